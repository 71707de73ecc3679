// Stand-in for an outside start-up call made from the home screen: nothing to do here.
package pg;

import android.content.Context;

public final class h_2 {
    public static void f(Context context) {
    }
}
