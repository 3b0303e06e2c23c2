/*
 * Sets the action bar title and back-arrow icon. The context must be an AppCompatActivity that has
 * a support action bar.
 */
package com.gallabex.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.gallabex.R;

public class FragmentTitle {

    public static void change(Context con, String Title){
        AppCompatActivity activity = (AppCompatActivity)con;
        activity.getSupportActionBar().setTitle(Title);
        activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
    }

}
