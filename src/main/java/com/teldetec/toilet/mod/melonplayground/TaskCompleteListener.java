package com.teldetec.toilet.mod.melonplayground;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final public class TaskCompleteListener implements OnCompleteListener<Boolean> {
    public final MainActivity activity;
    public final int id;

    public TaskCompleteListener(final MainActivity activity, final int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void onComplete(final Task<Boolean> task) {
        // A failed fetch leaves the review setting as it was.
        if (task.isSuccessful()) {
            AdmobAds.reviewEnabled = activity.remoteConfig.getBoolean("review_enabled");
        }
    }
}
