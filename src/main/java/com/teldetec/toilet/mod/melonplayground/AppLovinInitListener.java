package com.teldetec.toilet.mod.melonplayground;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

// Callback for when the AppLovin SDK has finished initializing; nothing to do
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {

    /**
     * The body is empty, so nothing in NewHomeActivity waits for AppLovin to finish starting.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
    }
}
