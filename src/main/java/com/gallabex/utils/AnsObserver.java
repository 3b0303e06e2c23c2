/*
 * Holds LiveData that survives in a ViewModel and is shared across the puzzle screen. It carries
 * the selected row and column that MathsSheet.selectCell reads, the TextView it highlights, and an
 * input number.
 */
package com.gallabex.utils;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AnsObserver extends ViewModel {


    MutableLiveData<Integer> inputNumber = new MutableLiveData<>();
    MutableLiveData<TextView> selectedTextView = new MutableLiveData<>();

    /**
     * Both start with no value, so getValue returns null until a puzzle or a cell tap sets them.
     * selectCell unboxes them.
     */
    MutableLiveData<Integer> selectedRow = new MutableLiveData<>();
    MutableLiveData<Integer> selectedCol = new MutableLiveData<>();

    public MutableLiveData<Integer> getInputNumber() {
        if(inputNumber==null) inputNumber.setValue(0);
        return inputNumber;
    }

    public MutableLiveData<Integer> getSelectedRow() {
        return selectedRow;
    }

    public MutableLiveData<Integer> getSelectedCol() {
        return selectedCol;
    }

    public MutableLiveData<TextView> getSelectedTextView() {
        return selectedTextView;
    }
}
