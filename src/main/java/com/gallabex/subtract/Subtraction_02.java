/*
 * Level-two variant with two-digit operands. It follows the same setup order as the other levels,
 * with the digits in columns 3 and 4 and the answer cell preselected at row 5, column 4.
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

public class Subtraction_02 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);

        getAnsObserver().getSelectedCol().setValue(4);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());


        // 10 + nextInt(89) ranges from 10 to 98, so toCharArray always yields two digits. For
        // example, n=57 and m=23 put 5 and 7 in row 2, put 2 and 3 in row 3, and expect 34.
        int n = 10 + new Random().nextInt(89);
        int m = 10 + new Random().nextInt(89);

        int a = n > m ? n : m;
        int b = n < m ? n : m;

        answer = a - b;

        setAnswer(answer);

        Log.d(" ONKO", a + " + " + b + " = " + answer);


        char[] as = String.valueOf(a).toCharArray();
        char[] bs = String.valueOf(b).toCharArray();

        List<TextView[]> txs = getSheet().getTextViews();
        txs.get(2)[3].setText(String.valueOf(as[0]));
        txs.get(2)[4].setText(String.valueOf(as[1]));

        txs.get(3)[2].setText("—");
        txs.get(3)[3].setText(String.valueOf(bs[0]));
        txs.get(3)[4].setText(String.valueOf(bs[1]));

        setAnswerCheck(5,4);
    }

    @Override
    public void newPuzzle() {
        // Popping first drops this puzzle's back-stack entry, so repeated new puzzles don't pile
        // up under Back.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Subtraction_02());
    }
}
