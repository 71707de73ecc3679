package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Timer;
import java.util.TimerTask;

/** Launcher screen: shows the app name for a moment, then opens the feed. */
public class Splashscreen extends AppCompatActivity {
    public static final long DELAY_MILLIS = 2000L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        new Timer(true).schedule(new DelayTask(this), DELAY_MILLIS);
    }

    public void proceed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /** Runs on the timer's thread, so it hands the next step to the UI thread. */
    public static final class DelayTask extends TimerTask {
        public final Splashscreen splashscreen;

        public DelayTask(Splashscreen splashscreen) {
            this.splashscreen = splashscreen;
        }

        @Override
        public void run() {
            splashscreen.runOnUiThread(new SplashRunnable(this));
        }
    }
}
