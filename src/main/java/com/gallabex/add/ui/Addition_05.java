/*
 * Builds an addition puzzle with three random three-digit numbers written right-aligned in grid
 * rows 1 to 3, with a plus sign before the last one. Their total becomes the answer that
 * MathsBoard checks at row 5, column 4, the cell selected at the start. newPuzzle swaps in a fresh
 * instance.
 */
package com.gallabex.add.ui;

import android.util.Log;
import android.widget.TextView;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Addition_05 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // Each value lies from 100 to 998 and so has three digits; the sum runs from 300 to 2994.
        int num1 = random.nextInt(899) + 100;
        int num2 = random.nextInt(899) + 100;
        int num3 = random.nextInt(899) + 100;

        answer = num1 + num2 + num3;
        setAnswer(answer);
        Log.d(" ONKO", num1 + " + " + num2 + " = " + answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();
        char[] n3 = String.valueOf(num3).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();

        // Digits fill columns 2 to 4 with units in column 4; for 120, 305 and 441, rows 1 to 3
        // read 1 2 0, 3 0 5 and + 4 4 1, with an answer of 866.
        t.get(1)[2].setText(String.valueOf(n1[0]));
        t.get(1)[3].setText(String.valueOf(n1[1]));
        t.get(1)[4].setText(String.valueOf(n1[2]));

        t.get(2)[2].setText(String.valueOf(n2[0]));
        t.get(2)[3].setText(String.valueOf(n2[1]));
        t.get(2)[4].setText(String.valueOf(n2[2]));

        // The plus sign goes in column 1, just left of the third number's hundreds digit.
        t.get(3)[1].setText("+");
        t.get(3)[2].setText(String.valueOf(n3[0]));
        t.get(3)[3].setText(String.valueOf(n3[1]));
        t.get(3)[4].setText(String.valueOf(n3[2]));

        setAnswerCheck(5, 4);

    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a new instance of this level.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_05());
    }
}
