/*
 * Base class for the Robolectric UI tests. launch() starts the launcher activity, follows the
 * intent it fires into Main, and keeps Main's controller in main for the tests. Each tap, row-tap
 * and Back helper then runs the main looper, so fragment transactions and posted work finish
 * before the next assertion. launch() must come before shown(), tapRow() or back().
 */
package com.gallabex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.gallabex.home.ui.AppStart;
import com.gallabex.home.ui.Main;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app from its launcher activity, as Android does, and taps through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedApp {
    protected ActivityController<Main> main;

    protected AppStart start;

    /** Starts AppStart, then the activity that it starts. */
    protected Main launch() {
        start = Robolectric.buildActivity(AppStart.class).setup().get();
        // This is the intent AppStart passed to startActivity. Building Main from it gives Main
        // the same action and extras.
        Intent next = shadowOf(start).getNextStartedActivity();
        main = Robolectric.buildActivity(Main.class, next).setup();
        idle();
        return main.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Fragment shown() {
        return main.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps row i of the list on screen. */
    protected void tapRow(int i) {
        ListView list = shown().getView().findViewById(R.id.list_view);
        list.performItemClick(list.getChildAt(i), i, i);
        idle();
    }

    protected static void tap(View v) {
        // performClick returns false when the view has no click listener, so the assert catches a
        // tap that did nothing.
        assertTrue(v.performClick());
        idle();
    }

    protected void back() {
        main.get().getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
