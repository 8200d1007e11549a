package com.brabefen.free.free_diamond;

import android.net.Uri;
import android.view.View;

public final class ActReedem$1 implements View.OnClickListener {
    public final int type;
    public final ActReedem activity;

    /**
     * i picks the action: 0 opens the link, any other value closes the activity.
     */
    public ActReedem$1(ActReedem actReedem, int i) {
        this.type = i;
        this.activity = actReedem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Uri parse = Uri.parse("https://GAMEZOP_PROPERTY_ID.play.gamezop.com");
                ActReedem activity = this.activity;
                activity.openURL(activity, parse);
                // Stores the same link until a later onNewIntent replaces it with its own.
                activity.uri = Uri.parse("https://GAMEZOP_PROPERTY_ID.play.gamezop.com");
                return;
            default:
                this.activity.finish();
                return;
        }
    }


}
