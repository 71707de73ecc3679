/*
 * Handles a tap on a category ad item, after logging an "Adshome" event. It either opens the item
 * URL in an external app, or opens AllModsActivity with the item name as the "tool" extra. When
 * the shared interstitial is ready, that ad is shown first. Both ad callbacks end on the same
 * screen, so the user gets there whether the ad plays or fails; they differ only in the event they
 * log.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import adaction.ActionBase;
import admanager.AdScheduler;

import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

final public class AdsNavigationClickListener implements View.OnClickListener {
    public final AdsModel model;
    public final CategoryAdapter host;

    public AdsNavigationClickListener(CategoryAdapter host, AdsModel model) {
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        final String url = this.model.getUrl();
        final String open = this.model.getOpen();
        final Bundle bundle = ScreenHelpers.bundleOf("Adshome", "Adshome");
        host.activity.analytics.logEvent("Adshome", bundle);
        // The "yes" check comes before the ad check, so external links never show an interstitial.
        if (open.equals("yes")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.activity.startActivity(intent);
        } else if (AdmobAds.interstitialAd.isReady()) {
            AdScheduler.getInstance().showInterstitial(host.activity, AdmobAds.interstitialAd, new ActionBase(3) {
                @Override
                public final void onAdFailed() {
                    // A failed ad logs the fixed "ad_fail" event but still opens the same screen
                    // as the success path.
                    final String name = model.getName();
                    final Bundle bundle = ScreenHelpers.bundleOf("New", "ad_fail");
                    host.activity.analytics.logEvent("ad_fail", bundle);
                    final Intent intent = new Intent(host.activity, AllModsActivity.class);
                    intent.putExtra("tool", name);
                    host.activity.startActivity(intent);
                }

                @Override
                public final void onNextAction() {
                    Log.d("ContentValues", "onNextAction");
                    final String name = model.getName();
                    // Here the event name is the model name itself, so each category is recorded
                    // as its own event.
                    final Bundle bundle = ScreenHelpers.bundleOf("New", name);
                    host.activity.analytics.logEvent(name, bundle);
                    final Intent intent = new Intent(host.activity, AllModsActivity.class);
                    intent.putExtra("tool", name);
                    host.activity.startActivity(intent);
                }
            });
        } else {
            // With no ad ready, navigation happens at once and nothing is logged beyond the
            // initial "Adshome" event.
            final String name = this.model.getName();
            final Intent intent2 = new Intent(host.activity, AllModsActivity.class);
            intent2.putExtra("tool", name);
            host.activity.startActivity(intent2);
        }
    }
}
