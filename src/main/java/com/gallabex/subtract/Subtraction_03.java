/*
 * Level-three variant with three-digit operands in columns 2 to 4. The minus sign moves to column
 * 1 to stay left of the wider number, and the answer cell starts at row 5, column 4.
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

public class Subtraction_03 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);

        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());


        // Operands range from 100 to 998 and always have three digits, but the difference can be
        // shorter. For example, 512 - 498 = 14 needs only the two rightmost answer cells.
        int n = 100 + new Random().nextInt(899);
        int m = 100 + new Random().nextInt(899);

        int a = n > m ? n : m;
        int b = n < m ? n : m;

        answer = a - b;

        setAnswer(answer);

        Log.d(" ONKO", a + " + " + b + " = " + answer);

        char[] as = String.valueOf(a).toCharArray();
        char[] bs = String.valueOf(b).toCharArray();

        List<TextView[]> txs = getSheet().getTextViews();
        txs.get(2)[2].setText(String.valueOf(as[0]));
        txs.get(2)[3].setText(String.valueOf(as[1]));
        txs.get(2)[4].setText(String.valueOf(as[2]));

        txs.get(3)[1].setText("—");
        txs.get(3)[2].setText(String.valueOf(bs[0]));
        txs.get(3)[3].setText(String.valueOf(bs[1]));
        txs.get(3)[4].setText(String.valueOf(bs[2]));

        // Row 5 is the first row below the divider line, and column 4 is the units column of both
        // operands.
        setAnswerCheck(5,4);
    }

    @Override
    public void newPuzzle() {
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Subtraction_03());
    }
}
