package com.teldetec.toilet.mod.melonplayground;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** What the app tests share: the host's part and reading what the screens did. */
public final class AppTestSupport {
    /** Robolectric creates no manifest providers; Picasso needs its own before any image binds. */
    public static void createPicasso() {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    /** Whether the analytics stand-in logged the event. */
    public static boolean logged(String event) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(item -> item.msg.startsWith("event " + event + " "));
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Lets a timer task that the screen scheduled run, then runs what it posted to the UI thread. */
    public static void waitOut(long delayMillis) throws InterruptedException {
        Thread.sleep(delayMillis + 400);
        shadowOf(getMainLooper()).idle();
    }

    /** Lays a list out tall enough for all its rows; a swapped-in adapter's rows appear then too. */
    public static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }
}
