package com.teldetec.toilet.mod.melonplayground;

import android.view.View;

final public class FetchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FetchClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Attaches TaskCompleteListener with argument 3 to the task from remoteConfig.b().
        this.activity.remoteConfig.b().addOnCompleteListener(new TaskCompleteListener(activity, 3));
    }
}
