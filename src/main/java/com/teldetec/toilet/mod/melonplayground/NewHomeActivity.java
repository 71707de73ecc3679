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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.onesignal.h3_2;
import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

/**
 * Home screen with a side drawer, a one-column list read from the "Home_Ads" node, a two-column
 * grid read from the "Category" node, and an exit dialog on back. Both adapters are created here,
 * and onStart uses them.
 */
public class NewHomeActivity extends g.i_2 {
    public static final int INITIAL_STATE = 0;
    public DrawerLayout drawerLayout;
    public RecyclerView homeAdsRecycler;
    public RecyclerView categoryRecycler;
    public g.b_2 drawerToggle;
    public ShimmerFrameLayout shimmerLayout;

    //Analytics
    public FirebaseAnalytics analytics;

    /** Firebase Home */
    public FirebaseRecyclerAdapter<AdsModel,AdViewHolder> homeAdapter;

    /** Firebase Category */
    public FirebaseRecyclerAdapter<AdsModel,AdViewHolder> categoryAdapter;

    /** Lets the exit dialog's listener run the default back behavior. */
    public static void backPressedDefault(NewHomeActivity activity) {
        // This goes through a private helper because super.onBackPressed() can't be called from
        // outside the class. onBackPressed below is overridden to show a dialog, so this is the
        // only way to get the default back behavior.
        activity.superOnBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_home);

        //AdsMob Ads
        AdmobAds.initAds(this);

        AppOpenManager.h().f();

        //Full Screen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. Passing it as both the value and the
        // mask sets that one flag and leaves every other window flag as it was.
        getWindow().setFlags(1024, 1024);

        AdmobAds.loadAds(this);

        //Analytics
        analytics = FirebaseAnalytics.getInstance(this);

        //Applovin Ads Intialization
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The mediation provider is set before initializeSdk so the setting is already in place
        // when initialization runs.
        AppLovinSdk.initializeSdk(this, new AppLovinInitListener());

        //Admob Ads Intialization
        MobileAds.initialize(this, new AdMobInitListener());

        AdmobAds.prepareAds(this);

        //Toollbar
        Toolbar toolbar = findViewById(R.id.tl);
        q().v(toolbar);

        pg.h_2.f(this);

        //Review inApp
        if (AdmobAds.reviewEnabled) {
            r9.b_2 manager = r9.d_2.o(this);
            manager.a().addOnSuccessListener(new androidx.media2.player.c_2(26, this, manager));
        }

        //DrawerLayout
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new g.b_2(this, drawerLayout);
        drawerLayout.a(drawerToggle);
        drawerToggle.f();
        r().o(true);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationView.a_2() {
            @Override
            public final void a(MenuItem menuitem) {
                // Only these three items do anything. Any other menu id falls through the switch
                // without effect.
                int id = menuitem.getItemId();
                switch (id) {
                    case R.id.id_home -> drawerLayout.d(false);
                    case R.id.id_privecy -> {
                        String url = getString(R.string.privacylink);
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                    case R.id.id_rate -> {
                        final String appPackageName = getPackageName();
                        // The store link is built from the package name this build runs under, so
                        // the rate item always points at the app that is running.
                        String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    }
                }
            }
        });

        // The "status_app" file stores only the "first" flag here.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("status_app", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        String firstStart;

        // A missing key counts as an empty string. That way the first launch takes the branch
        // below instead of comparing against null.
        if (sharedPref.contains("first")) {
            firstStart = sharedPref.getString("first", null);
        } else {
            firstStart = "";
        }

        // This runs only until "first" holds "true". It plays the enter/exit transition once and
        // then records the flag. commit() writes synchronously, so the flag is saved before
        // onCreate goes on.
        if (!firstStart.equals("true")) {
            overridePendingTransition(R.anim.enter, R.anim.exit);
            editor.putString("first", "true");
            editor.commit();
        }

        // The outcome is handled by PermissionListener. Granting or denying either permission
        // doesn't change anything on this screen.
        Dexter.withContext(this)
                .withPermissions(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new PermissionListener()).check();

        h3_2.g = 7;
        h3_2.f_3 = 1;

        // CategoryAdapter hides this shimmer as soon as it creates its first row.
        shimmerLayout = findViewById(R.id.shimmer1);

//        Pro APP
        LottieAnimationView proApp = findViewById(R.id.lottieProApp);
        proApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("crown", "Pro_Crown");
                // The "Pro_Crown" event is logged before Pro2Activity opens, so every tap is
                // counted even if the next screen fails.
                analytics.a(params, "Pro_Crown");
                Intent intent = new Intent(NewHomeActivity.this, Pro2Activity.class);
                startActivity(intent);
            }
        });

        /**Home Ads   */
        var homeAdsDatabase = qa.g_2.a().b("Home_Ads");
        homeAdsDatabase.c();
        homeAdsRecycler = findViewById(R.id.myRecycleViewads);
        qa.k_2 fireHomeAds = qa.g_2.a().b("Home_Ads").e();
        // The list's own size doesn't depend on how many ads arrive, so RecyclerView can skip
        // relayout when items change.
        homeAdsRecycler.setHasFixedSize(true);
        StaggeredGridLayoutManager homeAdsLayout = new StaggeredGridLayoutManager(1);
        homeAdsRecycler.setLayoutManager(homeAdsLayout);
        g.s_2 adHome = new g.s_2(AdsModel.class);
        d7.b_2 loadPostHome = new d7.b_2<>(fireHomeAds, adHome);
        d7.c_2 homeOptions = new d7.c_2<>(loadPostHome);
        homeAdapter = new FirebaseRecyclerAdapter<AdsModel, NewHomeActivity.AdViewHolder>(homeOptions) {
            @NonNull
            @Override
            public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @SuppressLint("RecyclerView") int viewType) {
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_model, parent, false);
                return new AdViewHolder(root);
            }

            @Override
            public void onBindViewHolder(@NonNull AdViewHolder adViewHolder, int i, @NonNull AdsModel model) {
                RelativeLayout cardLayout = findViewById(R.id.rel);
                String media2 = model.getImage();
                RoundedImageView imageView = adViewHolder.rootView.findViewById(R.id.post_image);
                je.s_2.d().e(media2).b(imageView, null);

                // Each bind sets a new listener, so a tap always opens the model currently bound
                // to that row.
                adViewHolder.rootView.setOnClickListener(new HomeAdsClickListener(this, model));
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position gives every row its own view type. Holders are therefore
                // never reused across positions, and each row creates a new AdViewHolder, which
                // also starts its own native ad load.
                return position;
            }
        };
        homeAdsRecycler.setAdapter(homeAdapter);

        /** Category */
        var categoryDatabase = qa.g_2.a().b("Category");
        categoryDatabase.c();
        categoryRecycler = findViewById(R.id.myRecycleView);
        qa.k_2 fireCategory = qa.g_2.a().b("Category").e();
        categoryRecycler.setHasFixedSize(true);
        StaggeredGridLayoutManager categoryLayoutManager = new StaggeredGridLayoutManager(2);
        categoryRecycler.setLayoutManager(categoryLayoutManager);
        g.s_2 adCategory = new g.s_2(AdsModel.class);
        d7.b_2 loadPostCategory = new d7.b_2<>(fireCategory, adCategory);
        d7.c_2 categoryOptions = new d7.c_2<>(loadPostCategory);
        // The activity is passed in because the adapter hides shimmerLayout and builds inner
        // AdViewHolders.
        categoryAdapter = new CategoryAdapter(NewHomeActivity.this, categoryOptions);
        categoryRecycler.setAdapter(categoryAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // Only the toolbar home button is handled here, and it toggles the drawer. Any other item,
        // or a null item, goes to the default handling.
        if (item != null && item.getItemId() == android.R.id.home) {
            drawerToggle.g();
            handled = true;
        } else {
            handled = false;
        }
        return handled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result that carries data is used. The tree is kept only when its path
        // ends with ".Statuses".
        if (resultCode == RESULT_OK && data != null) {
            Uri treeUri = data.getData();
            if (treeUri.getPath().endsWith(".Statuses")) {
                Log.d("TAG", "onActivityResult: " + treeUri.getPath());
                data.getFlags();
                // Read and write access are taken as persistable, so the URI saved under "uri" in
                // the "app" preferences still works after a restart.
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
        // Back never leaves the screen directly. Each press builds a new dialog and loads a native
        // ad into it. Leaving happens only through the exit row's listener.
        Dialog mbottomNavigationDialog = new Dialog(this);
        mbottomNavigationDialog.setContentView(R.layout.custom_dialog);
        CardView RateNowlayout = mbottomNavigationDialog.findViewById(R.id.ratenow);
        LinearLayout ExitLayout = mbottomNavigationDialog.findViewById(R.id.exit);
        FrameLayout fl_adplaceholder = mbottomNavigationDialog.findViewById(R.id.fl_adplaceholder);
        ShimmerFrameLayout shimmerContainerNative = mbottomNavigationDialog.findViewById(R.id.shimmer_container_native);
        a4.b_2.b().d(this, AdmobAds.homeNativeId, R.layout.load_admob_home, fl_adplaceholder, shimmerContainerNative);
        //Exit layout on click
        ExitLayout.setOnClickListener(new NewHomeClickListener(NewHomeActivity.this));
        mbottomNavigationDialog.show();
    }

    /**
     * This holder is shared by both lists. Every new holder requests its own native ad into its
     * placeholder using saveNativeId, so creating a holder costs one ad request.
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
            cardLayout = view.findViewById(R.id.rel);
            FrameLayout fl_adplaceholder = view.findViewById(R.id.fl_adplaceholder);
            ShimmerFrameLayout shimmerContainerNative = view.findViewById(R.id.shimmer_container_native);
            a4.b_2.b().d(NewHomeActivity.this, AdmobAds.saveNativeId, R.layout.load_admob_save, fl_adplaceholder, shimmerContainerNative);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both adapters are assigned in onCreate, which always runs before onStart, so they are
        // never null here.
        homeAdapter.startListening();
        categoryAdapter.startListening();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
