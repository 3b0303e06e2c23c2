/*
 * Thin wrapper over one private SharedPreferences file, named USER_DATA unless the two-argument
 * constructor supplies another name. Every getter and setter looks the file up again from the
 * stored context and reads or writes a single key. Writes are committed at once.
 */
package com.gallabex.db;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceEditor {
    /**
     * File name used by every read and write, fixed once a constructor has run.
     */
    String PREFERENCE_FILE = "USER_DATA";
    Context context;

    public PreferenceEditor(Context context, String pref_file) {
        this.context = context;
        PREFERENCE_FILE = pref_file;

    }

    public PreferenceEditor(Context context) {
        this.context = context;


    }

    // Generic Read
    public String getStringValue(String key) {
        // A missing key reads as an empty string; the numeric getters likewise fall back to zero.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public long getLongValue(String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getLong(key, 0);
    }


    public int getIntValue(String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * Reads a float and widens it to double, so callers get only float precision.
     */
    public double getFloatValue(String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return preferences.getFloat(key, 0);
    }


    // For Generic Write

    public void setStringValue(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so a following read sees the new
        // value.
        editor.commit();
    }

    public void setLongValue(String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();

    }

    public void setIntValue(String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * value is unboxed for putFloat, so passing null throws NullPointerException.
     */
    public void setFloatValue(String key, Float value) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

}
