// Stand-in for the IronSource ad SDK (an ad service, not rebuilt here): lifecycle calls only.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
