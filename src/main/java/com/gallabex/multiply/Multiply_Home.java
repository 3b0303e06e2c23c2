/*
 * Level menu for multiplication: five list rows, each opening a puzzle fragment of growing size,
 * from one digit by one digit up to three digits by three digits.
 */
package com.gallabex.multiply;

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

public class Multiply_Home extends Fragment{
    ListView listView;
    View root;
    /**
     * Position i in this array opens Multiply_0(i+1) in the click switch, so labels and cases must
     * stay in the same order.
     */
    String[] arr = { "Level : 1 ", "Level : 2 ", "Level : 3 ", "Level : 4 ", "Level : 5 "};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and listener setup happen once per instance, so a later onCreateView call
        // reuses the same list.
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

                // A new fragment is created on every tap, so reopening a level always starts with
                // freshly drawn operands.
                switch (position) {
                    case 0:
                        new FragmentOpener(getActivity()).Open(new Multiply_01());
                        break;
                    case 1:
                        new FragmentOpener(getActivity()).Open(new Multiply_02());
                        break;
                    case 2:
                        new FragmentOpener(getActivity()).Open(new Multiply_03());
                        break;
                    case 3:
                        new FragmentOpener(getActivity()).Open(new Multiply_04());
                        break;
                    case 4:
                        new FragmentOpener(getActivity()).Open(new Multiply_05());
                        break;

                }
            }
        });
    }
}
