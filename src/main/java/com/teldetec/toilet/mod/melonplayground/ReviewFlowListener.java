/*
 * Registered for the success of a review request. When the ReviewInfo arrives, it passes it, with
 * the stored activity, to the stored ReviewManager, which shows the flow over that activity.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.app.Activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** Launches the in-app review flow once the review request succeeds. */
public final class ReviewFlowListener implements OnSuccessListener<ReviewInfo> {
    public final Activity activity;
    public final ReviewManager manager;

    public ReviewFlowListener(Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(ReviewInfo reviewInfo) {
        manager.launchReviewFlow(activity, reviewInfo);
    }
}
