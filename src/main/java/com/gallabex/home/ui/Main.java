/*
 * Host activity that sets the shared container layout and places the Home fragment into it with
 * FragmentOpener.Replace when created.
 */
package com.gallabex.home.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.gallabex.R;
import com.gallabex.utils.FragmentOpener;

public class Main extends AppCompatActivity {
    FragmentManager fm;
    int fragmentCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_container);
        loadHome();
    }

    private void loadHome() {
        new FragmentOpener(this).Replace(new Home());
    }

}
