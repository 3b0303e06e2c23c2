/*
 * Builds a three-digit addition puzzle: two random numbers are laid out right-aligned in grid rows
 * 2 and 3 with a plus sign, and their sum is registered as the answer. newPuzzle swaps in a fresh
 * instance so that a new pair is drawn.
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

public class Addition_02 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // nextInt(899) + 100 gives 100 to 998, so each number always has three digits and the sum
        // runs from 200 to 1996.
        int num1 = random.nextInt(899) + 100;
        int num2 = random.nextInt(899) + 100;

        answer = num1 + num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 + " + " + num2 + " = " + answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();
        // Digits fill columns 2 to 4 with units in column 4; for 305 + 718, row 2 shows 3 0 5, row
        // 3 shows + 7 1 8, and the expected answer is 1023.
        t.get(2)[2].setText(String.valueOf(n1[0]));
        t.get(2)[3].setText(String.valueOf(n1[1]));
        t.get(2)[4].setText(String.valueOf(n1[2]));

        // The plus sign sits in column 1, one column left of the second number's first digit.
        t.get(3)[1].setText("+");
        t.get(3)[2].setText(String.valueOf(n2[0]));
        t.get(3)[3].setText(String.valueOf(n2[1]));
        t.get(3)[4].setText(String.valueOf(n2[2]));

        setAnswerCheck(5, 4);

    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a new instance of this level.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_02());
    }
}
