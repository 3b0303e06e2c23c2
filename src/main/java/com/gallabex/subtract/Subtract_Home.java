/*
 * Shows a four-entry level menu and opens the matching subtraction puzzle when a row is tapped.
 * The view is inflated once and kept in root. init wires the list adapter and the click listener
 * on that first inflation only.
 */
package com.gallabex.subtract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gallabex.R;
import com.gallabex.utils.Arr_SimpleAdptor;
import com.gallabex.utils.FragmentOpener;

public class Subtract_Home extends Fragment {

    View root;
    ListView listView;


    /**
     * Each entry becomes one list row, and its position selects the puzzle in the switch below.
     */
    String[] arr = {
            "Level : 1 " ,
            "Level : 2 " ,
            "Level : 3 " ,
            "Level : 4 "
    };

    public Subtract_Home() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment object outlives its view while it sits on the back stack, so returning
        // reuses the cached root instead of inflating and wiring the list again.
        if( root == null ) {
            root = inflater.inflate(R.layout.home_dashboard, container, false);
            init();
        }
        return root;
    }

    private void init() {
        listView = root.findViewById(R.id.list_view);
        listView.setAdapter( new Arr_SimpleAdptor(getActivity(), arr));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 map to Subtraction_01 to Subtraction_04. Open adds each puzzle
                // to the back stack, so Back returns to this menu.
                switch (position) {
                    case 0:
                        new FragmentOpener(getActivity()).Open(new Subtraction_01());
                        break;
                    case 1:
                        new FragmentOpener(getActivity()).Open(new Subtraction_02());
                        break;
                    case 2:
                        new FragmentOpener(getActivity()).Open(new Subtraction_03());
                        break;
                    case 3:
                        new FragmentOpener(getActivity()).Open(new Subtraction_04());
                        break;

                }
            }
        });
    }
}
