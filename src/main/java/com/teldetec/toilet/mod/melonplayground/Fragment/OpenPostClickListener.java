package com.teldetec.toilet.mod.melonplayground.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldetec.toilet.mod.melonplayground.InsallMods;
import com.teldetec.toilet.mod.melonplayground.Post;
import com.teldetec.toilet.mod.melonplayground.ScreenHelpers;

/**
 * A tapped row of a category list or its search results: logs the tap under the category and
 * opens the post's detail screen. The four row listeners share it.
 */
class OpenPostClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final FirebaseAnalytics analytics;
    public final Post post;

    OpenPostClickListener(Fragment fragment, FirebaseAnalytics analytics, Post post) {
        this.fragment = fragment;
        this.analytics = analytics;
        this.post = post;
    }

    @Override
    public final void onClick(final View view) {
        Activity activity = fragment.getActivity();
        String tool = activity.getIntent().getStringExtra("tool");
        analytics.logEvent(tool, ScreenHelpers.bundleOf("post", post.getTitle()));
        Intent intent = new Intent(activity, InsallMods.class);
        intent.putExtra("title", post.getTitle());
        intent.putExtra("post", post.getPost());
        intent.putExtra("image", post.getImage());
        intent.putExtra("url", post.getUrl());
        intent.putExtra("tool", tool);
        activity.startActivity(intent);
    }
}
