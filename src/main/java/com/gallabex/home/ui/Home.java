/*
 * Start menu fragment that lists the three operation types; tapping a row opens that operation's
 * level list through FragmentOpener.Open.
 */
package com.gallabex.home.ui;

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
import com.gallabex.add.ui.Add_Home;
import com.gallabex.multiply.Multiply_Home;
import com.gallabex.subtract.Subtract_Home;
import com.gallabex.utils.Arr_SimpleAdptor;
import com.gallabex.utils.FragmentOpener;

public class Home extends Fragment {
    ListView listView;
    View root;
    /**
     * Order matters: the click switch maps positions 0, 1 and 2 to these labels, so reordering the
     * labels means reordering the cases too.
     */
    String[] arr = { "Addition", "Subtraction", "Multiplication"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating only on the first call keeps the same list and listener whenever the view is
        // requested again.
        if (root == null) {
            root = inflater.inflate(R.layout.home_dashboard, container, false);
            init();
        }
        return root;

    }

    private void init() {
        listView = root.findViewById(R.id.list_view);
        listView.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each tap builds a new fragment instance; positions outside 0 to 2 fall through
                // and do nothing.
                switch (position) {
                    case 0:
                        new FragmentOpener(getActivity()).Open(new Add_Home());
                        break;
                    case 1:
                        new FragmentOpener(getActivity()).Open(new Subtract_Home());
                        break;
                    case 2:
                        new FragmentOpener(getActivity()).Open(new Multiply_Home());
                        break;
                }
            }
        });
    }
}
