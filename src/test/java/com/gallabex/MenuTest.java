/*
 * Checks the app's menus and helper classes on the launched app. It covers the launcher flow, the
 * Home list and its letter tiles, the level menu of each operation, PreferenceEditor storage,
 * FragmentOpener transactions and FragmentTitle's action bar. Each test starts with launch() and
 * then works on the running Main activity.
 */
package com.gallabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amulyakhare.textdrawable.TextDrawable;
import com.gallabex.add.ui.Add_Home;
import com.gallabex.db.PreferenceEditor;
import com.gallabex.home.ui.AppStart;
import com.gallabex.home.ui.Home;
import com.gallabex.home.ui.Main;
import com.gallabex.multiply.Multiply_Home;
import com.gallabex.subtract.Subtract_Home;
import com.gallabex.utils.FragmentOpener;
import com.gallabex.utils.FragmentTitle;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends LaunchedApp {

    @Test
    public void launcherStartsMainAndFinishes() {
        // The manifest's launcher entry must resolve to AppStart, which launch() starts first.
        Intent launcher = RuntimeEnvironment.getApplication()
                .getPackageManager().getLaunchIntentForPackage("com.gallabex");
        assertEquals(AppStart.class.getName(), launcher.getComponent().getClassName());
        launch();
        // AppStart inflates its own frame container, yet must be finishing once it has started
        // Main.
        assertNotNull(start.findViewById(R.id.frame_container));
        assertTrue(start.isFinishing());
        assertEquals(Main.class, main.get().getClass());
        assertTrue(shown() instanceof Home);
    }

    @Test
    public void homeListsTheOperationsWithLetterTiles() {
        launch();
        ListView list = shown().getView().findViewById(R.id.list_view);
        String[] names = {"Addition", "Subtraction", "Multiplication"};
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.list_item_key)).getText().toString());
            assertTrue(((ImageView) list.getChildAt(i).findViewById(R.id.list_image)).getDrawable() instanceof TextDrawable);
        }
        // a row view handed back for another position shows that position's label and tile
        View row = list.getAdapter().getView(0, null, list);
        ImageView tile = row.findViewById(R.id.list_image);
        Drawable first = tile.getDrawable();
        assertSame(row, list.getAdapter().getView(1, row, list));
        assertEquals(names[1], ((TextView) row.findViewById(R.id.list_item_key)).getText().toString());
        assertNotSame(first, tile.getDrawable());
    }

    @Test
    public void eachOperationOpensItsLevelMenuAndBackReturnsHome() {
        launch();
        Class<?>[] menus = {Add_Home.class, Subtract_Home.class, Multiply_Home.class};
        int[] levels = {7, 4, 5};
        for (int i = 0; i < menus.length; i++) {
            tapRow(i);
            assertEquals(menus[i], shown().getClass());
            ListView list = shown().getView().findViewById(R.id.list_view);
            assertEquals(levels[i], list.getAdapter().getCount());
            back();
            assertTrue(shown() instanceof Home);
        }
    }

    @Test
    public void preferenceEditorReadsWhatItWrites() {
        PreferenceEditor user = new PreferenceEditor(launch());
        PreferenceEditor other = new PreferenceEditor(main.get(), "OTHER");
        // Keys that were never written read as "", 0, 0 and 0.0.
        assertEquals("", user.getStringValue("s"));
        assertEquals(0, user.getLongValue("l"));
        assertEquals(0, user.getIntValue("i"));
        assertEquals(0, user.getFloatValue("f"), 0);
        user.setStringValue("s", "text");
        // 1L << 40 is 1099511627776, beyond the int range, so a long value stored as an int would
        // not read back.
        user.setLongValue("l", 1L << 40);
        user.setIntValue("i", -7);
        user.setFloatValue("f", 2.5f);
        assertEquals("text", user.getStringValue("s"));
        assertEquals(1L << 40, user.getLongValue("l"));
        assertEquals(-7, user.getIntValue("i"));
        assertEquals(2.5, user.getFloatValue("f"), 0);
        // The one-argument editor writes to the "USER_DATA" preferences file. Mode 0 is
        // MODE_PRIVATE.
        assertEquals(-7, main.get().getSharedPreferences("USER_DATA", 0).getInt("i", 0));
        // The "OTHER" editor uses a separate file, so its "i" starts empty and writing 3 there
        // leaves the user file's -7.
        assertEquals("", other.getStringValue("s"));
        other.setIntValue("i", 3);
        assertEquals(3, other.getIntValue("i"));
        assertEquals(-7, user.getIntValue("i"));
    }

    @Test
    public void fragmentOpenerOpensReplacesAndShowsDialogs() {
        FragmentOpener opener = new FragmentOpener(launch());
        FragmentManager fm = main.get().getSupportFragmentManager();
        Bundle args = new Bundle();

        Fragment opened = new Fragment();
        opener.Open(opened);
        idle();
        assertSame(opened, shown());
        // Open tags the fragment with its upper-cased class name and names the back stack entry
        // with that tag prefixed by "A_".
        assertSame(opened, fm.findFragmentByTag("ANDROIDX.FRAGMENT.APP.FRAGMENT"));
        assertEquals("A_ANDROIDX.FRAGMENT.APP.FRAGMENT", fm.getBackStackEntryAt(0).getName());

        Fragment withArgs = new Fragment();
        opener.Open(withArgs, args);
        idle();
        assertSame(withArgs, shown());
        assertSame(args, withArgs.getArguments());
        // Opening with arguments pushes a second entry, and Back pops it, showing the first
        // fragment again.
        assertEquals(2, fm.getBackStackEntryCount());
        back();
        assertSame(opened, shown());

        Fragment intoId = new Fragment();
        opener.Open(R.id.frame_container, intoId, args);
        idle();
        assertSame(intoId, shown());
        assertSame(args, intoId.getArguments());
        // The count stays at 1 after Back, so opening into a container id does not push an entry.
        assertEquals(1, fm.getBackStackEntryCount());

        Fragment replaced = new Fragment();
        opener.Replace(replaced);
        idle();
        assertSame(replaced, shown());
        Fragment replacedInId = new Fragment();
        opener.Replace(R.id.frame_container, replacedInId);
        idle();
        assertSame(replacedInId, shown());
        // Replace pushes no entry either, and replacing into an id leaves the fragment untagged.
        assertNull(replacedInId.getTag());
        assertEquals(1, fm.getBackStackEntryCount());

        DialogFragment dialog = new DialogFragment();
        opener.OpenDialog(dialog);
        idle();
        assertSame(dialog, fm.findFragmentByTag("ANDROIDX.FRAGMENT.APP.DIALOGFRAGMENT"));
        assertTrue(dialog.getDialog().isShowing());
        // OpenDialog shows the dialog at once, makes it non-cancelable and tags it by its
        // upper-cased class name.
        assertFalse(dialog.isCancelable());
        DialogFragment dialogWithArgs = new DialogFragment();
        opener.OpenDialog(dialogWithArgs, args);
        idle();
        assertTrue(dialogWithArgs.getDialog().isShowing());
        assertFalse(dialogWithArgs.isCancelable());
        assertSame(args, dialogWithArgs.getArguments());
    }

    @Test
    public void fragmentTitleSetsTitleAndBackArrow() {
        Main activity = launch();
        FragmentTitle.change(activity, "Addition");
        // The test enables the up arrow itself. The navigation icon then shown is compared by
        // constant state with the app's back-arrow drawable.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        assertEquals("Addition", activity.getSupportActionBar().getTitle().toString());
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertSame(activity.getDrawable(R.drawable.ic_arrow_back_black).getConstantState(),
                bar.getNavigationIcon().getConstantState());
    }
}
