/*
 * Builds the home screen in onCreate: ad SDKs and analytics first, then toolbar and drawer, a
 * one-time launch transition, the storage permission request, and last the two Firebase lists,
 * each fed by a query wrapped in SnapshotList and ListOptions. The lists receive data only between
 * onStart and onStop. AdViewHolder serves both adapters, and CategoryAdapter reads shimmerLayout
 * from here, so that field must be set before the adapters start. A granted folder URI whose path
 * ends in .Statuses is kept in preferences.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ads.control.admob.AppOpenManager;
import com.airbnb.lottie.LottieAnimationView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.onesignal.h3_2;
import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

import admanager.AdScheduler;
import database.DatabaseProvider;
import database.DbQuery;
import listing.ListOptions;
import listing.SnapshotList;
import parser.ModelParser;

/**
 * Home screen with a side drawer, a one-column list read from the "Home_Ads" node, a two-column
 * grid read from the "Category" node, and an exit dialog on back. Both adapters are created here,
 * onStart starts them and onStop stops them.
 */
public class NewHomeActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public DrawerLayout drawerLayout;
    public RecyclerView homeAdsRecycler;
    public RecyclerView categoryRecycler;
    /**
     * Kept as a field because onOptionsItemSelected forwards the toolbar home button to it.
     */
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Set in onCreate before the adapters start listening; CategoryAdapter hides it whenever it
     * creates a row.
     */
    public ShimmerFrameLayout shimmerLayout;

    //Analytics
    public FirebaseAnalytics analytics;

    /** Firebase Home */
    public FirebaseRecyclerAdapter<AdsModel,AdViewHolder> homeAdapter;

    /** Firebase Category */
    public FirebaseRecyclerAdapter<AdsModel,AdViewHolder> categoryAdapter;

    /** Lets the exit dialog's listener run the default back behavior. */
    public static void backPressedDefault(NewHomeActivity activity) {
        // onBackPressed is overridden to show a dialog, so this is the route from outside to the
        // superclass behavior.
        activity.superOnBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_new_home);

        //AdsMob Ads
        AdmobAds.initAds(this);

        AppOpenManager.h().f();

        //Full Screen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Passing FLAG_FULLSCREEN as both the value and the mask sets that one flag and leaves
        // every other window flag as it was.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdmobAds.loadAds(this);

        //Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        //Applovin Ads Intialization
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The mediation provider is set on the instance before the SDK is initialized; the
        // listener does nothing on completion.
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener());

        //Admob Ads Intialization
        MobileAds.initialize(this, new AdMobInitListener());

        AdmobAds.prepareAds(this);

        //Toollbar
        Toolbar toolbar = findViewById(R.id.tl);
        // Installs the toolbar as the action bar, which getSupportActionBar() relies on further
        // down.
        setSupportActionBar(toolbar);

        pg.h_2.f(this);

        //Review inApp
        if (AdmobAds.reviewEnabled) {
            // Runs only when AdmobAds.reviewEnabled is set; ReviewFlowListener is called only on
            // success and receives the same manager.
            ReviewManager manager = ReviewManagerFactory.create(this);
            manager.requestReviewFlow().addOnSuccessListener(new ReviewFlowListener(this, manager));
        }

        //DrawerLayout
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Registering the toggle as a drawer listener keeps its icon in step as the drawer slides;
        // syncState then matches the icon to the drawer's current state.
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();
        // Shows the home button; its taps arrive in onOptionsItemSelected as android.R.id.home and
        // are passed to the toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public final boolean onNavigationItemSelected(MenuItem menuitem) {
                int id = menuitem.getItemId();
                // Ids not listed do nothing, yet the listener still returns true so the item is
                // shown as selected.
                switch (id) {
                    case R.id.id_home -> drawerLayout.closeDrawers();
                    case R.id.id_privecy -> {
                        // Opens the privacy link in whatever app handles ACTION_VIEW for it; with
                        // no such app startActivity throws ActivityNotFoundException.
                        String url = getString(R.string.privacylink);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                    case R.id.id_rate -> {
                        final String appPackageName = getPackageName();
                        // Store page address built from this app's package name, so it follows the
                        // package without edits.
                        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                }
                return true;
            }
        });

        // The first-run flag lives under the key "first" in the private "status_app" file.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("status_app", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        String firstStart;

        // A missing key is treated as an empty string, which does not equal "true", so the block
        // below runs.
        if (sharedPref.contains("first")) {
            firstStart = sharedPref.getString("first", null);
        } else {
            firstStart = "";
        }

        if (!firstStart.equals("true")) {
            // Runs only until "true" has been stored: the custom enter and exit transition plays
            // once, and commit writes the flag synchronously before onCreate goes on.
            overridePendingTransition(R.anim.enter, R.anim.exit);
            editor.putString("first", "true");
            editor.commit();
        }

        // Asks for both storage permissions at once; PermissionListener continues past any
        // rationale and does not act on the result.
        Dexter.withContext(this)
                .withPermissions(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new PermissionListener()).check();

        h3_2.g = 7;
        h3_2.f_3 = 1;

        // Assigned before the adapters are created and before onStart, so CategoryAdapter finds it
        // set when it builds rows.
        shimmerLayout = findViewById(R.id.shimmer1);

//        Pro APP
        LottieAnimationView proApp = findViewById(R.id.lottieProApp);
        proApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("crown", "Pro_Crown");
                // Logs a Pro_Crown event with a crown parameter of the same value before opening
                // Pro2Activity.
                analytics.logEvent("Pro_Crown", params);
                Intent intent = new Intent(NewHomeActivity.this, Pro2Activity.class);
                startActivity(intent);
            }
        });

        /**Home Ads   */
        var homeAdsDatabase = DatabaseProvider.getInstance().getReference("Home_Ads");
        homeAdsDatabase.sync();
        homeAdsRecycler = findViewById(R.id.myRecycleViewads);
        // Data flows query → SnapshotList, parsed into AdsModel by ModelParser → ListOptions →
        // adapter.
        DbQuery fireHomeAds = DatabaseProvider.getInstance().getReference("Home_Ads").fullQuery();
        // The RecyclerView's own size does not change with its content, so item changes skip a
        // full relayout of it.
        homeAdsRecycler.setHasFixedSize(true);
        // One span, so each row takes the full width.
        StaggeredGridLayoutManager homeAdsLayout = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        homeAdsRecycler.setLayoutManager(homeAdsLayout);
        ModelParser adHome = new ModelParser(AdsModel.class);
        SnapshotList loadPostHome = new SnapshotList<>(fireHomeAds, adHome);
        ListOptions homeOptions = new ListOptions<>(loadPostHome);
        // Created here but not started; onStart begins listening.
        homeAdapter = new HomeAdsAdapter(NewHomeActivity.this, homeOptions);
        homeAdsRecycler.setAdapter(homeAdapter);

        /** Category */
        var categoryDatabase = DatabaseProvider.getInstance().getReference("Category");
        categoryDatabase.sync();
        categoryRecycler = findViewById(R.id.myRecycleView);
        DbQuery fireCategory = DatabaseProvider.getInstance().getReference("Category").fullQuery();
        categoryRecycler.setHasFixedSize(true);
        // Two spans give the two-column category grid, with items staggered by their heights.
        StaggeredGridLayoutManager categoryLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        ModelParser adCategory = new ModelParser(AdsModel.class);
        SnapshotList loadPostCategory = new SnapshotList<>(fireCategory, adCategory);
        ListOptions categoryOptions = new ListOptions<>(loadPostCategory);
        // Same chain as the home list, read from the Category reference into CategoryAdapter.
        categoryAdapter = new CategoryAdapter(NewHomeActivity.this, categoryOptions);
        categoryRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the toolbar home button is handled here, by letting the toggle open or close the
        // drawer; a null item goes to the superclass.
        if (item != null && item.getItemId() == android.R.id.home) {
            drawerToggle.onOptionsItemSelected(item);
            handled = true;
        } else {
            handled = false;
        }
        // When handled is true the superclass is not called.
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, is ignored.
        if (resultCode == RESULT_OK && data != null) {
            Uri treeUri = data.getData();
            // Only folders whose path ends in .Statuses are kept; other picks are dropped without
            // feedback.
            if (treeUri.getPath().endsWith(".Statuses")) {
                Log.d("TAG", "onActivityResult: " + treeUri.getPath());
                data.getFlags();
                // Read and write grants are made persistable so the folder stays usable across
                // restarts; the URI string then goes under "uri" in the "app" preferences, written
                // asynchronously by apply.
                int takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                SharedPreferences sharedPref1 = getSharedPreferences("app", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sharedPref1.edit();
                editor1.putString("uri", String.valueOf(treeUri));
                editor1.apply();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press; the activity stays open because
        // super.onBackPressed is not called here.
        Dialog mbottomNavigationDialog = new Dialog(this);
        mbottomNavigationDialog.setContentView(R.layout.custom_dialog);
        CardView RateNowlayout = mbottomNavigationDialog.findViewById(R.id.ratenow);
        LinearLayout ExitLayout = mbottomNavigationDialog.findViewById(R.id.exit);
        FrameLayout fl_adplaceholder = mbottomNavigationDialog.findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout shimmerContainerNative = mbottomNavigationDialog.findViewById(R.id.shimmer_container_native);
        // Requests the home native ad, passing the dialog's placeholder and shimmer container.
        AdScheduler.getInstance().showNativeAd(this, AdmobAds.homeNativeId, R.layout.load_admob_home, fl_adplaceholder, shimmerContainerNative);
        //Exit layout on click
        ExitLayout.setOnClickListener(new NewHomeClickListener(NewHomeActivity.this));
        mbottomNavigationDialog.show();
    }

    /**
     * Holder type for both lists; as an inner class it reaches NewHomeActivity.this for the ad
     * request.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder
    {
        public View rootView ;
        public RelativeLayout cardLayout;

        public AdViewHolder(View view)
        {
            super(view);
            rootView = view;
            CardView cardView = view.findViewById(R.id.cardrow);
            // Exposed so CategoryAdapter can show it on every third row.
            cardLayout = view.findViewById(R.id.rel);
            FrameLayout fl_adplaceholder = view.findViewById(R.id.fl_adplaceholder);
            ShimmerFrameLayout shimmerContainerNative = view.findViewById(R.id.shimmer_container_native);
            // Every new holder asks for a native ad with saveNativeId into its own placeholder, so
            // the number of requests follows the number of holders created.
            AdScheduler.getInstance().showNativeAd(NewHomeActivity.this, AdmobAds.saveNativeId, R.layout.load_admob_save, fl_adplaceholder, shimmerContainerNative);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both adapters are built in onCreate, so they are non-null here; they receive database
        // updates only between this call and onStop.
        homeAdapter.startListening();
        categoryAdapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart, so returning to the screen starts listening again.
        homeAdapter.stopListening();
        categoryAdapter.stopListening();
    }

    /**
     * Private, so outside code reaches it only through backPressedDefault.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
