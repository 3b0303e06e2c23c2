/*
 * Shows the addition menu as a list of seven level labels; tapping a row opens the matching puzzle
 * fragment through FragmentOpener. The view is inflated once and kept in a field, so later
 * onCreateView calls return that same view with its adapter and click listener already attached.
 */
package com.gallabex.add.ui;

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

public class Add_Home extends Fragment {

    /**
     * Labels shown in the list, in order; position 0 opens Addition_01 and position 6 opens
     * Addition_07, so the count and order must stay in step with the switch in init.
     */
    String[] arr = {"Level : 1 ", "Level : 2 ", "Level : 3 ", "Level : 4 ", "Level : 5 ", "Level : 6 ", "Level : 7 ",};

    View root;
    ListView listView;

    public Add_Home() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // When the fragment's view is created again, such as after returning from a level, the
        // saved root is handed back and inflation and init are skipped.
        if (root == null) {

            root = inflater.inflate(R.layout.home_dashboard, container, false);

            // init has to run after inflation, because it looks up the list inside root.
            init();

        }
        return root;
    }

    private void init() {

        listView = root.findViewById(R.id.list_view);
        listView.setAdapter(new Arr_SimpleAdptor(getActivity(), arr));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i opens Addition_0(i+1); a position outside 0 to 6 matches no case and
                // does nothing.
                switch (i) {
                    case 0:
                        new FragmentOpener(getActivity()).Open(new Addition_01());
                        break;
                    case 1:
                        new FragmentOpener(getActivity()).Open(new Addition_02());
                        break;
                    case 2:
                        new FragmentOpener(getActivity()).Open(new Addition_03());
                        break;
                    case 3:
                        new FragmentOpener(getActivity()).Open(new Addition_04());
                        break;
                    case 4:
                        new FragmentOpener(getActivity()).Open(new Addition_05());
                        break;
                    case 5:
                        new FragmentOpener(getActivity()).Open(new Addition_06());
                        break;
                    case 6:
                        new FragmentOpener(getActivity()).Open(new Addition_07());
                        break;
                }
            }
        });
    }
}
