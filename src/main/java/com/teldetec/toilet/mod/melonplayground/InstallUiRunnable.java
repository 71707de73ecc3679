/*
 * Reveals the install screen's content and hides its loading, overlay and placeholder views. If
 * the shouldOpenInstall flag is set, it instead opens InstallActivity2 and finishes the screen.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.view.View;

final public class InstallUiRunnable implements Runnable {
    public final InsallMods.InstallUiTask task;

    public InstallUiRunnable(InsallMods.InstallUiTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.mods.contentView.setVisibility(View.VISIBLE);
        task.mods.loadingView.setVisibility(View.GONE);
        if (task.mods.shouldOpenInstall) {
            // Cleared before launching so a later run does not start the activity twice.
            task.mods.shouldOpenInstall = false;
            task.mods.startActivity(new Intent(task.mods, InstallActivity2.class));
            task.mods.finish();
        }
        task.mods.overlayView.setVisibility(View.GONE);
        task.mods.placeholderView.setVisibility(View.GONE);
    }
}
