/*
 * Builds a two-digit addition puzzle: two random numbers are written right-aligned in the sheet's
 * grid, and their sum is handed to MathsBoard as the answer to check. newPuzzle replaces this
 * fragment with a fresh instance for a new pair.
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

public class Addition_01 extends MathsBoard {

    int answer = 0;


    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);
        // Selects column 4 of row 5, the column that holds the operands' units digits.
        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        Random random = new Random();
        // nextInt(89) + 10 gives 10 to 98, so each number always has exactly two digits and
        // indexes 0 and 1 below are valid; the sum runs from 20 to 196.
        int num1 = random.nextInt(89) + 10;
        int num2 = random.nextInt(89) + 10;

        answer = num1 + num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 + " + " + num2 + " = " + answer);

        char[] n1 = String.valueOf(num1).toCharArray();
        char[] n2 = String.valueOf(num2).toCharArray();

        List<TextView[]> t = getSheet().getTextViews();
        // Tens go in column 3 and units in column 4; for 47 + 85, row 2 shows 4 7 and row 3 shows
        // + 8 5.
        t.get(2)[3].setText(String.valueOf(n1[0]));
        t.get(2)[4].setText(String.valueOf(n1[1]));

        t.get(3)[2].setText("+");
        t.get(3)[3].setText(String.valueOf(n2[0]));
        t.get(3)[4].setText(String.valueOf(n2[1]));

        setAnswerCheck(5, 4);


    }

    @Override
    public void newPuzzle() {

        // Pops the top back-stack entry, then opens a new instance of this same level.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Addition_01());
    }
}
