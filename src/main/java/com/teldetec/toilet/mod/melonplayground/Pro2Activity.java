package com.teldetec.toilet.mod.melonplayground;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The pro app screen opened from the home screen's crown. */
public class Pro2Activity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro2);
    }
}
