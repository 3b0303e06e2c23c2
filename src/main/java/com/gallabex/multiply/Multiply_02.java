/*
 * Level two: a two-digit number times a one-digit number, laid out in columns on a sheet made by
 * createSheet(4), with the product as the expected answer.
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

public class Multiply_02 extends MathsBoard {
    int answer = 0;
    public Multiply_02() {
    }

    @Override
    public void setupPuzzle() {
        getSheet().createSheet(4);
        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();
        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());
        // 10 to 98 always has two characters, so num_row1[1] exists, while num2 is 0 to 8; for
        // example, 47 and 6 give 282.
        int num1 = new Random().nextInt(89)+10;
        int num2 = new Random().nextInt(9);
        answer = num1 *num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 +" x " + num2 +" = " + answer );
        char[] num_row1 =  String.valueOf(num1).toCharArray();
        char[] num_row2 =  String.valueOf(num2).toCharArray();
        List<TextView[]> row_items =  getSheet().getTextViews();

        row_items.get(2)[3].setText(String.valueOf(num_row1[0]));
        row_items.get(2)[4].setText(String.valueOf(num_row1[1]));
        row_items.get(3)[2].setText("x");
        // The single digit sits in column 4, under the units digit of num1.
        row_items.get(3)[4].setText(String.valueOf(num_row2[0]));

        // Row 5 and bound 4 match the column and row given to the selection at setup.
        setAnswerCheck(5, 4);
    }

    @Override
    public void newPuzzle() {
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Multiply_02());
    }
}
