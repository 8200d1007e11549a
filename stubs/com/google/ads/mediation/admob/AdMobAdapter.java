// Stand-in for Google Mobile Ads SDK (not available from Maven Central here): only the members this app calls.
package com.google.ads.mediation.admob;

/** The AdMob adapter, used only as the key of a request's extras bundle. */
public final class AdMobAdapter {
}
