/*
 * Fetches the server's clock on a background thread, then on the main thread parses it and applies
 * date rules to the calling screen. currentTime reads the whole response body and extracts one
 * JSON field. onPostExecute turns that field into a Date, reports a missing or malformed time
 * through Const.server_request_cancel, stops if the activity is finishing, and dispatches on type.
 * Both rules keep their deadlines in StoreData as text in the same yyyy-MM-dd HH:mm:ss pattern
 * used to parse the server time.
 */
package com.brabefen.free.free_diamond;

import android.app.Activity;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * The app's server-time task: asks getdate_time.php for {"current_date": "yyyy-MM-dd HH:mm:ss"}
 * and runs the dated rules of the screen in activity. Type 1 is ActReedem (withdrawals open three
 * days after the first visit), type 3 is Scratch_Act (a new day's card list). No answer shows
 * Const.server_request_cancel.
 */
public final class ServerTimeTask extends AsyncTask<String, Void, String> {
    /**
     * Counts written when a new day starts: cards on the grid, cards that can be earned, and
     * rewarded videos.
     */
    public static final int CARDS_PER_DAY = 10;
    public static final int EARN_CARDS_PER_DAY = 3;
    public static final int VIDEOS_PER_DAY = 5;

    public final Activity activity;
    public final int type;

    public ServerTimeTask(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final String doInBackground(String... urls) {
        // Only the first url is used.
        return currentTime(urls[0]);
    }

    /**
     * The server's current_date from getdate_time.php, or null when there is no answer.
     */
    public static String currentTime(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Five seconds each for connecting and reading, so a silent server ends in null rather
            // than a long wait.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            StringBuilder body = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, which a JSON body does not need.
                    body.append(line);
                }
            }
            return new JSONObject(body.toString()).getString(Const.current_time);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    public final void onPostExecute(String currentTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now;
        try {
            // A null time and one that does not match the pattern both end up as null.
            now = currentTime == null ? null : format.parse(currentTime);
        } catch (ParseException e) {
            now = null;
        }
        if (now == null) {
            // The cancel call comes before the finishing check, so it runs even for a closing
            // screen.
            Const.server_request_cancel(this.activity);
            return;
        }
        if (this.activity.isFinishing()) {
            return;
        }
        // Any type other than 1 is treated as Scratch_Act.
        switch (this.type) {
            case 1:
                redeem((ActReedem) this.activity, now, format);
                return;
            default:
                scratch((Scratch_Act) this.activity, now, format);
                return;
        }
    }

    private void redeem(ActReedem activity, Date now, SimpleDateFormat format) {
        StoreData savedata = activity.savedata;
        Date open = parse(savedata.getString(Const.after3_days), format);
        // First visit: the open time is set three days (259,200,000 ms) after the server time and
        // saved, so later visits compare against that stored value.
        if (open == null) {
            open = new Date(now.getTime() + TimeUnit.DAYS.toMillis(3));
            savedata.setString(Const.after3_days, format.format(open));
        }
        // At or after the open time withdrawals are switched on; this method never switches them
        // off.
        if (!now.before(open)) {
            savedata.setBoolean(Const.active_withdraw, true);
        }
        // The click listener is set in both cases, with this task as owner and id 1.
        activity.txt_withdrawal.setOnClickListener(new BackClickListener(this, 1));
    }

    private void scratch(Scratch_Act activity, Date now, SimpleDateFormat format) {
        StoreData savedata = activity.savedata;
        activity.today = now;
        ArrayList<ScratchModel> cards = savedata.getArrayList(Const.TODAY_SCRATCH_CARD);
        Date deadline = parse(savedata.getString(Const.after_24_hrs_time), format);
        // allCollected starts true for any saved list and is ANDed with each card, so an empty
        // saved list counts as all collected.
        boolean allCollected = cards != null;
        if (cards != null) {
            for (ScratchModel card : cards) {
                allCollected &= card.isIs_collected();
            }
        }
        // A new day starts when no list is saved, or every card is collected and the 24-hour
        // deadline is missing or passed; otherwise the saved cards stay.
        if (cards == null || (allCollected && (deadline == null || !now.before(deadline)))) {
            // One cover file is written and shared by all ten cards.
            String cover = activity.saveBitmap(ActStart.cover(activity));
            ArrayList<ScratchModel> day = new ArrayList<>();
            for (int i = 0; i < CARDS_PER_DAY; i++) {
                // Each card's prize comes from getRandomInteger(0, 9), and it is a video card when
                // getRandomIntegerads(0, 4) returns 1.
                day.add(new ScratchModel(i, false, false, activity.getRandomInteger(0, 9), activity.getRandomIntegerads(0, 4) == 1, cover));
            }
            savedata.saveArrayList(day, Const.TODAY_SCRATCH_CARD);
            savedata.setInteger(Const.gold_card, CARDS_PER_DAY);
            savedata.setInteger(Const.earn_card, EARN_CARDS_PER_DAY);
            savedata.setInteger(Const.total_r_video, VIDEOS_PER_DAY);
            // The deadline is server time plus 24 hours (86,400,000 ms), stored as text.
            savedata.setString(Const.after_24_hrs_time, format.format(new Date(now.getTime() + TimeUnit.HOURS.toMillis(24))));
            activity.setrecycleviewdata();
            activity.setremaincollectprogress();
        } else if (allCollected) {
            activity.remainingtime = deadline.getTime() - now.getTime();
            activity.scratch_timeleft.setText(activity.printDifference(now, deadline));
        }
    }

    /**
     * Returns null instead of throwing when the text does not parse, so callers treat it as unset.
     */
    private static Date parse(String value, SimpleDateFormat format) {
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
