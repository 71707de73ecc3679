package com.teldetec.toilet.mod.melonplayground;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app the way the launcher does, with Robolectric as its host, and prints what each
 * screen shows: the splash, the "New" feed, then the home screen its home button opens.
 * Run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        // The host's part: Robolectric creates no manifest providers, and Picasso needs its own.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        print(splash);
        Thread.sleep(Splashscreen.DELAY_MILLIS + 500);
        shadowOf(getMainLooper()).idle();

        MainActivity feed = Robolectric.buildActivity(MainActivity.class, next(splash)).setup().get();
        print(feed);
        for (int i = 0; i < feed.adapter.getItemCount(); i++) {
            System.out.println("  post: " + feed.adapter.getItem(i).getTitle());
        }
        feed.findViewById(R.id.home).performClick();

        NewHomeActivity home = Robolectric.buildActivity(NewHomeActivity.class, next(feed)).setup().get();
        print(home);
        for (int i = 0; i < home.homeAdapter.getItemCount(); i++) {
            System.out.println("  home ad: " + home.homeAdapter.getItem(i).getName());
        }
    }

    private static Intent next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        System.out.println("-> opens " + intent.getComponent().getShortClassName());
        return intent;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
