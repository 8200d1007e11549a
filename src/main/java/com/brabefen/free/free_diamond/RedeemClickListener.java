package com.brabefen.free.free_diamond;

import android.net.Uri;
import android.view.View;

/**
 * Click handler on the redeem screen. Which action runs is fixed by type when the listener is
 * built.
 */
public final class RedeemClickListener implements View.OnClickListener {
    public final int type;
    public final ActReedem activity;

    /**
     * type picks the action: 0 opens the link, any other value closes the activity.
     */
    public RedeemClickListener(ActReedem activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Uri parse = Uri.parse("https://GAMEZOP_PROPERTY_ID.play.gamezop.com");
                activity.openURL(activity, parse);
                // Stores the same link until a later onNewIntent replaces it with its own.
                activity.uri = Uri.parse("https://GAMEZOP_PROPERTY_ID.play.gamezop.com");
                return;
            default:
                // Every type other than 0 lands here, so any new type value also closes the
                // activity.
                this.activity.finish();
                return;
        }
    }


}
