// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.android.gms.ads.rewarded;

/** The reward granted by a rewarded ad. */
public interface RewardItem {
    int getAmount();

    String getType();
}
