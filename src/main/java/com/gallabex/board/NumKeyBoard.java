package com.gallabex.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gallabex.R;
import com.gallabex.utils.AnsObserver;

/**
 * Number keyboard of the boards. A key writes its digit into the selected cell, then moves the
 * selection one column left, so a number is typed from its units digit, as in a written sum.
 */
public class NumKeyBoard extends Fragment {
    ViewGroup root;
    AnsObserver ansObserver;

    public NumKeyBoard() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.num_keyboard, container, false);
        // The same activity-scoped AnsObserver as MathsBoard's, which holds the selected cell.
        ansObserver = ViewModelProviders.of(getActivity()).get(AnsObserver.class);
        for (int i = 0; i < root.getChildCount(); i++) {
            root.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int digit = Integer.parseInt(((Button) v).getText().toString());
                    ansObserver.getInputNumber().setValue(digit);
                    ansObserver.getSelectedTextView().getValue().setText(String.valueOf(digit));
                    // MathsBoard observes the column and highlights the new cell.
                    int col = ansObserver.getSelectedCol().getValue();
                    if (col > 0) ansObserver.getSelectedCol().setValue(col - 1);
                }
            });
        }
        return root;
    }
}
