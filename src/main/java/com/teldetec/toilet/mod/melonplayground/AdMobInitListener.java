package com.teldetec.toilet.mod.melonplayground;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Callback for when the AdMob SDK has finished initializing; nothing to do
public final class AdMobInitListener implements OnInitializationCompleteListener {

    /**
     * The body is empty. Ad setup in NewHomeActivity goes on without waiting for AdMob to report
     * that initialization is complete.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

    }

}
