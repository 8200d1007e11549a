/*
 * Handles clicks for a host fragment by switching on the id it was built with. Ids 0 and 1 open
 * the same web page through Start.openURL, 2 trades 500 stars for 200 gold and records the reward,
 * 3 opens the leaderboard, and any other id presses Back on the host activity. The fragment is
 * cast to Start for ids 0 to 3 and to Result otherwise, so pairing an id with the wrong fragment
 * type throws ClassCastException.
 */
package com.brabefen.free.free_diamond.f_game;

import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brabefen.free.free_diamond.Application;
import com.brabefen.free.free_diamond.Const;
import com.brabefen.free.free_diamond.Model;
import com.brabefen.free.free_diamond.DialogCloseListener;

public final class StartClickListener implements View.OnClickListener {
    public final int listenerId;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.listenerId) {
            case 0:
                Start start = (Start) this.fragment;
                start.openURL(start.getActivity(), Uri.parse("https://5229.play.gamezop.com"));
                return;
            case 1:
                Start start2 = (Start) this.fragment;
                start2.openURL(start2.getActivity(), Uri.parse("https://5229.play.gamezop.com"));
                return;
            // The reward row is written to the database before the star and gold totals change.
            case 2:
                Model model = new Model();
                model.setDate(Const.getcurrentDateAndTime());
                model.setCoin("200");
                model.setTitle("Play To win Game");
                Start start3 = (Start) this.fragment;
                start3.databaseHelper.insert_coin(model);
                // Writes Start's StoreData through its package-private fields; the star label is
                // then refreshed from the stored value rather than from a local sum.
                start3.savedata.setInteger(Const.star, start3.savedata.getInteger(Const.star).intValue() - 500);
                start3.savedata.setInteger(Const.gold, start3.savedata.getInteger(Const.gold).intValue() + 200);
                start3.star.setText(String.valueOf(start3.savedata.getInteger(Const.star)));
                AlertDialog.Builder builder = new AlertDialog.Builder(start3.getActivity());
                builder.setTitle("Play To Win ");
                builder.setMessage("You redemption is successfully");
                builder.setCancelable(false);
                builder.setNeutralButton("Collect", new DialogCloseListener(4)).show();
                Application.getInstance().show_bothads(start3.getActivity());
                return;
            case 3:
                Leaderboard leaderboard = new Leaderboard();
                ((Start) this.fragment).fragmentTrasaction(leaderboard);
                return;
            default:
                ((Result) this.fragment).getActivity().onBackPressed();
                return;
        }
    }

    /**
     * The fragment must stay attached while clicks arrive, since each case reaches its activity
     * through getActivity().
     */
    public StartClickListener(Fragment fragment, int listenerId) {
        this.listenerId = listenerId;
        this.fragment = fragment;
    }
}
