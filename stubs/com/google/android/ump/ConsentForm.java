// Stand-in for Google User Messaging Platform (not available from Maven Central here): only the members this app calls.
package com.google.android.ump;

/** A consent form; only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
