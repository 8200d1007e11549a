/*
 * One click listener type covers several screens, with classId choosing the action and target cast
 * to the type that action needs. Id 0 finishes an Act_Trans, 1 opens Withdraw_second from the
 * ActReedem held by a ServerTimeTask, 2 passes the click to GameActivity's back handling, 3
 * disables and dims a Button, and any other id finishes a Withdraw_second. Each id must be paired
 * with its matching target type, or the cast throws ClassCastException.
 */
package com.brabefen.free.free_diamond;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

public final class BackClickListener implements View.OnClickListener {
    // Selects which of the shared click actions this listener performs
    public final int classId;
    public final Object target;
    public BackClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                Act_Trans act_Trans = (Act_Trans) this.target;
                act_Trans.finish();
                return;
            case 1:
                // Case 1 expects a ServerTimeTask whose activity field holds the ActReedem that
                // starts the next screen.
                ServerTimeTask redeemRef = (ServerTimeTask) this.target;
                Intent intent = new Intent((ActReedem) redeemRef.activity, Withdraw_second.class);
                ((ActReedem) redeemRef.activity).startActivity(intent);
                return;
            case 2:
                GameActivity gameActivity = (GameActivity) this.target;
                gameActivity.onBackPressed();
                return;
            case 3:
                Button button = (Button) this.target;
                button.setEnabled(false);
                // Half opacity makes the disabled button look inactive as well as ignore further
                // taps.
                button.setAlpha(0.5f);
                return;
            // Reached by every id other than 0 to 3.
            default:
                Withdraw_second withdraw_second = (Withdraw_second) this.target;
                withdraw_second.finish();
                return;
        }
    }

}
