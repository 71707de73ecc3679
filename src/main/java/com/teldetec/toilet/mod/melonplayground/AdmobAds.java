package com.teldetec.toilet.mod.melonplayground;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Ad settings shared by the screens: the native ad unit ids, whether the in-app review is asked
 * for, and the one interstitial that the cards show.
 */
public final class AdmobAds {
    public static String homeNativeId;
    public static String saveNativeId;
    public static boolean reviewEnabled;
    public static MaxInterstitialAd interstitialAd;

    public static void initAds(Activity activity) {
        homeNativeId = activity.getString(R.string.home_native_id);
        saveNativeId = activity.getString(R.string.save_native_id);
    }

    public static void loadAds(Activity activity) {
        interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_id), activity);
    }

    public static void prepareAds(Activity activity) {
        interstitialAd.loadAd();
    }
}
