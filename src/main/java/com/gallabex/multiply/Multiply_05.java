/*
 * Level five: two three-digit numbers are multiplied on a sheet made by createSheet(3, 7), with
 * digits in columns 3 to 5 and the product as the expected answer.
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

public class Multiply_05 extends MathsBoard {
    int answer = 0;
    public Multiply_05() {
    }

    @Override
    public void setupPuzzle() {
        getSheet().createSheet(3, 7);
        getAnsObserver().getSelectedCol().setValue(5);
        getAnsObserver().getSelectedRow().setValue(4);
        getSheet().selectCell();
        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());
        // nextInt(899)+100 gives 100 to 998, so each operand has exactly three characters, and the
        // largest product, 996004, fits in an int.
        int num1 = new Random().nextInt(899)+100;
        int num2 = new Random().nextInt(899)+100;
        answer = num1 *num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 +" + " + num2 +" = " + answer );
        char[] num_row1 =  String.valueOf(num1).toCharArray();
        char[] num_row2 =  String.valueOf(num2).toCharArray();
        List<TextView[]> row_items =  getSheet().getTextViews();
        row_items.get(1)[3].setText(String.valueOf(num_row1[0]));
        row_items.get(1)[4].setText(String.valueOf(num_row1[1]));
        row_items.get(1)[5].setText(String.valueOf(num_row1[2]));
        // The sign sits in column 1, which leaves column 2 empty before the hundreds digit.
        row_items.get(2)[1].setText("x");
        row_items.get(2)[3].setText(String.valueOf(num_row2[0]));
        row_items.get(2)[4].setText(String.valueOf(num_row2[1]));
        row_items.get(2)[5].setText(String.valueOf(num_row2[2]));
        // For example, 123 x 456 leaves an answer of 56088, checked with row 8 and bound 5.
        setAnswerCheck(8, 5);
    }

    @Override
    public void newPuzzle() {
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Multiply_05());
    }
}
