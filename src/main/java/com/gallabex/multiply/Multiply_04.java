/*
 * Level four: two two-digit numbers are multiplied on a sheet made by createSheet(3, 6), with the
 * operands in rows 1 and 2 and the product as the expected answer.
 */
package com.gallabex.multiply;

import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Multiply_04 extends MathsBoard {
    int answer = 0;
    public Multiply_04() {
    }

    @Override
    public void setupPuzzle() {
        getSheet().createSheet(3, 6);
        MutableLiveData<Integer> selectedCol = getAnsObserver().getSelectedCol();
        selectedCol.setValue(4);
        getAnsObserver().getSelectedRow().setValue(4);
        getSheet().selectCell();
        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());
        // Both operands come from 10 to 98, so the largest product, 98 x 98 = 9604, has four
        // digits.
        int num1 = new Random().nextInt(89)+10;
        int num2 = new Random().nextInt(89)+10;
        answer = num1 *num2;
        setAnswer(answer);
        Log.d(" ONKO", num1 +" + " + num2 +" = " + answer );
        char[] num_row1 =  String.valueOf(num1).toCharArray();
        char[] num_row2 =  String.valueOf(num2).toCharArray();
        List<TextView[]> row_items =  getSheet().getTextViews();
        // Operands start a row higher than in levels one to three, with tens in column 3 and units
        // in column 4; for example, 23 and 45 give 1035.
        row_items.get(1)[3].setText(String.valueOf(num_row1[0]));
        row_items.get(1)[4].setText(String.valueOf(num_row1[1]));
        row_items.get(2)[2].setText("x");
        row_items.get(2)[3].setText(String.valueOf(num_row2[0]));
        row_items.get(2)[4].setText(String.valueOf(num_row2[1]));
        // The answer is read using row 7 and bound 4.
        setAnswerCheck(7, 4);
    }

    @Override
    public void newPuzzle() {
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Multiply_04());
    }
}
