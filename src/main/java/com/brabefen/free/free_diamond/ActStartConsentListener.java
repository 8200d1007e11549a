/*
 * Forwards the consent form's dismissal, along with any FormError it reports, to the ActStart
 * activity's onConsentFormDismissed handler, and keeps no state of its own.
 */
package com.brabefen.free.free_diamond;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ActStartConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ActStart activity;

    public ActStartConsentListener(ActStart act_Start) {
        this.activity = act_Start;
    }

    public final void onConsentFormDismissed(FormError formError) {
        this.activity.onConsentFormDismissed(formError);
    }
}
