// Stand-in for the Play in-app review factory (a store service, not rebuilt here).
package r9;

import android.content.Context;

public final class d_2 {
    public static b_2 o(Context context) {
        return new b_2();
    }
}
