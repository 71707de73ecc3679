// Stand-in for the ad helper library's app-open ad manager (an ad service, not rebuilt here).
package com.ads.control.admob;

public final class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager h() {
        return INSTANCE;
    }

    public void f() {
    }
}
