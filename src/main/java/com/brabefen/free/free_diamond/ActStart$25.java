package com.brabefen.free.free_diamond;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public final class ActStart$25 implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final int $r8$classId;
    public final ActStart activity;

    public ActStart$25(ActStart act_Start, int i) {
        this.$r8$classId = i;
        this.activity = act_Start;
    }

    /**
     * Only states 3 and 5 set a flag; each id marks its own first-time key true, and any other
     * state changes nothing.
     */
    public final void onPromptStateChanged(MaterialTapTargetPrompt prompt, int i) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                if (i == 3 || i == 5) {
                    this.activity.savedata.setBoolean(Const.s_first_time, true);
                    return;
                }
                return;
            case 1:
                if (i != 3 && i != 5) {
                    return;
                }
                str = Const.play_first_time;
                break;
            case 2:
                if (i != 3 && i != 5) {
                    return;
                }
                str = Const.reward_first_time;
                break;
            case 3:
                if (i != 3 && i != 5) {
                    return;
                }
                str = Const.redeem_first_time;
                break;
            // Every id above 3 marks trans_first_time.
            default:
                if (i != 3 && i != 5) {
                    return;
                }
                str = Const.trans_first_time;
        }
        this.activity.savedata.setBoolean(str, true);
    }
}
