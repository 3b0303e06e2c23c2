/*
 * Builds an addition puzzle with three random four-digit numbers stacked right-aligned in grid
 * rows 1 to 3, the last one marked with a plus sign. Their total is the answer; because the units
 * sit in column 5, both the selected cell and setAnswerCheck use column 5. newPuzzle opens a fresh
 * instance for new numbers.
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

public class Addition_06 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        // Column 5 is selected because that is where four-digit operands place their units digit.
        getAnsObserver().getSelectedCol().setValue(5);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // Each value lies from 1000 to 9998; the three-number sum runs from 3000 to 29994, so it
        // can need five digits.
        int num1 = random.nextInt(8999) + 1000;
        int num2 = random.nextInt(8999) + 1000;
        int num3 = random.nextInt(8999) + 1000;

        answer = num1 + num2 + num3;
        setAnswer(answer);
        Log.d(" ONKO", num1 + " + " + num2 + " = " + answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();
        char[] n3 = String.valueOf(num3).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();

        // Thousands to units fill columns 2 to 5; for 1000, 2500 and 3125, rows 1 to 3 read 1 0 0
        // 0, 2 5 0 0 and + 3 1 2 5, with an answer of 6625.
        t.get(1)[2].setText(String.valueOf(n1[0]));
        t.get(1)[3].setText(String.valueOf(n1[1]));
        t.get(1)[4].setText(String.valueOf(n1[2]));
        t.get(1)[5].setText(String.valueOf(n1[3]));

        t.get(2)[2].setText(String.valueOf(n2[0]));
        t.get(2)[3].setText(String.valueOf(n2[1]));
        t.get(2)[4].setText(String.valueOf(n2[2]));
        t.get(2)[5].setText(String.valueOf(n2[3]));

        // The plus sign sits in column 1, left of the third number's thousands digit.
        t.get(3)[1].setText("+");
        t.get(3)[2].setText(String.valueOf(n3[0]));
        t.get(3)[3].setText(String.valueOf(n3[1]));
        t.get(3)[4].setText(String.valueOf(n3[2]));
        t.get(3)[5].setText(String.valueOf(n3[3]));

        setAnswerCheck(5, 5);

    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a new instance of this level.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_06());
    }
}
