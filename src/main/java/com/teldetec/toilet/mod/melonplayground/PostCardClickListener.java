/*
 * Handles a tap on a feed post card and routes it to one of three places. A post with a web
 * address goes to the in-app web view. One whose open flag is "yes" goes to an external app, and
 * any other post goes to the InsallMods detail screen. A tap counter on the feed activity, shared
 * by every card listener of that activity, decides when the detail screen is preceded by the
 * shared interstitial. That counter is reset only once the ad's next action fires, and every tap
 * logs "Card_New" first.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import adaction.ActionBase;
import admanager.AdScheduler;

import com.teldetec.toilet.mod.melonplayground.WebApp.WebViewActivity;

final public class PostCardClickListener implements View.OnClickListener {
    public final Post post;
    public final FeedAdapter host;

    public PostCardClickListener(FeedAdapter host, Post post) {
        this.host = host;
        this.post = post;
    }

    @Override
    public final void onClick(final View view) {
        final String open = this.post.getOpen();
        final String web = this.post.getWeb();
        final String url = this.post.getUrl();
        // Counted before any branch, so web, external and in-app opens all advance the counter
        // that gates the interstitial below.
        this.host.activity.clickCount++;
        final Bundle bundle = ScreenHelpers.bundleOf("New", "Card_New");
        host.activity.analytics.logEvent("Card_New", bundle);
        // A non-null web address takes priority over the open flag and skips the interstitial
        // logic entirely, though the counter has already risen.
        if (web != null) {
            // Each branch logs its own event on top of "Card_New", so one tap can record two
            // events.
            final Bundle bundle2 = new Bundle();
            bundle2.putString("webApp", "Card_WebApp");
            host.activity.analytics.logEvent("Card_WebApp", bundle2);
            final Intent intent = new Intent(host.activity, WebViewActivity.class);
            intent.putExtra("weburl", this.post.getWeb());
            host.activity.startActivity(intent);
        } else {
            // Only the exact string "yes" hands the URL to an external app; the return keeps the
            // detail-screen path from also running.
            if (open.equals("yes")) {
                final Bundle bundle3 = new Bundle();
                bundle3.putString("Open", "Card_open_ads");
                host.activity.analytics.logEvent("Card_open_ads", bundle3);
                final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse(url));
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                host.activity.startActivity(intent2);
                return;
            }
            // from the third click on, the post opens only after an interstitial, or directly while
            // none is ready
            if (host.activity.clickCount >= 3 && AdmobAds.interstitialAd.isReady()) {
                // Trace: taps 1 and 2 leave clickCount at 1 and 2 and open directly. Tap 3 shows
                // the ad if one is ready. If none is, the count stays at 3 and tap 4 checks again
                // with 4.
                AdScheduler.getInstance().showInterstitial(host.activity, AdmobAds.interstitialAd, new ActionBase(3) {
                    @Override
                    public final void onNextAction() {
                        Log.d("ContentValues", "onNextAction");
                        // Reset only here, after the ad's next action, so the following two taps
                        // open without an ad; the direct branch below never resets the count.
                        host.activity.clickCount = 0;
                        // InsallMods receives every post field as a separate extra, with "tool"
                        // fixed to "New". The key set here and in the direct branch must stay
                        // identical, since both open the same screen.
                        final Intent intent = new Intent(host.activity, InsallMods.class);
                        intent.putExtra("video", post.getVideo());
                        intent.putExtra("tool", "New");
                        intent.putExtra("title", post.getTitle());
                        intent.putExtra("post", post.getPost());
                        intent.putExtra("image", post.getImage());
                        intent.putExtra("url", post.getUrl());
                        intent.putExtra("proapp", post.getPro());
                        intent.putExtra("mod", post.getMod());
                        intent.putExtra("save", post.getSave());
                        intent.putExtra("murl1", post.getMurl1());
                        intent.putExtra("murl2", post.getMurl2());
                        intent.putExtra("murl3", post.getMurl3());
                        intent.putExtra("murl4", post.getMurl4());
                        intent.putExtra("murl5", post.getMurl5());
                        intent.putExtra("murl6", post.getMurl6());
                        intent.putExtra("murl7", post.getMurl7());
                        intent.putExtra("murl8", post.getMurl8());
                        intent.putExtra("murl9", post.getMurl9());
                        intent.putExtra("murl10", post.getMurl10());
                        intent.putExtra("surl1", post.getSurl1());
                        intent.putExtra("surl2", post.getSurl2());
                        intent.putExtra("surl3", post.getSurl3());
                        intent.putExtra("surl4", post.getSurl4());
                        intent.putExtra("surl5", post.getSurl5());
                        intent.putExtra("surl6", post.getSurl6());
                        intent.putExtra("surl7", post.getSurl7());
                        intent.putExtra("surl8", post.getSurl8());
                        intent.putExtra("surl9", post.getSurl9());
                        intent.putExtra("surl10", post.getSurl10());
                        host.activity.startActivity(intent);
                    }
                });
            } else {
                // Same keys as the ad path in a slightly different order; extras are looked up by
                // key, so the order does not matter.
                final Intent intent3 = new Intent(host.activity, InsallMods.class);
                intent3.putExtra("video", this.post.getVideo());
                intent3.putExtra("tool", "New");
                intent3.putExtra("title", this.post.getTitle());
                intent3.putExtra("post", this.post.getPost());
                intent3.putExtra("image", this.post.getImage());
                intent3.putExtra("proapp", this.post.getPro());
                intent3.putExtra("url", this.post.getUrl());
                intent3.putExtra("mod", this.post.getMod());
                intent3.putExtra("save", this.post.getSave());
                intent3.putExtra("murl1", this.post.getMurl1());
                intent3.putExtra("murl2", this.post.getMurl2());
                intent3.putExtra("murl3", this.post.getMurl3());
                intent3.putExtra("murl4", this.post.getMurl4());
                intent3.putExtra("murl5", this.post.getMurl5());
                intent3.putExtra("murl6", this.post.getMurl6());
                intent3.putExtra("murl7", this.post.getMurl7());
                intent3.putExtra("murl8", this.post.getMurl8());
                intent3.putExtra("murl9", this.post.getMurl9());
                intent3.putExtra("murl10", this.post.getMurl10());
                intent3.putExtra("surl1", this.post.getSurl1());
                intent3.putExtra("surl2", this.post.getSurl2());
                intent3.putExtra("surl3", this.post.getSurl3());
                intent3.putExtra("surl4", this.post.getSurl4());
                intent3.putExtra("surl5", this.post.getSurl5());
                intent3.putExtra("surl6", this.post.getSurl6());
                intent3.putExtra("surl7", this.post.getSurl7());
                intent3.putExtra("surl8", this.post.getSurl8());
                intent3.putExtra("surl9", this.post.getSurl9());
                intent3.putExtra("surl10", this.post.getSurl10());
                host.activity.startActivity(intent3);
            }
        }
    }
}
