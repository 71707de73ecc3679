/*
 * Receives native ad load results for the InsallMods screen and shows each loaded ad in the given
 * container. The screen's currentAd field holds the single ad on display and is replaced on every
 * successful load.
 */
package com.teldetec.toilet.mod.melonplayground;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

final public class NativeAdLoadListener extends MaxNativeAdListener {
    public final InsallMods mods;
    public final FrameLayout container;

    public NativeAdLoadListener(InsallMods mods, FrameLayout container) {
        this.mods = mods;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The previous ad is destroyed through the screen's loader before being replaced, so only
        // one loaded ad is kept alive.
        if (mods.currentAd != null) {
            mods.adLoader.destroy(mods.currentAd);
        }
        mods.currentAd = ad;
        // Cleared first so the container holds only the newest ad view.
        container.removeAllViews();
        container.addView(nativeAdView);
        final MaxNativeAd nativeAd = ad.getNativeAd();
        if (nativeAd != null) {
            nativeAd.getMediaContentAspectRatio();
        }
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        String.valueOf(error);
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }
}
