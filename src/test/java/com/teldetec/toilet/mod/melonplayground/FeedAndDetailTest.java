/*
 * Robolectric tests that drive the splash screen, the MainActivity feed, the web page it opens,
 * the InsallMods detail screen with its native ad, and LanguageManager. Each test builds its
 * activities fresh. It reads each launched Intent through next, and waits out each screen's
 * DELAY_MILLIS through waitOut. AdmobAds.interstitialAd and AdmobAds.reviewEnabled are static, so
 * a value a test assigns stays in place for the tests that run after it in the same process.
 */
package com.teldetec.toilet.mod.melonplayground;

import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.layout;
import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.next;
import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.waitOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.teldetec.toilet.mod.melonplayground.WebApp.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FeedAndDetailTest {
    @Before
    public void setUp() {
        // Runs before every test, so Picasso is set up before any activity is built.
        AppTestSupport.createPicasso();
    }

    @Test
    public void splashOpensTheFeedAfterItsDelay() throws InterruptedException {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        // Nothing may be launched before the delay; after Splashscreen.DELAY_MILLIS the splash
        // must have started MainActivity and be finishing itself.
        assertNull(next(splash));
        waitOut(Splashscreen.DELAY_MILLIS);
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void feedCardsRouteByKindAndEveryThirdGoesThroughTheInterstitial() {
        MainActivity feed = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Rows are read by index below, so the list is taken through layout to give it child
        // views.
        RecyclerView list = layout(feed.findViewById(R.id.myRecycleView));
        assertEquals(4, feed.adapter.getItemCount());
        assertEquals("Zombie Mod", ((TextView) list.getChildAt(0).findViewById(R.id.post_text)).getText());

        // The first card stays in the app: its Intent carries the URL under "weburl", and a
        // WebViewActivity built from that same Intent must load exactly that URL.
        list.getChildAt(0).performClick();
        Intent web = next(feed);
        assertEquals("https://example.com/web/n1", web.getStringExtra("weburl"));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("https://example.com/web/n1", shadowOf(page.webView).getLastLoadedUrl());

        list.getChildAt(1).performClick();
        Intent external = next(feed);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        // The second card leaves the app, so the view Intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((external.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // third tap: through the interstitial, with the same extras as a direct open
        View ninja = list.getChildAt(2);
        ninja.performClick();
        Intent afterAd = next(feed);
        assertEquals("Ninja Mod", afterAd.getStringExtra("title"));
        assertEquals("New", afterAd.getStringExtra("tool"));
        // The counter reads 0 right after the third tap, so it restarts once a tap goes through
        // the interstitial.
        assertEquals(0, feed.clickCount);

        // Trace: taps four and five raise the counter to 1 and 2 and open directly. The sixth tap
        // is due for the ad again, but the interstitial was just swapped for one that was never
        // loaded, and the detail must still open with the same extras.
        ninja.performClick();
        assertEquals("New", next(feed).getStringExtra("tool"));
        ninja.performClick();
        next(feed);
        AdmobAds.interstitialAd = new MaxInterstitialAd("unloaded", feed);
        ninja.performClick();
        assertEquals("Ninja Mod", next(feed).getStringExtra("title"));
    }

    @Test
    public void refreshAppliesFetchedReviewSettingAndHomeOpensHome() {
        MainActivity feed = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Cleared first, so a true value afterwards can only come from the refresh.
        AdmobAds.reviewEnabled = false;
        feed.findViewById(R.id.refresh).performClick();
        // The fetched setting is applied on the main looper, so queued work is run before
        // checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdmobAds.reviewEnabled);

        feed.findViewById(R.id.home).performClick();
        assertEquals(NewHomeActivity.class.getName(), next(feed).getComponent().getClassName());
    }

    @Test
    public void modDetailShowsAfterItsTaskAndInstallOpensTheInstallScreen() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsallMods.class)
                .putExtra("title", "Catapult").putExtra("post", "A wooden catapult.");
        InsallMods mods = Robolectric.buildActivity(InsallMods.class, intent).setup().get();
        // Until the delay passes, the loading view shows and the content is INVISIBLE rather than
        // GONE.
        assertEquals(View.VISIBLE, mods.loadingView.getVisibility());
        assertEquals(View.INVISIBLE, mods.contentView.getVisibility());
        waitOut(InsallMods.DELAY_MILLIS);
        assertEquals(View.VISIBLE, mods.contentView.getVisibility());
        assertEquals(View.GONE, mods.loadingView.getVisibility());
        assertEquals(View.GONE, mods.overlayView.getVisibility());
        assertEquals("Catapult", ((TextView) mods.findViewById(R.id.post_text)).getText());
        assertEquals("A wooden catapult.", ((TextView) mods.findViewById(R.id.post_body)).getText());
        // Showing the detail must not navigate anywhere on its own.
        assertNull(next(mods));

        mods.findViewById(R.id.install).performClick();
        // Install waits one more DELAY_MILLIS before it opens InstallActivity2 and finishes the
        // detail screen.
        waitOut(InsallMods.DELAY_MILLIS);
        assertEquals(InstallActivity2.class.getName(), next(mods).getComponent().getClassName());
        assertTrue(mods.isFinishing());
    }

    @Test
    public void aNewNativeAdReplacesAndDestroysTheOldOne() {
        InsallMods mods = Robolectric.buildActivity(InsallMods.class).setup().get();
        FrameLayout container = mods.findViewById(R.id.fl_adplaceholder);
        // The ad loaded during setup is kept so the test can check later that this exact ad gets
        // destroyed.
        MaxAd first = mods.currentAd;
        List<MaxAd> destroyed = new ArrayList<>();
        // The loader is replaced by one whose destroy only records the ad, so the test can see
        // which ad the listener releases.
        mods.adLoader = new MaxNativeAdLoader("native", mods) {
            @Override
            public void destroy(MaxAd ad) {
                destroyed.add(ad);
            }
        };
        mods.adLoader.setNativeAdListener(new NativeAdLoadListener(mods, container));
        // The current ad view is kept so the test can prove the container's child is replaced and
        // not added to.
        View firstView = container.getChildAt(0);
        mods.adLoader.loadAd();
        // Exactly one destroy call, on the previous ad, and the container ends with a single,
        // different child.
        assertEquals(List.of(first), destroyed);
        assertNotSame(first, mods.currentAd);
        assertEquals(1, container.getChildCount());
        assertFalse(container.getChildAt(0) == firstView);
    }

    @Test
    public void setLanguageAppliesAndStoresTheCode() {
        Context context = RuntimeEnvironment.getApplication();
        // The default locale is process-wide, so it is restored in finally even when an assertion
        // fails.
        Locale before = Locale.getDefault();
        try {
            new LanguageManager(context).setLanguage("fr");
            assertEquals("fr", Locale.getDefault().getLanguage());
            assertEquals("fr", context.getResources().getConfiguration().locale.getLanguage());
            // The code is stored under key "LANG" in the private preferences file also named
            // "LANG".
            assertEquals("fr", context.getSharedPreferences("LANG", Context.MODE_PRIVATE).getString("LANG", null));
        } finally {
            Locale.setDefault(before);
        }
    }
}
