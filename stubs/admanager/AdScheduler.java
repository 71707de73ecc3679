// Stand-in for the ad helper library's scheduler (outside code, over the ad SDK stand-ins): the
// interstitial path runs the follow-up action at once, and a native ad is the given layout
// inflated into its container.
package admanager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.shimmer.ShimmerFrameLayout;

import adaction.ActionBase;

public final class AdScheduler {
    private static final AdScheduler INSTANCE = new AdScheduler();

    public static AdScheduler getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, MaxInterstitialAd ad, ActionBase action) {
        if (ad.isReady()) {
            action.onNextAction();
        } else {
            action.onAdFailed();
        }
    }

    public void showNativeAd(Activity activity, String adUnitId, int layout, FrameLayout container, ShimmerFrameLayout shimmer) {
        container.removeAllViews();
        activity.getLayoutInflater().inflate(layout, container, true);
        shimmer.setVisibility(View.GONE);
    }
}
