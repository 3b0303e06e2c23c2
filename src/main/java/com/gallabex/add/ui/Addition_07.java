/*
 * Builds the largest addition puzzle: four random four-digit numbers fill grid rows 0 to 3,
 * right-aligned with units in column 5, and a plus sign marks the last row. Their total is set as
 * the answer and checked at row 5, column 5, the cell selected at the start. newPuzzle replaces
 * the fragment with a fresh instance that draws four new numbers.
 */
package com.gallabex.add.ui;

import android.widget.TextView;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Addition_07 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        // Column 5 is selected to line up with the operands' units digits.
        getAnsObserver().getSelectedCol().setValue(5);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // Each value lies from 1000 to 9998, so each has exactly four digits and indexes 0 to 3
        // are always valid; the sum runs from 4000 to 39992.
        int num1 = random.nextInt(8999) + 1000;
        int num2 = random.nextInt(8999) + 1000;
        int num3 = random.nextInt(8999) + 1000;
        int num4 = random.nextInt(8999) + 1000;

        answer = num1 + num2 + num3 + num4;
        setAnswer(answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();
        char[] n3 = String.valueOf(num3).toCharArray();
        char[] n4 = String.valueOf(num4).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();

        // All four grid rows 0 to 3 take one number each; for 1111, 2222, 3333 and 4444, the
        // digits fill columns 2 to 5 and the answer is 11110.
        t.get(0)[2].setText(String.valueOf(n1[0]));
        t.get(0)[3].setText(String.valueOf(n1[1]));
        t.get(0)[4].setText(String.valueOf(n1[2]));
        t.get(0)[5].setText(String.valueOf(n1[3]));

        t.get(1)[2].setText(String.valueOf(n2[0]));
        t.get(1)[3].setText(String.valueOf(n2[1]));
        t.get(1)[4].setText(String.valueOf(n2[2]));
        t.get(1)[5].setText(String.valueOf(n2[3]));

        t.get(2)[2].setText(String.valueOf(n3[0]));
        t.get(2)[3].setText(String.valueOf(n3[1]));
        t.get(2)[4].setText(String.valueOf(n3[2]));
        t.get(2)[5].setText(String.valueOf(n3[3]));

        // Only the last row carries the plus sign, in column 1.
        t.get(3)[1].setText("+");
        t.get(3)[2].setText(String.valueOf(n4[0]));
        t.get(3)[3].setText(String.valueOf(n4[1]));
        t.get(3)[4].setText(String.valueOf(n4[2]));
        t.get(3)[5].setText(String.valueOf(n4[3]));

        // Uses the same row 5 and column 5 that were selected above.
        setAnswerCheck(5, 5);

    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a new instance of this level.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_07());
    }
}
