/*
 * Level one multiplication: two random one-digit operands are written into a sheet made by
 * createSheet(4), and their product becomes the expected answer.
 */
package com.gallabex.multiply;

import android.util.Log;
import android.widget.TextView;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Multiply_01 extends MathsBoard {
    int answer = 0;
    public Multiply_01() {
    }

    @Override
    public void setupPuzzle() {
        getSheet().createSheet(4);
        // Seeds the shared selection with column 3 and row 5 before selectCell, the same values
        // later passed to setAnswerCheck.
        getAnsObserver().getSelectedCol().setValue(3);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();
        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());
        // nextInt(9) yields 0 to 8, so each operand has exactly one digit; for example, 7 and 6
        // give an answer of 42.
        int num1 = new Random().nextInt(9);
        int num2 = new Random().nextInt(9);
        answer = num1 *num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 +" x " + num2 +" = " + answer );
        char[] num_row1 =  String.valueOf(num1).toCharArray();
        char[] num_row2 =  String.valueOf(num2).toCharArray();
        List<TextView[]> row_items =  getSheet().getTextViews();

        row_items.get(2)[3].setText(String.valueOf(num_row1[0]));
        row_items.get(3)[2].setText("x");
        row_items.get(3)[3].setText(String.valueOf(num_row2[0]));
        setAnswerCheck(5, 3);
    }

    @Override
    public void newPuzzle() {
        // Pops the top back-stack entry, then opens a fresh instance whose setupPuzzle draws new
        // numbers.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Multiply_01());
    }
}
