// Stand-in for Google User Messaging Platform (not available from Maven Central here): only the members this app calls.
package com.google.android.ump;

import android.app.Activity;

/** The consent state: always up to date, and ads may always be requested. */
public final class ConsentInformation {
    ConsentInformation() {
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /** Succeeds at once: the success listener is called before this method returns. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        // This never fails, and the failure listener is never called; the SDK answers later, after
        // a network request.
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return true;
    }
}
