package com.brabefen.free.free_diamond;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class FirstTimePromptListener implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final int classId;
    public final ActStart activity;

    public FirstTimePromptListener(ActStart act_Start, int i) {
        this.classId = i;
        this.activity = act_Start;
    }

    /**
     * Only states 3 and 5 set a flag; each id marks its own first-time key true, and any other
     * state changes nothing.
     */
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        String str;
        switch (this.classId) {
            case 0:
                if (state == 3 || state == 5) {
                    this.activity.savedata.setBoolean(Const.s_first_time, true);
                    return;
                }
                return;
            case 1:
                if (state != 3 && state != 5) {
                    return;
                }
                str = Const.play_first_time;
                break;
            case 2:
                if (state != 3 && state != 5) {
                    return;
                }
                str = Const.reward_first_time;
                break;
            case 3:
                if (state != 3 && state != 5) {
                    return;
                }
                str = Const.redeem_first_time;
                break;
            // Every id above 3 marks trans_first_time.
            default:
                if (state != 3 && state != 5) {
                    return;
                }
                str = Const.trans_first_time;
        }
        this.activity.savedata.setBoolean(str, true);
    }
}
