/*
 * Launch activity that shows the container layout, starts Main right away and finishes itself, so
 * Back from Main does not return here.
 */
package com.gallabex.home.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.gallabex.R;

public class AppStart extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.global_container);
        moveToMain();
    }

    private void moveToMain() {
        Intent intent = new Intent(this, Main.class);
        startActivity(intent);
        finish();
    }
}
