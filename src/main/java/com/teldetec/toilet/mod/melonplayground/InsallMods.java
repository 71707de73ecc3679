/*
 * Fills the detail views from the "title", "post" and "image" extras, starts a native ad load into
 * fl_adplaceholder and schedules an InstallUiTask DELAY_MILLIS later. Every InstallUiTask runs on
 * a Timer thread and posts an InstallUiRunnable, built from that task, to the UI thread. The
 * install tap first sets shouldOpenInstall and shows loadingView, and only then schedules another
 * task.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.squareup.picasso.Picasso;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Mod detail: title, text and image from the extras. The content shows once an InstallUiTask has
 * run; the install button runs it again and then opens InstallActivity2.
 */
public class InsallMods extends AppCompatActivity {
    /**
     * The same wait is used for the first reveal and for each install tap: 1500 ms.
     */
    public static final long DELAY_MILLIS = 1500L;
    public View contentView;
    public View loadingView;
    public View overlayView;
    public View placeholderView;
    public boolean shouldOpenInstall;
    public MaxNativeAdLoader adLoader;
    public MaxAd currentAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insall_mods);
        contentView = findViewById(R.id.content);
        loadingView = findViewById(R.id.loading);
        overlayView = findViewById(R.id.overlay);
        placeholderView = findViewById(R.id.placeholder);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.post_text)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.post_body)).setText(intent.getStringExtra("post"));
        Picasso.get().load(intent.getStringExtra("image")).into((ImageView) findViewById(R.id.post_image));

        findViewById(R.id.install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldOpenInstall = true;
                loadingView.setVisibility(View.VISIBLE);
                // Timer(true) runs on a daemon thread, which does not keep the process alive.
                // Every tap makes its own Timer and task, so two taps schedule two tasks.
                new Timer(true).schedule(new InstallUiTask(InsallMods.this), DELAY_MILLIS);
            }
        });

        adLoader = new MaxNativeAdLoader(getString(R.string.admod_native_id), this);
        // The listener is set before loadAd, so no load result can arrive before it is in place.
        adLoader.setNativeAdListener(new NativeAdLoadListener(this, findViewById(R.id.fl_adplaceholder)));
        adLoader.loadAd();

        new Timer(true).schedule(new InstallUiTask(this), DELAY_MILLIS);
    }

    /** Runs on the timer's thread, so it hands the UI change to the UI thread. */
    public static final class InstallUiTask extends TimerTask {
        public final InsallMods mods;

        public InstallUiTask(InsallMods mods) {
            this.mods = mods;
        }

        @Override
        public void run() {
            mods.runOnUiThread(new InstallUiRunnable(this));
        }
    }
}
