/*
 * Drives every arithmetic board through the real screens under Robolectric. It opens an operation
 * and a level from Home, reads the sum drawn in the puzzle grid and works out the answer itself.
 * It then types that answer on the number keys, units digit first, and checks the result view, the
 * score and the navigation. rows() turns the grid into 8-cell rows split by null line markers,
 * solve() reads the operands above the first marker, and solveAndCheck() joins them with the tap
 * helpers. Every test calls launch() from LaunchedApp before anything else.
 */
package com.gallabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.gallabex.board.MathsBoard;
import com.gallabex.db.PreferenceEditor;
import com.gallabex.home.ui.Home;
import com.gallabex.multiply.Multiply_Home;
import com.gallabex.utils.AnsObserver;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class BoardTest extends LaunchedApp {

    /** Opens level `level` (from 0) of operation `op` from Home. */
    MathsBoard openBoard(int op, int level) {
        // The first tap is on Home's list, which opens the operation's level menu; the second tap
        // is on that menu's list.
        tapRow(op);
        tapRow(level);
        return (MathsBoard) shown();
    }

    /** The grid's cells as drawn: rows of 8 cells, with null where a line stands between them. */
    static List<TextView[]> rows(MathsBoard board) {
        GridLayout grid = board.getView().findViewById(R.id.puzzle_grid);
        List<TextView[]> rows = new ArrayList<>();
        // The index advances inside the body: by one for a child that is not a TextView (a line),
        // by eight for a row of cells. For example, children laid out as 8 cells, a line, then 8
        // cells give [row, null, row].
        for (int i = 0; i < grid.getChildCount(); ) {
            if (!(grid.getChildAt(i) instanceof TextView)) {
                rows.add(null);
                i++;
                continue;
            }
            TextView[] row = new TextView[8];
            for (int j = 0; j < 8; j++) row[j] = (TextView) grid.getChildAt(i++);
            rows.add(row);
        }
        return rows;
    }

    /** The right answer of the sum drawn above the first line, and its units column. */
    static int[] solve(List<TextView[]> rows) {
        List<Integer> numbers = new ArrayList<>();
        String sign = "";
        int units = 0;
        for (TextView[] row : rows.subList(0, rows.indexOf(null))) {
            String digits = "";
            for (int j = 0; j < 8; j++) {
                String s = row[j].getText().toString();
                // A cell holding a single digit is appended to its row's number. Any other text,
                // blank cells included, is added to one shared sign string, so sign is "+" only
                // when "+" is the only non-digit text above the line. units ends as the rightmost
                // digit column of any operand. For example, rows with "1","2" in columns 6–7 and
                // "+","7" in columns 5 and 7 give numbers [12, 7], sign "+", units 7 and result
                // 19.
                if (s.matches("\\d")) {
                    digits += s;
                    units = Math.max(units, j);
                } else sign += s;
            }
            if (!digits.isEmpty()) numbers.add(Integer.parseInt(digits));
        }
        int result = numbers.get(0);
        for (int n : numbers.subList(1, numbers.size())) {
            // Every operand is folded left with the same sign. An em dash subtracts, and any sign
            // other than "+" or the em dash is taken as multiplication.
            result = sign.equals("+") ? result + n : sign.equals("—") ? result - n : result * n;
        }
        return new int[]{result, units};
    }

    /**
     * A cell counts as highlighted when its background shares its constant state with a freshly
     * loaded copy of the selection drawable. Android hands out a shared constant state for
     * drawables loaded from the same resource.
     */
    static boolean highlighted(TextView cell) {
        Drawable selected = cell.getContext().getDrawable(R.drawable.layout_num_ans_select);
        return cell.getBackground().getConstantState() == selected.getConstantState();
    }

    void type(MathsBoard board, int number) {
        ViewGroup keys = board.getView().findViewById(R.id.layout_keyboard);
        String digits = String.valueOf(number);
        // Digits are typed from last to first, because each key moves the selection one column
        // left. For example, 42 taps "2" and then "4". Every touchable whose label equals the
        // digit is tapped.
        for (int i = digits.length() - 1; i >= 0; i--) {
            for (View key : keys.getTouchables()) {
                if (((TextView) key).getText().toString().equals(String.valueOf(digits.charAt(i)))) tap(key);
            }
        }
    }

    static int score(MathsBoard board) {
        TextView score = board.getView().findViewById(R.id.l_score);
        // The label reads "Score: N", so stripping the prefix leaves the integer.
        return Integer.parseInt(score.getText().toString().replace("Score: ", ""));
    }

    /** Taps the answer row's units cell, types the right answer with the keys and checks it. */
    void solveAndCheck(MathsBoard board) {
        List<TextView[]> rows = rows(board);
        int[] answer = solve(rows);
        // The answer row is the first row after the last line marker. Its units cell is tapped
        // first, so the typed digits fill leftward from there.
        TextView[] answerRow = rows.get(rows.lastIndexOf(null) + 1);
        tap(answerRow[answer[1]]);
        assertTrue(highlighted(answerRow[answer[1]]));
        type(board, answer[0]);
        tap(board.getView().findViewById(R.id.btn_check_ans));
    }

    @Test
    public void everyBoardIsSolvedWithTheKeys() {
        launch();
        // Level counts per operation in Home's order: addition 7, subtraction 4, multiplication 5.
        int[] levels = {7, 4, 5};
        for (int op = 0; op < 3; op++) {
            for (int level = 0; level < levels[op]; level++) {
                MathsBoard board = openBoard(op, level);
                // Level 0 must open a board class whose name ends in "_01", level 1 one ending in
                // "_02", and so on.
                assertTrue(board.getClass().getSimpleName().endsWith("_0" + (level + 1)));
                View root = board.getView();
                List<TextView[]> rows = rows(board);
                // the answer cell under the first line is highlighted, below the operands' units
                assertTrue(highlighted(rows.get(rows.indexOf(null) + 1)[solve(rows)[1]]));
                // Ten touchable keys, one for each digit from 0 to 9.
                assertEquals(10, ((ViewGroup) root.findViewById(R.id.layout_keyboard)).getTouchables().size());
                int before = score(board);
                solveAndCheck(board);
                // After a correct answer, the grid and the check button are hidden and the
                // correct-answer layout is shown.
                assertEquals(View.GONE, root.findViewById(R.id.puzzle_grid).getVisibility());
                assertEquals(View.GONE, root.findViewById(R.id.btn_check_ans).getVisibility());
                assertEquals(View.VISIBLE, root.findViewById(R.id.layout_correct).getVisibility());
                int rise = score(board) - before;
                assertTrue(op + "/" + level + " rose by " + rise, rise >= 2 && rise <= 6);
                // The first Back leaves the board for its level menu; the second leaves that menu
                // for Home.
                back();
                back();
                assertTrue(shown() instanceof Home);
            }
        }
    }

    @Test
    public void wrongAnswerLosesAPointAndEmptyCheckDoesNothing() {
        launch();
        MathsBoard board = openBoard(0, 0);
        View check = board.getView().findViewById(R.id.btn_check_ans);
        int before = score(board);
        // Checking with no digit typed must neither change the score nor show a toast.
        tap(check);
        assertEquals(before, score(board));
        assertNull(ShadowToast.getTextOfLatestToast());

        // No cell is tapped first, so typing relies on the answer cell that a new board already
        // highlights. Typing the answer plus one gives a wrong answer.
        type(board, solve(rows(board))[0] + 1);
        tap(check);
        assertEquals("Incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 1, score(board));
        assertEquals(View.VISIBLE, board.getView().findViewById(R.id.puzzle_grid).getVisibility());
        assertEquals(View.GONE, board.getView().findViewById(R.id.layout_correct).getVisibility());
    }

    @Test
    public void nextOpensAFreshBoardInPlaceAndBackReturnsToTheMenu() {
        launch();
        MathsBoard board = openBoard(2, 3);
        // The back stack depth is taken after the board is open, so Next must replace the board
        // without pushing another entry.
        int depth = main.get().getSupportFragmentManager().getBackStackEntryCount();
        solveAndCheck(board);
        tap(board.getView().findViewById(R.id.btn_next));
        Fragment next = shown();
        assertNotSame(board, next);
        assertSame(board.getClass(), next.getClass());
        assertEquals(depth, main.get().getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, next.getView().findViewById(R.id.puzzle_grid).getVisibility());
        // the fresh board takes the keys too
        solveAndCheck((MathsBoard) next);
        assertEquals(View.VISIBLE, next.getView().findViewById(R.id.layout_correct).getVisibility());
        back();
        assertTrue(shown() instanceof Multiply_Home);
        // neither the board that Next replaced nor the one Back closed still follows the column
        assertFalse(ViewModelProviders.of(main.get()).get(AnsObserver.class).getSelectedCol().hasObservers());
        back();
        assertTrue(shown() instanceof Home);
    }

    @Test
    public void scoreOutlastsARestart() {
        launch();
        solveAndCheck(openBoard(1, 1));
        // The score after solving is read from the "total_score" preference. The activity is then
        // destroyed and the app relaunched, and the new board must show the stored value.
        int stored = new PreferenceEditor(main.get()).getIntValue("total_score");
        main.pause().stop().destroy();
        launch();
        assertEquals(stored, score(openBoard(1, 1)));
    }
}
