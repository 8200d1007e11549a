/*
 * Click handler for Withdraw_First's views. Kind 0 closes the activity. Any other kind checks the
 * ID field and either opens the withdrawal dialog or shows a toast asking for the ID.
 */
package com.brabefen.free.free_diamond;

import android.view.View;
import android.widget.Toast;

public final class WithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final Withdraw_First owner;

    public WithdrawClickListener(Withdraw_First first, int kind) {
        this.kind = kind;
        owner = first;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.finish();
                return;
            default:
                Withdraw_First withdraw_First = owner;
                // Only an exactly empty string is rejected; input made only of spaces passes and
                // opens the dialog.
                if (!withdraw_First.id_edit.getText().toString().equals("")) {
                    withdraw_First.win_dialog();
                    return;
                } else {
                    Toast.makeText(withdraw_First, "Enter Your Free Fire ID detail", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
