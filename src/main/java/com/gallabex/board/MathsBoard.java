/*
 * Base fragment for one arithmetic puzzle screen. It inflates the addition layout once and wires a
 * MathsSheet grid to the activity-wide AnsObserver. A subclass then fills the grid and the
 * expected answer in setupPuzzle. The check button reads the typed digits, compares them with
 * answer and updates the stored score. The next button hands control to the subclass through
 * newPuzzle.
 */
package com.gallabex.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gallabex.R;
import com.gallabex.db.Scores;
import com.gallabex.utils.AnsObserver;
import com.gallabex.utils.MathsSheet;

public abstract class MathsBoard extends Fragment {
    Button btn_check_ans, btn_next;
    TextView l_score;
    /**
     * Expected result, which subclasses store through setAnswer during setupPuzzle.
     */
    int answer = 0;
    GridLayout puzzle_grid;
    View root;
    LinearLayout layout_keyboard, layout_correct;
    MathsSheet sheet;
    AnsObserver ansObserver;
    /**
     * Row and bound passed to getInputs when checking; these defaults of 5 and 4 apply unless
     * setAnswerCheck replaces them.
     */
    int answerRow = 5;
    int answerBound = 4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and wired only once per fragment instance, so a later onCreateView
        // call reuses it without rebuilding the puzzle or adding listeners again.
        if (root == null) {
            root = inflater.inflate(R.layout.addition, container, false);
            init();
        }
        return root;

    }

    private void init() {
        puzzle_grid = root.findViewById(R.id.puzzle_grid);
        layout_keyboard = root.findViewById(R.id.layout_keyboard);
        layout_correct = root.findViewById(R.id.layout_correct);
        btn_next = root.findViewById(R.id.btn_next);
        l_score = root.findViewById(R.id.l_score);
        btn_check_ans = root.findViewById(R.id.btn_check_ans);
        sheet = new MathsSheet(getActivity(), puzzle_grid);
        // Scoped to the hosting activity, so every fragment of that activity that asks for
        // AnsObserver shares this instance.
        ansObserver = ViewModelProviders.of(getActivity()).get(AnsObserver.class);
        sheet.setAnsObserver(ansObserver);
        // Runs after sheet and ansObserver are assigned, because subclasses reach both through
        // getSheet and getAnsObserver.
        setupPuzzle();
        btn_check_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userAns = sheet.getInputs(answerRow, answerBound);
                // Nothing typed yet, so the input is not parsed and the score is not touched.
                if (userAns.isEmpty()) return;
                if (answer == Integer.parseInt(userAns)) {
                    puzzle_grid.setVisibility(View.GONE);
                    btn_check_ans.setVisibility(View.GONE);
                    layout_correct.setVisibility(View.VISIBLE);
                    Scores.get(getActivity()).increment();
                } else {
                    Toast.makeText(getActivity(), "Incorrect", Toast.LENGTH_LONG).show();
                    Scores.get(getActivity()).decrement();
                }
                // Both outcomes end by refreshing the label from the stored total.
                l_score.setText("Score: " + Scores.get(getActivity()).currScore());
            }
        });
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newPuzzle();
            }
        });
        ansObserver.getSelectedCol().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                sheet.selectCell();
            }
        });
        l_score.setText("Score: " + Scores.get(getActivity()).currScore());
    }

    public  void setAnswerCheck(int activeRow, int activeBound){
        answerRow = activeRow;
        answerBound = activeBound;
    }
    public void setAnswer(int value){
        answer = value;
    }
    public MathsSheet getSheet(){
        return  sheet;
    }

    public AnsObserver getAnsObserver(){
        return ansObserver;
    }
      public abstract void newPuzzle();

    public abstract void setupPuzzle();
}
