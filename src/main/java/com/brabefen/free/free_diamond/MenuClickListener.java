package com.brabefen.free.free_diamond;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brabefen.free.free_diamond.f_game.Home;

/**
 * One listener class for many buttons; classId picks the action, and any id above 12 falls to
 * the default branch that opens Act_Trans.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int classId;
    public final ActStart activity;

    public MenuClickListener(ActStart act_Start, int i) {
        this.classId = i;
        this.activity = act_Start;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.watch_dialog();
                // Ids 4, 5 and 11 all run the same rate_us action.
                return;
            case 1:
                ActStart act_Start3 = this.activity;
                act_Start3.startActivity(new Intent(act_Start3, Scratch_Act.class));
                return;
            case 2:
                ActStart act_Start4 = this.activity;
                act_Start4.startActivity(new Intent(act_Start4, Home.class));
                // As with id 12 and the default branch, ads are loaded after the next screen is
                // requested, using the ActStart as context.
                Application.getInstance().load_google_ads(act_Start4);
                return;
            case 3:
                ActStart act_Start5 = this.activity;
                act_Start5.startActivity(new Intent(act_Start5.getApplicationContext(), DailyLogin.class));
                return;
            case 4:
                this.activity.rate_us();
                return;
            case 5:
                this.activity.rate_us();
                return;
            case 6:
                ActStart act_Start6 = this.activity;
                act_Start6.startActivity(new Intent(act_Start6.getApplicationContext(), GameActivity.class));
                return;
            case 7:
                ActStart act_Start = this.activity;
                // openURL gets its own parsed Uri; the uri field is set only afterwards, to the
                // same address.
                act_Start.openURL(act_Start.getApplicationContext(), Uri.parse("https://your-property-id.play.gamezop.com"));
                act_Start.uri = Uri.parse("https://your-property-id.play.gamezop.com");
                return;
            case 8:
                this.activity.contacts_dialog();
                // The contacts dialog is shown before the ads are requested.
                Application.getInstance().show_bothads(this.activity);
                return;
            case 9:
                ActStart act_Start2 = this.activity;
                act_Start2.openURL(act_Start2.getApplicationContext(), Uri.parse("https://studio.example/privacy-policy"));
                return;
            case 10:
                this.activity.share();
                return;
            case 11:
                this.activity.rate_us();
                return;
            case 12:
                ActStart act_Start7 = this.activity;
                act_Start7.startActivity(new Intent(act_Start7, ActReedem.class));
                Application.getInstance().load_google_ads(act_Start7);
                return;
            default:
                ActStart act_Start8 = this.activity;
                act_Start8.startActivity(new Intent(act_Start8, Act_Trans.class));
                Application.getInstance().load_google_ads(act_Start8);
                return;
        }
    }
}
