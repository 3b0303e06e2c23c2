/*
 * Level-four variant with four-digit operands in columns 2 to 5 and the minus sign in column 1.
 * Unlike the other levels, it logs nothing.
 */
package com.gallabex.subtract;

import android.widget.TextView;

import com.gallabex.R;
import com.gallabex.board.MathsBoard;
import com.gallabex.board.NumKeyBoard;
import com.gallabex.utils.FragmentOpener;

import java.util.List;
import java.util.Random;

public class Subtraction_04 extends MathsBoard {

    int answer = 0;

    @Override
    public void setupPuzzle() {

        getSheet().createSheet(4);

        // Column 5 is the units column here, one column right of the lower levels, because the
        // four-digit operands end one column further right.
        getAnsObserver().getSelectedCol().setValue(5);
        getAnsObserver().getSelectedRow().setValue(5);
        getSheet().selectCell();

        new FragmentOpener(getActivity()).Replace(R.id.layout_keyboard, new NumKeyBoard());


        // 1000 + nextInt(8999) ranges from 1000 to 9998, so as and bs always hold the four
        // characters that indexes 0 to 3 read below.
        int n = 1000 + new Random().nextInt(8999);
        int m = 1000 + new Random().nextInt(8999);


        int a = n > m ? n : m;
        int b = n < m ? n : m;

        answer = a - b;

        setAnswer(answer);

        char[] as = String.valueOf(a).toCharArray();
        char[] bs = String.valueOf(b).toCharArray();

        List<TextView[]> txs = getSheet().getTextViews();
        txs.get(2)[2].setText(String.valueOf(as[0]));
        txs.get(2)[3].setText(String.valueOf(as[1]));
        txs.get(2)[4].setText(String.valueOf(as[2]));
        txs.get(2)[5].setText(String.valueOf(as[3]));

        txs.get(3)[1].setText("—");
        txs.get(3)[2].setText(String.valueOf(bs[0]));
        txs.get(3)[3].setText(String.valueOf(bs[1]));
        txs.get(3)[4].setText(String.valueOf(bs[2]));
        txs.get(3)[5].setText(String.valueOf(bs[3]));

        setAnswerCheck(5,5);
    }

    @Override
    public void newPuzzle() {
        // The old entry is popped before the new instance is opened, so Back leaves the level
        // instead of stepping through earlier puzzles.
        getFragmentManager().popBackStack();
        new FragmentOpener(getActivity()).Open(new Subtraction_04());
    }
}
