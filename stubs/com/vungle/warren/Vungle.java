// Stand-in for the ad SDK's entry point: counts the reconfigurations asked for.
package com.vungle.warren;

public final class Vungle {
    public static int reConfigureCount;

    public static void reConfigure() {
        reConfigureCount++;
    }
}
