// Stand-in for the push service SDK's settings (not rebuilt here): two static levels the app sets.
package com.onesignal;

public final class h3_2 {
    public static int g;
    public static int f_3;
}
