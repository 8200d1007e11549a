/*
 * Routes button clicks on the ActStart activity: each instance holds the activity and a numeric
 * id, and onClick uses that id to open another screen, show a dialog, open a web page, share the
 * app or ask for a rating.
 */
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
    /**
     * Ids 4, 5 and 11 all run rate_us, so several buttons share that action.
     */
    public final int classId;
    public final ActStart activity;

    public MenuClickListener(ActStart activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                this.activity.watch_dialog();
                return;
            case 1:
                this.activity.startActivity(new Intent(this.activity, Scratch_Act.class));
                return;
            case 2:
                this.activity.startActivity(new Intent(this.activity, Home.class));
                // Ids 2 and 12 and the default branch load ads through the Application singleton
                // after starting their screen; id 8 shows ads instead of loading them.
                Application.getInstance().load_google_ads(this.activity);
                return;
            case 3:
                // Ids 3 and 6 build their intents from the application context rather than from
                // the activity.
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), DailyLogin.class));
                return;
            case 4:
                this.activity.rate_us();
                return;
            case 5:
                this.activity.rate_us();
                return;
            case 6:
                this.activity.startActivity(new Intent(this.activity.getApplicationContext(), GameActivity.class));
                return;
            case 7:
                this.activity.openURL(this.activity.getApplicationContext(), Uri.parse("https://your-property-id.play.gamezop.com"));
                // Besides opening the page, id 7 stores the same parsed address in the activity's
                // uri field.
                this.activity.uri = Uri.parse("https://your-property-id.play.gamezop.com");
                return;
            case 8:
                this.activity.contacts_dialog();
                Application.getInstance().show_bothads(this.activity);
                return;
            case 9:
                // Opens the privacy-policy page through the activity's openURL helper and, unlike
                // id 7, leaves the uri field untouched.
                this.activity.openURL(this.activity.getApplicationContext(), Uri.parse("https://studio.example/privacy-policy"));
                return;
            case 10:
                this.activity.share();
                return;
            case 11:
                this.activity.rate_us();
                return;
            case 12:
                this.activity.startActivity(new Intent(this.activity, ActReedem.class));
                Application.getInstance().load_google_ads(this.activity);
                return;
            default:
                this.activity.startActivity(new Intent(this.activity, Act_Trans.class));
                Application.getInstance().load_google_ads(this.activity);
                return;
        }
    }
}
