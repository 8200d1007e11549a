package com.brabefen.free.free_diamond;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ActStartConsentListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ActStart activity;

    public ActStartConsentListener(ActStart act_Start) {
        this.activity = act_Start;
    }

    /**
     * Passes the FormError from the dismissed consent form straight to the held activity.
     */
    public final void onConsentFormDismissed(FormError formError) {
        ActStart.$r8$lambda$13EJCDBBG4dq3ySD7YJm_UGPrc4(this.activity, formError);
    }
}
