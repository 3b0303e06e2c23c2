/*
 * Builds a four-digit addition puzzle: two random numbers are written right-aligned in grid rows 2
 * and 3, and their sum is set as the answer. Because the units column here is column 5, both the
 * selected cell and setAnswerCheck use 5 where the shorter levels use 4.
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

public class Addition_03 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        // Column 5 is selected because four-digit operands put their units digit there.
        getAnsObserver().getSelectedCol().setValue(5);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // nextInt(8999) + 1000 gives 1000 to 9998, so each number has four digits; the sum runs
        // from 2000 to 19996 and can reach five digits.
        int num1 = random.nextInt(8999) + 1000;
        int num2 = random.nextInt(8999) + 1000;

        answer = num1 + num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 + " + " + num2 + " = " + answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();
        // Thousands to units fill columns 2 to 5; for 4821 + 3907, row 2 shows 4 8 2 1 and row 3
        // shows + 3 9 0 7, with an answer of 8728.
        t.get(2)[2].setText(String.valueOf(n1[0]));
        t.get(2)[3].setText(String.valueOf(n1[1]));
        t.get(2)[4].setText(String.valueOf(n1[2]));
        t.get(2)[5].setText(String.valueOf(n1[3]));

        t.get(3)[1].setText("+");
        t.get(3)[2].setText(String.valueOf(n2[0]));
        t.get(3)[3].setText(String.valueOf(n2[1]));
        t.get(3)[4].setText(String.valueOf(n2[2]));
        t.get(3)[5].setText(String.valueOf(n2[3]));

        setAnswerCheck(5, 5);

    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a fresh Addition_03.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_03());
    }
}
