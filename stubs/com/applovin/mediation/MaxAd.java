// Stand-in for AppLovin's loaded-ad handle (an ad service, not rebuilt here): a blank ad with no
// native content.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public class MaxAd {
    public MaxNativeAd getNativeAd() {
        return null;
    }
}
