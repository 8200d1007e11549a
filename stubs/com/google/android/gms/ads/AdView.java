// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * A banner slot that shows nothing. With wrap_content it is as high as its AdSize
 * (50 dp when no size was set), so the layout around it keeps its place.
 */
public class AdView extends View {
    private static final String TAG = "AdView";

    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest request) {
        // This requests nothing and calls no listener, unlike the SDK, which fetches and shows a
        // banner.
        Log.d(TAG, "loadAd: no banner is served by this stand-in (unit " + adUnitId + ")");
    }

    public void destroy() {
        Log.d(TAG, "destroy (unit " + adUnitId + ")");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int heightDp = adSize != null ? adSize.heightDp : AdSize.BANNER_HEIGHT_DP;
        int widthPx = adSize != null ? Math.round(adSize.widthDp * density) : 0;
        int heightPx = Math.round(heightDp * density);
        setMeasuredDimension(resolveSize(widthPx, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }
}
