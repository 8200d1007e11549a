/*
 * Holds shared string keys, a table-creation statement and small static helpers for dates,
 * logging, connectivity checks and two dialogs that block until the user exits. Other classes use
 * these keys as storage names, for example Const.gold for the balance saved in
 * DialogFinishListener and reward_first_time in ExitDialogListener. Most fields are static but not
 * final, so any code can reassign them. The dialog helpers hand their exit buttons to
 * DialogFinishListener and ExitDialogListener, which close the dialog and finish the activity that
 * opened it.
 */
package com.brabefen.free.free_diamond;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Const {

    public static String TB_DATA = "tb_data";
    public static String coin1 = "coin1";
    public static String gold_card ="c1" ;
    public static String maths_card ="c2" ;
    public static String spelling_card ="c3" ;
    public static String earn_card ="e1" ;
    /**
     * Holds the same value as maths_card, so both names refer to a single key.
     */
    public static String maths_card2 ="c2" ;
    public static String gold ="gold" ;
    public static String silver ="silver" ;
    public static String vip ="vip" ;
    public static String star ="star" ;
    public static String diamong ="diamond" ;
    public static String offer_dialog ="offer" ;
    public static String earn ="earn" ;
    public static String total ="total" ;
    public static String daily ="daily" ;
    public static String f_time ="f_time" ;
    public static String start_f_time ="start_f_time" ;
    public static String f_win ="f_win" ;
    public static final String FULLCARD = "FullScratchCard";
    public static final String FULLCARDADS ="FullCard_ads" ;
    public static final String TODAY_SCRATCH_CARD = "today_scartch_card";
    public static String play_first_time ="play_first_time" ;
    public static String trans_first_time ="trans_first_time" ;
    public static String redeem_first_time ="redeem_first_time" ;
    public static String reward_first_time ="reward_first_time" ;
    public static String s_first_time ="s_firsttime" ;
    public static String active_withdraw ="active_withdraw" ;
    public static String date ="date" ;
    public static String code ="code" ;
    public static String url ="url" ;
    public static String current_time ="current_date" ;
    public static String reward_24_hrs_time = "reward_24_hrs_time";
    public static String after_24_hrs_time = "after_24_hrs_time";
    public static String after3_days = "after3_days";

    public static String after_2_hrs_time = "after_2_hrs_time";
    public static String game_live = "game_live";
    public static String game_live_added_time = "game_live_added_time";

    public static String total_r_video = "total_r_video";
    /**
     * Builds the table name from TB_DATA; date, title and coin are all TEXT columns, so coin
     * values come back as strings.
     */
    public static String tb_data=
            "CREATE TABLE "+TB_DATA+"(id INTEGER AUTO INCREMENT," +
                    "date TEXT," +
                    "title TEXT," +
                    "coin TEXT)";

    /**
     * Formats the current moment as a two-digit day, a two-digit month and a four-digit year
     * separated by slashes, using the device's default time zone; DialogFinishListener stores this
     * as last_date.
     */
    public static String getcurrentDateAndTime() {
        Calendar calendar = Calendar.getInstance(); // creates calendar
        Date currentTime = calendar.getTime(); // gets  current genTime in a Date object
        return new SimpleDateFormat("dd/MM/yyyy").format(currentTime);
    }
    public static String getcurrentDateAndTime_ago() {
        Calendar calendar = Calendar.getInstance(); // creates calendar
        Date currentTime = calendar.getTime(); // gets  current genTime in a Date object
        // Date normalises seconds past 59, so 10:15:30 becomes 10:16:30 and 10:15:59 becomes
        // 10:16:59; the result is always one minute ahead of now.
        currentTime.setSeconds(currentTime.getSeconds()+60);

        return new SimpleDateFormat("dd.MM.yyyy, HH:mm:ss").format(currentTime);
    }

    public static void print(String message) {
        // Every message goes to debug level under the single tag "free_diamond".
        Log.d("free_diamond", message);
    }

    public static boolean isInternetConnected(Context ctx) {
        ConnectivityManager connectivityMgr = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = connectivityMgr.getActiveNetworkInfo();
        // Returns false when there is no active network, and true for a network that is still
        // connecting, not only one that is fully connected.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();

    }

    public static void network_dialog(final Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor a tap outside closes it, so the exit text is the only way out.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dia_no_newtwork);
        TextView txt_exit = (TextView) dialog.findViewById(R.id.txt_exit);
        // The two-argument constructor sets classId 0, which dismisses the dialog and then
        // finishes the activity.
        txt_exit.setOnClickListener(new DialogFinishListener(dialog, activity));
        dialog.show();
    }

    public static void server_request_cancel(Activity activity) {
        // Showing a dialog needs a live window, so nothing is shown for a null or finishing
        // activity.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Id 0 cancels the dialog and finishes the given activity.
            ExitDialogListener localExitDialogListener = new ExitDialogListener(activity, 0);
            builder.setMessage("Please Check Your Internet Connection").setCancelable(false).setNegativeButton("Exit", localExitDialogListener);

            AlertDialog alert11 = builder.create();

            // Cancelability is turned off on the built dialog as well as on the builder, so only
            // the Exit button closes it.
            alert11.setCancelable(false);
            alert11.setTitle("Failed To Get Data From Server!!");
            alert11.show();
        }
    }
}
