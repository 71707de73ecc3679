/*
 * On click, fetches and activates the activity's remote configuration and hands the asynchronous
 * result to a TaskCompleteListener bound to the same activity.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.view.View;

final public class FetchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FetchClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(activity));
    }
}
