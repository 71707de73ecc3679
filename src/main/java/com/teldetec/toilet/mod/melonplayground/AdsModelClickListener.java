/*
 * Handles a tap on a home-screen ad item. It first logs an "Adshome" analytics event through the
 * adapter's activity. It then opens the item's URL either in an external app or in a Custom Tab
 * tinted with the primary theme color.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.teldetec.toilet.mod.melonplayground.Model.AdsModel;

final public class AdsModelClickListener implements View.OnClickListener {
    public final AdsModel model;
    public final HomeAdsAdapter host;

    public AdsModelClickListener(HomeAdsAdapter host, AdsModel model) {
        this.host = host;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        final String url = this.model.getUrl();
        final String open = this.model.getOpen();
        final Bundle bundle = ScreenHelpers.bundleOf("Adshome", "Adshome");
        host.activity.analytics.logEvent("Adshome", bundle);
        // Only the exact string "yes" sends the URL to an external app; any other value falls
        // through to the Custom Tab.
        if (open.equals("yes")) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.activity.startActivity(intent);
        } else {
            final Uri uri = Uri.parse(url);
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // OR-ing with 0xFF000000 forces the alpha byte to full, e.g. 0x00336699 becomes
            // 0xFF336699, so the toolbar color is always opaque.
            builder.setToolbarColor(host.activity.getResources().getColor(R.color.colorPrimary) | 0xFF000000);
            builder.build().launchUrl(host.activity, uri);
        }
    }
}
