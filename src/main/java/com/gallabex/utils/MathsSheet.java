/*
 * Builds a 21-by-8 grid of TextView cells in a GridLayout for column arithmetic, with a black line
 * under the operand rows. Cell selection flows through the shared AnsObserver. Tapping a cell
 * below the line stores its row and column there, and selectCell reads them back, highlights that
 * one cell and publishes its TextView. setAnsObserver must run before any tap or selectCell.
 * createSheet fills the grid that getTextViews and getInputs read.
 */
package com.gallabex.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.gallabex.R;

import java.util.ArrayList;
import java.util.List;

public class MathsSheet {

    Context context;
    GridLayout gridLayout;
    AnsObserver ansObserver;
    List<TextView[]> textViews = new ArrayList<>();
    int selectedRow = 0;
    int selectedCol = 0;
    /**
     * divider is the grid row where the black line is drawn, and rows above it are display-only.
     * divider2 is the row of the optional red line.
     */
    int divider = 3;
    int divider2 = 7;
    public MathsSheet(Context context, GridLayout gridLayout) {
        this.context = context;
        this.gridLayout = gridLayout;
    }

    public void setAnsObserver(AnsObserver ansObserver){
        this.ansObserver = ansObserver;
    }
    public void createSheet(int divider){
        // divider must be stored before createTextViews runs, because it decides which rows get
        // click listeners.
        this.divider = divider;
        createTextViews();
        gridLayout.setColumnCount(8);
        for(int i = 0; i < divider; i++){
            for( TextView t : textViews.get(i))
                gridLayout.addView(t );
        }

        // The 2-pixel line takes grid row divider across all 8 columns, so the TextView row with
        // that index is never added. With divider 4, the grid shows rows 0 to 3, then the line,
        // then rows 5 to 7.
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(
                divider,1,0f), GridLayout.spec(0,8  ,0f));
        lp.height = 2;
        View view = new View(context);
        view.setLayoutParams(lp);
        view.setBackgroundColor(Color.BLACK);
        gridLayout.addView(view);

        // Rows 8 to 20 are created but stay out of the grid in this layout.
        for(int i = divider+1; i < 8; i++){
            for( TextView t : textViews.get(i))
                gridLayout.addView(t );
        }
    }
    public void createSheet(int divider, int divider2){
        this.divider = divider;
        this.divider2 = divider2;
        createTextViews();
        gridLayout.setColumnCount(8);
        for(int i = 0; i < divider; i++){
            for( TextView t : textViews.get(i))
                gridLayout.addView(t );
        }

        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(
                divider,1,0f), GridLayout.spec(0,8  ,0f));
        lp.height = 2;
        View view = new View(context);
        view.setLayoutParams(lp);
        view.setBackgroundColor(Color.BLACK);
        gridLayout.addView(view);

        // Adds the rows between the two lines, then the red line at divider2, then the two rows
        // below it. With divider2 at 7, those are rows 8 and 9, so divider2 + 2 must stay at most
        // 20.
        for(int i = divider+1; i < divider2; i++){
            for( TextView t : textViews.get(i))
                gridLayout.addView(t );
        }

        lp = new GridLayout.LayoutParams(GridLayout.spec(
                divider2,1,0f), GridLayout.spec(0,8  ,0f));
        lp.height = 2;
        View view2 = new View(context);
        view2.setLayoutParams(lp);
        view2.setBackgroundColor(Color.RED);
        gridLayout.addView(view2);

        for(int i = divider2 + 1; i < divider2+3; i++){
            for( TextView t : textViews.get(i))
                gridLayout.addView(t );
        }
    }

    private void createTextViews(){
        for(int i = 0; i < 21; i++ ) {
            TextView[] row = new TextView[8];
            for (int j = 0; j < 8; j++) {
                row[j] = new TextView(context);

                // Weight 1 in both directions makes rows and columns share the space evenly.
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(
                        i,1,1f), GridLayout.spec(j,1  ,1f));

                row[j].setLayoutParams(lp);
                row[j].setText("");
                row[j].setTextSize(30);
                row[j].setGravity(Gravity.CENTER);
                row[j].setBackgroundResource(R.drawable.layout_math_numer);
                row[j].setClickable(true);

                // Only rows below the divider accept input
                if( i > divider) {
                    // Copies of i and j are captured because the anonymous listener needs
                    // effectively final values. With divider 4, rows 5 to 20 respond to taps.
                    final int finalJ = j;
                    final int finalI = i;
                    row[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ansObserver.getSelectedCol().setValue(finalJ);
                            ansObserver.getSelectedRow().setValue(finalI);

                            selectCell();
                        }
                    });
                }

            }
            this.textViews.add(row);
        }
    }

    /**
     * Resets all 168 cells, so only one cell is highlighted after selectCell.
     */
    private void removeBg(){
        for(int i = 0; i < 21; i++ ) {
            for (int j = 0; j < 8; j++) {
                textViews.get(i)[j].setBackgroundResource(R.drawable.layout_math_numer);
            }
        }
    }

    public void selectCell(){
        // Both values are unboxed, so they must already be set on the observer, as setupPuzzle and
        // the cell listeners do.
        selectedRow = ansObserver.getSelectedRow().getValue();
        selectedCol = ansObserver.getSelectedCol().getValue();
        removeBg();
        textViews.get(selectedRow)[selectedCol].setBackgroundResource(R.drawable.layout_num_ans_select);
        // Publishing the TextView lets observers of getSelectedTextView act on the chosen cell
        // without knowing its position.
        ansObserver.getSelectedTextView().setValue(textViews.get(selectedRow)[selectedCol]);
    }
    public String getInputs(int row, int col){

        TextView[] tx = textViews.get(row);
        StringBuilder b = new StringBuilder();
        // Concatenates columns 0 to col inclusive, and empty cells add nothing. For example, row 5
        // with 3 in column 3 and 4 in column 4 gives "34" for col 4. col must be below 8.
        for(int i = 0; i <= col; i++){
            String s = tx[i].getText().toString();
            b.append(s);
        }

        return b.toString();
    }
    public List<TextView[]> getTextViews(){
        return textViews;
    }
}
