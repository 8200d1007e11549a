// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

/** A banner size in dp. */
public final class AdSize {
    /** Height in dp given to every inline adaptive banner by this stand-in. */
    static final int BANNER_HEIGHT_DP = 50;

    final int widthDp;
    final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Full screen width (in dp) of the current orientation, 50 dp high. */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The width is the screen's here, while the SDK method of this name takes the width as an
        // argument.
        int widthDp = Math.round(metrics.widthPixels / metrics.density);
        return new AdSize(widthDp, BANNER_HEIGHT_DP);
    }
}
