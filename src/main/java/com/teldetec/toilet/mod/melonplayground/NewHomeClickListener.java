/*
 * Lets a view click trigger the static back-press handling that NewHomeActivity exposes, supplying
 * the activity reference that handling needs.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.view.View;

final public class NewHomeClickListener implements View.OnClickListener {
    public final NewHomeActivity activity;

    public NewHomeClickListener(final NewHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // Delegates to static NewHomeActivity.backPressedDefault with the captured activity.
        NewHomeActivity.backPressedDefault(this.activity);
    }
}
