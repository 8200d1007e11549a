// Stand-in for play-services-basement's com.google.android.gms.common.util.Hex (replaced here): only the members this app calls.
package com.google.android.gms.common.util;

import android.os.Build;

/** Platform-version check used by the messaging callbacks. */
public final class Hex {
    private Hex() {
    }

    /** True on Android 8.0 (API 26) and later. */
    public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
