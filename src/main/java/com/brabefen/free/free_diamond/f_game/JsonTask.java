/*
 * Fetches the server's current time off the main thread. Back on the main thread, it compares that
 * time with the stored refill time. When the refill is due, Start's lives are reset and the next
 * refill time is stored; otherwise the time left is shown. All results are written through Start's
 * shared savedata, live and text fields.
 */
package com.brabefen.free.free_diamond.f_game;

import android.os.AsyncTask;

import com.brabefen.free.free_diamond.Const;
import com.brabefen.free.free_diamond.ServerTimeTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Start's server-time task: once Const.after_2_hrs_time has passed, the lives are refilled and the
 * next refill is set two hours on; before that, the time left is shown.
 */
public class JsonTask extends AsyncTask<String, Void, String> {

    /**
     * Number of lives stored on every refill.
     */
    public static final int LIVES = 5;

    private final Start start;

    public JsonTask(Start start) {
        this.start = start;
    }

    @Override
    public String doInBackground(String... urls) {
        return ServerTimeTask.currentTime(urls[0]);
    }

    @Override
    public void onPostExecute(String currentTime) {
        // The fragment may have been detached while the request ran, and its views are then gone,
        // so nothing is updated.
        if (start.getActivity() == null || start.getView() == null) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now;
        try {
            // A null answer is parsed as the empty string, so it fails the same way a malformed
            // answer does.
            now = format.parse(currentTime == null ? "" : currentTime);
        } catch (ParseException e) {
            Const.server_request_cancel(start.getActivity());
            return;
        }
        Date refill;
        try {
            refill = format.parse(start.savedata.getString(Const.after_2_hrs_time));
        } catch (ParseException e) {
            // An unreadable stored refill time counts as due now.
            refill = now;
        }
        if (!now.before(refill)) {
            start.savedata.setInteger(Const.game_live, LIVES);
            // The next refill is counted from the server's current time, not from the old refill
            // time: a current time of 14:10:00 stores 16:10:00.
            start.savedata.setString(Const.after_2_hrs_time, format.format(new Date(now.getTime() + TimeUnit.HOURS.toMillis(2))));
            start.live = String.valueOf(LIVES);
            start.total_live.setText(":" + start.live);
            start.live_time_left.setText("");
        } else {
            start.live_time_left.setText(start.printDifference(now, refill));
        }
    }
}
