/*
 * Robolectric tests for NewHomeActivity: its home-ad and category lists, the navigation drawer,
 * the exit dialog, the pro crown, the in-app review request and the storage tree it accepts.
 * openHome builds a fresh, resumed activity for every test, with reviewEnabled false and Dexter's
 * static instance cleared. Launching the home starts Dexter's permission activity. Most tests
 * therefore call next(home) once first, so that later next calls return what the tapped view
 * opened. Log events are checked through logged.
 */
package com.teldetec.toilet.mod.melonplayground;

import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.logged;
import static com.teldetec.toilet.mod.melonplayground.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The controller is kept so tests can drive stop and start on the same activity.
     */
    private ActivityController<NewHomeActivity> controller;
    private NewHomeActivity home;

    @Before
    public void openHome() {
        AppTestSupport.createPicasso();
        // Keeps the launch from asking for a review; the crown test relies on no PlayCore log
        // lines appearing until it turns this on.
        AdmobAds.reviewEnabled = false;
        // Dexter keeps one request open per process; each test starts from none.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null);
        controller = Robolectric.buildActivity(NewHomeActivity.class).setup();
        home = controller.get();
    }

    @Test
    public void homeFillsBothListsWithTheirAds() {
        assertEquals(2, home.homeAdsRecycler.getChildCount());
        // With 2 home ads and 4 category rows laid out, the shimmer placeholder must be GONE.
        assertEquals(4, home.categoryRecycler.getChildCount());
        assertEquals(View.GONE, home.shimmerLayout.getVisibility());
        for (int i = 0; i < 4; i++) {
            View row = home.categoryRecycler.getChildAt(i);
            // Only the row at index 2 shows its rel view; every row also carries exactly one
            // native ad view.
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, row.findViewById(R.id.rel).getVisibility());
            assertEquals(1, ((ViewGroup) row.findViewById(R.id.fl_adplaceholder)).getChildCount());
        }
        assertEquals(1, ((ViewGroup) home.homeAdsRecycler.getChildAt(0).findViewById(R.id.fl_adplaceholder)).getChildCount());
        // The first-launch flag is stored as the string "true", not as a boolean.
        assertEquals("true", home.getSharedPreferences("status_app", Activity.MODE_PRIVATE).getString("first", null));
        // The pending launch is Dexter's permission screen. Its requested permissions are compared
        // as sets, because their order is not part of the contract.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, next(home)).setup().get();
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)),
                new HashSet<>(Arrays.asList(shadowOf(dexter).getLastRequestedPermission().requestedPermissions)));
    }

    @Test
    public void stoppingTheHomeStopsBothListsAndStartingFillsThemAgain() {
        controller.stop();
        // Stopping must empty both adapters, so their sum is 0; starting refills them to 2 and 4.
        assertEquals(0, home.homeAdapter.getItemCount() + home.categoryAdapter.getItemCount());
        controller.start();
        assertEquals(2, home.homeAdapter.getItemCount());
        assertEquals(4, home.categoryAdapter.getItemCount());
    }

    @Test
    public void drawerTogglesAndItsItemsNavigate() {
        // Drops the Dexter launch from setup so next(home) below returns what the menu items open.
        next(home);
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        // The drawer animation only finishes through settle, so it is checked after stepping.
        assertTrue(home.drawerLayout.isDrawerOpen(Gravity.START));

        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.id_home, 0);
        settle();
        assertFalse(home.drawerLayout.isDrawerOpen(Gravity.START));

        nav.getMenu().performIdentifierAction(R.id.id_privecy, 0);
        // Privacy opens the URL held in the privacylink string resource, and Rate opens the Play
        // Store page for this app's package name.
        assertEquals(Uri.parse(home.getString(R.string.privacylink)), next(home).getData());
        nav.getMenu().performIdentifierAction(R.id.id_rate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), next(home).getDataString());
    }

    @Test
    public void homeAdTapOpensItsLink() {
        next(home);
        home.homeAdsRecycler.getChildAt(0).performClick();
        Intent external = next(home);
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        // The first home ad opens outside the app, so it needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((external.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        home.homeAdsRecycler.getChildAt(1).performClick();
        Intent tab = next(home);
        assertEquals("https://example.com/guide/skins", tab.getDataString());
        // The second ad opens in a Custom Tab. The expected colour is ORed with 0xFF000000, so it
        // compares as fully opaque.
        assertEquals(home.getResources().getColor(R.color.colorPrimary) | 0xFF000000,
                tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
        assertTrue(logged("Adshome"));
    }

    @Test
    public void categoryTapOpensItsModsBehindTheInterstitial() {
        next(home);
        RecyclerView grid = home.categoryRecycler;
        grid.getChildAt(3).performClick();
        // The fourth category opens an external view Intent rather than the mods list.
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());

        grid.getChildAt(0).performClick();
        assertEquals("Items", next(home).getStringExtra("tool"));
        // The first category goes through the interstitial path, which logs its name and passes it
        // as "tool".
        assertTrue(logged("Items"));

        AdmobAds.interstitialAd = new MaxInterstitialAd("unloaded", home);
        grid.getChildAt(1).performClick();
        assertEquals("Car", next(home).getStringExtra("tool"));
        // With an ad that never loaded, the tap still opens the mods but skips the ad path, so
        // "Car" is not logged.
        assertFalse(logged("Car"));

        // ready when the tap checks it, gone by the time the ad would show
        AdmobAds.interstitialAd = new MaxInterstitialAd("expiring", home) {
            // checks++ == 0 is true only on the first call: the tap sees a ready ad, and every
            // later check sees none.
            private int checks;

            @Override
            public boolean isReady() {
                return checks++ == 0;
            }
        };
        grid.getChildAt(1).performClick();
        // When the ad cannot show after all, AllModsActivity must still open and "ad_fail" must be
        // logged.
        assertEquals(AllModsActivity.class.getName(), next(home).getComponent().getClassName());
        assertTrue(logged("ad_fail"));
    }

    @Test
    public void backShowsTheExitDialogWhoseExitRowLeaves() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not finish the activity; it shows a dialog with one native ad, and only its
        // exit row finishes.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void crownOpensProAndReviewRunsWhenEnabled() {
        next(home);
        home.findViewById(R.id.lottieProApp).performClick();
        // The crown logs "Pro_Crown" before opening Pro2Activity.
        assertTrue(logged("Pro_Crown"));
        assertEquals(Pro2Activity.class.getName(), next(home).getComponent().getClassName());

        assertTrue(ShadowLog.getLogsForTag("PlayCore").isEmpty());
        AdmobAds.reviewEnabled = true;
        // A second home is built with review enabled, and the looper is idled so the review
        // request can run.
        Robolectric.buildActivity(NewHomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The Play review library asks the store for the flow; Robolectric has no Play Store to answer.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(item -> item.msg.contains("requestInAppReview")));
    }

    @Test
    public void onlyAStatusesTreeIsKept() {
        // A tree outside the .Statuses folder is ignored: nothing is stored under "uri".
        Uri other = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload");
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(other));
        assertNull(home.getSharedPreferences("app", Activity.MODE_PRIVATE).getString("uri", null));

        Uri statuses = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AWhatsApp%2FMedia%2F.Statuses");
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(statuses));
        // The accepted tree is stored as its full Uri string in the "app" preferences.
        assertEquals(statuses.toString(), home.getSharedPreferences("app", Activity.MODE_PRIVATE).getString("uri", null));
    }

    /** Robolectric never draws, so the drawer's slide is stepped to its end by hand. */
    private void settle() {
        // Five steps of 300 ms give the drawer 1500 ms of looper time, and computeScroll is called
        // each step to advance the slide.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            home.drawerLayout.computeScroll();
        }
    }
}
