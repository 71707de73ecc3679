package com.teldetec.toilet.mod.melonplayground;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The install screen opened from the mod detail screen. */
public class InstallActivity2 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install2);
    }
}
