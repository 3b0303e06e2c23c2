/*
 * Keeps one running score under the total_score key, reached through a lazily created singleton.
 */
package com.gallabex.db;

import android.content.Context;

import java.util.Random;

public class Scores {

    private static Context context;
    private static PreferenceEditor editor;
    private static Scores scores;

    /**
     * The context is replaced on every call, but editor is built only from the first one.
     */
    public static Scores get(Context _context) {
        context = _context;
        if (scores == null) {
            scores = new Scores();
            editor = new PreferenceEditor(context);
        }
        return scores;
    }

    public int currScore() {
        return editor.getIntValue("total_score");

    }



    public void increment() {
        int currScore = editor.getIntValue("total_score");
        currScore++;
        // The bonus is 1 to 5, so a correct answer adds 2 to 6 in total, while decrement takes
        // away 1.
        int bonus = new Random().nextInt(5) + 1;
        currScore = currScore + bonus;
        editor.setIntValue("total_score", currScore);
    }

    public void decrement() {
        int currScore = editor.getIntValue("total_score");
        currScore--;
        editor.setIntValue("total_score", currScore);

    }
}
