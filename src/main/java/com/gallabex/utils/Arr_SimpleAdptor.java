/*
 * Adapts a String array to list rows. Each row shows the string beside a rounded-square icon
 * lettered with its first character. The drawable builder is configured once in the constructor
 * and reused for every row.
 */
package com.gallabex.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.gallabex.R;

public class Arr_SimpleAdptor extends BaseAdapter {

    Context context;
    String [] list;
    TextDrawable.IBuilder drawableBuilder;
    ColorGenerator color = ColorGenerator.MATERIAL;
    public Arr_SimpleAdptor(Context context, String[] list) {
        this.context = context;
        this.list = list;

        // Border 0 and corner radius 5 apply to every icon built from this builder.
        drawableBuilder = TextDrawable.builder()
                .beginConfig()
                .withBorder(0)
                .endConfig()
                .roundRect(5);
    }

    @Override
    public int getCount() {
        // Logs the array length each time the list asks for the count.
        Log.d("list_size", "list size: " + list.length);
        return list.length;
    }

    @Override
    public Object getItem(int position) {
        return list[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay stable while the array is unchanged.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A recycled row is reused as is, so its text and icon must both be reset below. For
        // example, "Level : 1 " shows the letter L.
        if (view == null) {
            view = inflater.inflate(R.layout.li_simple_2, parent, false);
        }

        ImageView imageView = view.findViewById(R.id.list_image);
        TextView textView = view.findViewById(R.id.list_item_key);

        textView.setText(""+list[position]);

        // charAt(0) throws on an empty string, so every entry needs at least one character. A
        // new random colour is picked each time a row is shown.
        imageView.setImageDrawable(drawableBuilder.build(String.valueOf(list[position].charAt(0)), color.getRandomColor()));

        return view;
    }
}
