/*
 * Sets up a level-one subtraction puzzle with two one-digit operands. setupPuzzle builds the
 * sheet, preselects the answer cell, loads the number keyboard, draws the operands and registers
 * the expected answer. newPuzzle swaps in a fresh instance.
 */
package com.gallabex.subtract;

import android.util.Log;
import android.widget.TextView;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Subtraction_01 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);

        // Row 5 is the first row under the divider line, and column 3 lines up with the operand
        // digits. Both values must be set before selectCell reads them.
        getAnsObserver().getSelectedCol().setValue(3);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());

        // nextInt(9) yields 0 to 8, so each operand has one digit. Ordering the draws so that a is
        // at least b keeps the answer non-negative: n=3, m=7 gives 7 - 3 = 4, and equal draws give
        // 0.
        int n = new Random().nextInt(9);
        int m = new Random().nextInt(9);


        int a = n > m ? n : m;
        int b = n < m ? n : m;

        answer = a - b;

        setAnswer(answer);

        Log.d(" ONKO", a + " + " + b + " = " + answer);


        char[] as = String.valueOf(a).toCharArray();
        char[] bs = String.valueOf(b).toCharArray();


        List<TextView[]> txs = getSheet().getTextViews();
        txs.get(2)[3].setText(String.valueOf(as[0]));

        txs.get(3)[2].setText("—");
        txs.get(3)[3].setText(String.valueOf(bs[0]));

        setAnswerCheck(5,3);
    }

    @Override
    public void newPuzzle() {
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Subtraction_01());
    }
}
