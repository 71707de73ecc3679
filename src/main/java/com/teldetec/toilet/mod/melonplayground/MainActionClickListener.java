/*
 * Forwards a view click to the static MainActivity.onMainActionClick, passing the activity
 * captured at construction.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.view.View;

final public class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        MainActivity.onMainActionClick(this.activity);
    }
}
