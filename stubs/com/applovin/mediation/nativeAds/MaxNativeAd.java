// Stand-in for AppLovin's native ad content (an ad service, not rebuilt here).
package com.applovin.mediation.nativeAds;

public interface MaxNativeAd {
    float getMediaContentAspectRatio();
}
