/*
 * Records that a first-time help prompt has been seen: each instance holds the ActStart activity
 * and an id that chooses which saved flag to set, and the tap-target library calls it on every
 * prompt state change.
 */
package com.brabefen.free.free_diamond;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

import static uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_DISMISSING;
import static uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt.STATE_FOCAL_PRESSED;

public final class FirstTimePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    /**
     * Selects the flag: 0 is s_first_time, 1 play_first_time, 2 reward_first_time, 3
     * redeem_first_time, and any other value trans_first_time.
     */
    public final int classId;
    public final ActStart activity;

    public FirstTimePromptListener(ActStart activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    /**
     * Only a press on the target or a dismissal sets a flag; each id marks its own first-time key
     * true, and any other state changes nothing.
     */
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        String key;
        switch (this.classId) {
            case 0:
                // Case 0 writes its flag here and returns, so it never reaches the shared write at
                // the end.
                if (state == STATE_FOCAL_PRESSED || state == STATE_DISMISSING) {
                    this.activity.savedata.setBoolean(Const.s_first_time, true);
                    return;
                }
                return;
            case 1:
                if (state != STATE_FOCAL_PRESSED && state != STATE_DISMISSING) {
                    return;
                }
                key = Const.play_first_time;
                break;
            case 2:
                if (state != STATE_FOCAL_PRESSED && state != STATE_DISMISSING) {
                    return;
                }
                key = Const.reward_first_time;
                break;
            case 3:
                if (state != STATE_FOCAL_PRESSED && state != STATE_DISMISSING) {
                    return;
                }
                key = Const.redeem_first_time;
                break;
            default:
                if (state != STATE_FOCAL_PRESSED && state != STATE_DISMISSING) {
                    return;
                }
                key = Const.trans_first_time;
        }
        // Shared write for ids other than 0, reached only after the state check passes; for
        // example id 2 with STATE_DISMISSING saves reward_first_time as true.
        this.activity.savedata.setBoolean(key, true);
    }
}
