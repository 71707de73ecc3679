/*
 * Handles a Boolean task's completion for MainActivity. On success it copies remoteConfig's
 * "review_enabled" value into the static AdmobAds.reviewEnabled, and a key missing from the config
 * reads as false.
 */
package com.teldetec.toilet.mod.melonplayground;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final public class TaskCompleteListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;

    public TaskCompleteListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final Task<Boolean> task) {
        // A failed fetch leaves the review setting as it was.
        if (task.isSuccessful()) {
            AdmobAds.reviewEnabled = activity.remoteConfig.getBoolean("review_enabled");
        }
    }
}
