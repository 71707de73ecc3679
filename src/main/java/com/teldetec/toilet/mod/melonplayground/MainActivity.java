/*
 * Lists the posts of a full query on Melon/New in FeedAdapter, with each child parsed into a Post
 * by ModelParser. The adapter listens only between onStart and onStop. On create the activity also
 * prepares the shared interstitial and keeps the analytics and remote config instances in public
 * fields for its listeners; TaskCompleteListener reads remoteConfig from here. It also wires up
 * the refresh and home buttons.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import database.DbQuery;
import database.DatabaseProvider;
import listing.ListOptions;
import listing.SnapshotList;
import parser.ModelParser;

/**
 * The "New" feed read from "Melon/New", with a refresh button that fetches remote config and a
 * home button. Its cards come from FeedAdapter.
 */
public class MainActivity extends AppCompatActivity {
    public FirebaseAnalytics analytics;
    public FirebaseRemoteConfig remoteConfig;
    public int clickCount;
    public FeedAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The cards open posts behind the interstitial, so it is loaded here as on the home screen.
        AdmobAds.initAds(this);
        // loadAds must come before prepareAds, which calls loadAd on the interstitial that loadAds
        // creates; in the other order the static field would still be null.
        AdmobAds.loadAds(this);
        AdmobAds.prepareAds(this);

        analytics = FirebaseAnalytics.getInstance(this);
        remoteConfig = FirebaseRemoteConfig.getInstance();

        RecyclerView recyclerView = findViewById(R.id.myRecycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DbQuery query = DatabaseProvider.getInstance().getReference("Melon").child("New").fullQuery();
        adapter = new FeedAdapter(this, new ListOptions<>(new SnapshotList<>(query, new ModelParser<>(Post.class))));
        recyclerView.setAdapter(adapter);

        findViewById(R.id.refresh).setOnClickListener(new FetchClickListener(this));
        findViewById(R.id.home).setOnClickListener(new MainActionClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopListening in onStop, so the query is not followed while the screen is
        // hidden.
        adapter.startListening();
    }

    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    /**
     * Each call starts a new NewHomeActivity above this one, which stays on the back stack.
     */
    public static void onMainActionClick(MainActivity activity) {
        activity.startActivity(new Intent(activity, NewHomeActivity.class));
    }
}
