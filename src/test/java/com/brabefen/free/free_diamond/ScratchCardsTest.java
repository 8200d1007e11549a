/*
 * Robolectric tests that drive the scratch-card screens end to end: a day of cards is written on
 * opening, a card is tapped in the grid, wiped by touch on the win screen, then collected, doubled
 * or paid through a video dialog. Each test then checks the gold, the history rows, the card flags
 * stored under DAY and the visible controls. Every grid test must first open Scratch_Act through
 * show, which keeps the controller in grid and waits until the activity's today field is filled by
 * its server task. The later helpers (resumeAgain, returnTo, tapCard, find) reuse that controller.
 * Cards are random, so find throws a day away until one fits.
 */
package com.brabefen.free.free_diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.firestore.FirebaseFirestore;

import in.myinnos.androidscratchcard.ScratchCard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Issue 4: Scratch_Act, ScratchAdapter, Act_Win and their reward paths, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class ScratchCardsTest {
    /**
     * StoreData key of today's card list, spelled exactly as the app stores it so reads and seeds
     * hit the same entry.
     */
    private static final String DAY = "today_scartch_card";
    /**
     * One hour in milliseconds, for deadline arithmetic such as 24 * HOUR and 4 * HOUR.
     */
    private static final long HOUR = 3600_000L;
    /**
     * Every win amount a generated card may carry; the menu test checks each card against this
     * list.
     */
    private static final List<Integer> WINS = Arrays.asList(12, 6, 10, 0, 9, 5, 7, 2, 8, 14);
    /**
     * Text form of the deadline stored under Const.after_24_hrs_time, used both to parse it and to
     * write shifted deadlines back.
     */
    private final SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Set by show and reused by the helpers to pause, restart and resume the same Scratch_Act
     * instance.
     */
    private ActivityController<Scratch_Act> grid;

    @Before
    public void setUp() throws Exception {
        // Each test starts from AppTestSupport.reset; tests that need particular cards or counters
        // write them into StoreData after it.
        AppTestSupport.reset();
    }

    // ---- jobs ----

    @Test
    public void menuOpensTodaysCardsWrittenFromServerTime() throws Exception {
        // Gold is set before opening so the price label can be checked for exactly this value.
        data().setInteger(Const.gold, 37);
        Scratch_Act act = openFromMenu();

        // A fresh day holds 10 unscratched, uncollected cards, and each card's cover image file
        // must exist and be non-empty.
        ArrayList<ScratchModel> day = data().getArrayList(DAY);
        assertEquals(10, day.size());
        for (ScratchModel card : day) {
            assertFalse(card.isIs_scratched() || card.isIs_collected());
            assertTrue(WINS.contains(card.getWin_diamonds()));
            assertTrue(act.getFileStreamPath(card.getCard_url()).length() > 0);
        }
        // Opening a new day also sets these counters: 10 gold cards, 3 earn cards and 5 videos.
        assertEquals(10, (int) data().getInteger(Const.gold_card));
        assertEquals(3, (int) data().getInteger(Const.earn_card));
        assertEquals(5, (int) data().getInteger(Const.total_r_video));
        // The deadline must parse back to act.today plus 24 hours; fmt has no millisecond field,
        // so exact equality also needs today to fall on a whole second.
        assertEquals(act.today.getTime() + 24 * HOUR, fmt.parse(data().getString(Const.after_24_hrs_time)).getTime());

        RecyclerView rv = act.findViewById(R.id.scratch_recycle);
        assertEquals(10, rv.getAdapter().getItemCount());
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The video badge of the first row follows that card's own flag: VISIBLE for a video card,
        // GONE otherwise.
        assertEquals(day.get(0).isIs_Video_ads_card() ? View.VISIBLE : View.GONE, row.findViewById(R.id.video_card).getVisibility());
        assertEquals("10/10", text(act, R.id.txt_coupan));
        // The time-left panel stays hidden while uncollected cards remain.
        assertEquals(View.GONE, act.findViewById(R.id.time_left_layout).getVisibility());
        assertEquals("37", text(act, R.id.txt_price));
        assertTrue(((ViewGroup) act.findViewById(R.id.banner_relative_scratch)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void scratchingACardByTouchAndCollectingPaysItsWin() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Robolectric's media player needs media info for a data source; this gives a default one
        // for any source and records every player created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Scratch_Act act = openFromMenu();
        // A plain card with a positive win is needed, because video cards open a dialog instead of
        // Act_Win.
        int pos = find(c -> !c.isIs_Video_ads_card() && c.getWin_diamonds() > 0);
        int win = data().getArrayList(DAY).get(pos).getWin_diamonds();

        // tapCard also pauses and stops the grid, as leaving it for Act_Win would.
        Intent toWin = tapCard(act, pos);
        assertEquals(Act_Win.class.getName(), toWin.getComponent().getClassName());
        // All three extras are strings, so the index and the win are compared in their
        // String.valueOf form.
        assertEquals(String.valueOf(pos), toWin.getStringExtra("scratch_index"));
        assertEquals(String.valueOf(win), toWin.getStringExtra("win_no"));
        assertFalse(toWin.getBooleanExtra("is_collected", true));
        Act_Win winScreen = open(toWin);
        scratch(winScreen.mScratchCard);

        assertTrue(winScreen.leftviewKonfetti.isActive() && winScreen.rightviewKonfetti.isActive());
        // the sound played to its end and was released, with no error from SoundPlayer
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        assertTrue(ShadowLog.getLogsForTag("SoundPlayer").isEmpty());
        // Wiping the card must make the device vibrate for 300 ms.
        assertEquals(300L, shadowOf(winScreen.getSystemService(Vibrator.class)).getMilliseconds());
        ScratchModel scratched = data().getArrayList(DAY).get(pos);
        assertTrue(scratched.isIs_scratched() && !scratched.isIs_collected());
        // The card image is written back after wiping; its centre pixel must now be fully
        // transparent.
        Bitmap shot = BitmapFactory.decodeStream(ctx.openFileInput(scratched.getCard_url()));
        assertEquals(0, Color.alpha(shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2)));
        assertTrue(winScreen.rel_collect.isClickable());

        // The 1500 ms wait covers Act_Win's delayed close after Collect.
        Intent back = collect(winScreen, 1500);
        assertTrue("the collect hint, once revealed, is not shown again", data().getBoolean(Const.f_win));
        // Gold starts from zero after the reset, so after one collect it equals the win.
        assertEquals(win, (int) data().getInteger(Const.gold));
        assertHistory("Scratch Card", win);
        assertTrue(data().getArrayList(DAY).get(pos).isIs_collected());
        assertEquals(String.valueOf(win), back.getStringExtra("isused"));
        // isdouble is "0" because doubling was not used on the win screen.
        assertEquals("0", back.getStringExtra("isdouble"));

        // Replays the return to the grid: restart, deliver the result, then resume and wait for
        // the server task.
        returnTo(toWin, back);
        idleFor(1500);
        // One card fewer remains: 10/10 becomes 9/10.
        assertEquals("9/10", text(act, R.id.txt_coupan));
        assertEquals(String.valueOf(win), text(act, R.id.txt_price));
        View row = ((RecyclerView) act.findViewById(R.id.scratch_recycle)).findViewHolderForAdapterPosition(pos).itemView;
        // A collected card's row no longer takes taps.
        assertFalse(row.findViewById(R.id.grid_card).isClickable());
        assertEquals(View.VISIBLE, act.double_diaomnds.getVisibility());
    }

    @Test
    public void hoursVideoCutsFourHoursAndUsesOneVideo() throws Exception {
        // All cards are collected, the deadline is 10 hours ahead and 5 videos are left.
        Scratch_Act act = waiting(10, 5);
        long deadline = fmt.parse(data().getString(Const.after_24_hrs_time)).getTime();

        act.hrs_watch_video.performClick();
        // The button is disabled straight after the click, before the ad runs, so a second tap
        // cannot start another.
        assertFalse(act.hrs_watch_video.isEnabled());
        idle();

        // The deadline moves 4 hours earlier: now+10h becomes now+6h, and one video is used, 5 to
        // 4.
        assertEquals(deadline - 4 * HOUR, fmt.parse(data().getString(Const.after_24_hrs_time)).getTime());
        assertEquals(4, (int) data().getInteger(Const.total_r_video));
        // With 6 hours still left, the screen stays open and the button comes back at full alpha.
        assertTrue(act.hrs_watch_video.isEnabled());
        assertEquals(1f, act.hrs_watch_video.getAlpha(), 0f);
        assertFalse(act.isFinishing());
    }

    @Test
    public void doubleOnTheWinScreenPaysTheWinAgainSoCollectMakesItTwice() throws Exception {
        Scratch_Act act = openGrid();
        int pos = find(c -> !c.isIs_Video_ads_card() && c.getWin_diamonds() > 0 && c.getWin_diamonds() < 10);
        int win = data().getArrayList(DAY).get(pos).getWin_diamonds();
        Intent toWin = tapCard(act, pos);
        Act_Win winScreen = open(toWin);
        scratch(winScreen.mScratchCard);
        assertEquals(View.VISIBLE, winScreen.double_diaomnds.getVisibility());

        // Doubling on the win screen pays the win once at once under its own history title, hides
        // the button and drops the used rewarded ad.
        winScreen.double_diaomnds.performClick();
        idle();
        assertEquals(win, (int) data().getInteger(Const.gold));
        assertHistory("Double Diomnds Rewards", win);
        assertEquals(View.GONE, winScreen.double_diaomnds.getVisibility());
        assertNull(winScreen.getRewardedAd());

        Intent back = collect(winScreen, 1500);
        // Collect then adds the win again; with a win of 6, gold goes 0 to 6 on doubling and 6 to
        // 12 on collect.
        assertEquals(2 * win, (int) data().getInteger(Const.gold));
        assertHistory("Scratch Card", win);
        // isdouble "1" tells the grid the double was already used, so its own double button is not
        // shown afterwards.
        assertEquals("1", back.getStringExtra("isdouble"));
        returnTo(toWin, back);
        idleFor(600);
        assertNotEquals(View.VISIBLE, act.double_diaomnds.getVisibility());
    }

    @Test
    public void doubleBackOnTheGridPaysTwiceTheCollectedWin() throws Exception {
        Scratch_Act act = openGrid();
        int pos = find(c -> !c.isIs_Video_ads_card() && c.getWin_diamonds() > 0);
        int win = data().getArrayList(DAY).get(pos).getWin_diamonds();
        Intent toWin = tapCard(act, pos);
        Act_Win winScreen = open(toWin);
        scratch(winScreen.mScratchCard);
        returnTo(toWin, collect(winScreen, 1500));
        idleFor(600);
        assertTrue(act.double_diaomnds.isClickable());

        act.double_diaomnds.performClick();
        idle();
        // After collect, gold equals win; doubling on the grid adds 2 * win, so with a win of 5 it
        // goes 5 to 15. The history row records 2 * win and one video is used, 5 to 4.
        assertEquals(3 * win, (int) data().getInteger(Const.gold));
        assertHistory("Scratch Card 2X ", 2 * win);
        assertEquals(4, (int) data().getInteger(Const.total_r_video));
        assertNull(act.rewardedAd);
        assertEquals(View.GONE, act.double_diaomnds.getVisibility());
    }

    @Test
    public void videoCardPaysThroughTheWatchDialog() throws Exception {
        // A fixed ANDROID_ID so the Firestore stats document can be looked up by a known name.
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        Scratch_Act act = openGrid();
        int pos = find(ScratchModel::isIs_Video_ads_card);
        ScratchModel card = data().getArrayList(DAY).get(pos);

        // A video card starts no activity; tapping it only opens the watch dialog.
        assertNull(tapCard(act, pos));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.watch_video_ads).performClick();
        idle();

        assertFalse(dialog.isShowing());
        assertTrue(act.isFinishing());
        // The grid closes with result code 101 and the card's index, not its position, as a
        // string.
        assertEquals(101, shadowOf(act).getResultCode());
        assertEquals(String.valueOf(card.getIndex()), shadowOf(act).getResultIntent().getStringExtra("scratch_index"));
        // The payment goes to the "prefs" file as "diamonds", the card is marked under "free_303"
        // plus its index, and the view count in "LoginPrefs" becomes 1.
        assertEquals(card.getWin_diamonds(), ctx.getSharedPreferences("prefs", 0).getInt("diamonds", -1));
        assertTrue(ctx.getSharedPreferences("prefs", 0).getBoolean("free_303" + card.getIndex(), false));
        assertEquals(1, ctx.getSharedPreferences("LoginPrefs", 0).getInt("grid_ads_total_views", 0));
        Map<String, Object> stats = FirebaseFirestore.getInstance().collection("Grid_Watch_Video").document("device-7").getData();
        // The Grid_Watch_Video document for this device records one view.
        assertEquals(1, stats.get("views"));
    }

    // ---- branches ----

    @Test
    public void zeroWinIsCollectedAtOnceWithCollectLeftOff() throws Exception {
        // One card at index 0 that wins nothing.
        seed(new ScratchModel(0, false, false, 0, false, cover()));
        Scratch_Act act = openGrid();
        Act_Win winScreen = open(tapCard(act, 0));
        scratch(winScreen.mScratchCard);

        ScratchModel card = data().getArrayList(DAY).get(0);
        // A zero win is marked collected in the same step as scratched, with a history row of 0,
        // so Collect and Double stay off.
        assertTrue(card.isIs_scratched() && card.isIs_collected());
        assertHistory("Scratch Card", 0);
        assertFalse(winScreen.rel_collect.isClickable());
        assertEquals(View.GONE, winScreen.double_diaomnds.getVisibility());
    }

    @Test
    public void alreadyScratchedCardOpensWithCollectOnUnlessCollected() throws Exception {
        // Card 0 is scratched but not collected with a win of 8; card 1 is scratched and already
        // collected with a win of 6.
        seed(new ScratchModel(0, true, false, 8, false, cover()), new ScratchModel(1, true, true, 6, false, cover()));
        Scratch_Act act = openGrid();
        Act_Win collected = open(tapCard(act, 1));
        assertFalse(collected.rel_collect.isClickable());
        assertEquals(View.GONE, collected.double_diaomnds.getVisibility());
        // tapCard stopped the grid; restarting and resuming it, and waiting for its server task,
        // puts it back in front for the next tap.
        resumeAgain(() -> grid.restart().resume());

        Act_Win winScreen = open(tapCard(act, 0));
        // An uncollected scratched card opens with Collect on at full alpha, and the 200 ms wait
        // is enough for it to close with the win of 8.
        assertTrue(winScreen.rel_collect.isClickable());
        assertEquals(1f, winScreen.rel_collect.getAlpha(), 0f);
        assertEquals("8", collect(winScreen, 200).getStringExtra("isused"));
    }

    @Test
    public void allCollectedShowsTimeLeftUntilTheDeadlineThenANewDay() throws Exception {
        // With the deadline 5 hours ahead, the label shows 5 hours: 0 min or, if a second has
        // passed, 4 hours: 59 min; the text itself is the failure message.
        Scratch_Act act = waiting(5, 5);
        assertTrue(text(act, R.id.scratch_timeleft), text(act, R.id.scratch_timeleft).matches("4 hours: 59 min|5 hours: 0 min"));
        assertEquals(View.VISIBLE, act.findViewById(R.id.time_left_layout).getVisibility());
        // While waiting, the two seeded cards are kept rather than replaced.
        assertEquals(2, data().getArrayList(DAY).size());

        // Moving the deadline an hour into the past makes the next resume write a new day of 10
        // cards.
        data().setString(Const.after_24_hrs_time, fmt.format(new Date(System.currentTimeMillis() - HOUR)));
        resumeAgain(() -> grid.pause().resume());
        assertEquals(10, data().getArrayList(DAY).size());
        assertEquals("10/10", text(act, R.id.txt_coupan));
    }

    @Test
    public void fourHourCutPastTheDeadlineClosesTheScreenAndGreysTheLastVideo() throws Exception {
        // With 3 hours left and 1 video, cutting 4 hours passes the deadline, so the screen
        // closes, the last video is used (1 to 0) and the button stays off at half alpha.
        Scratch_Act act = waiting(3, 1);
        act.hrs_watch_video.performClick();
        idle();

        assertTrue(act.isFinishing());
        assertEquals(0, (int) data().getInteger(Const.total_r_video));
        assertFalse(act.hrs_watch_video.isEnabled());
        assertEquals(0.5f, act.hrs_watch_video.getAlpha(), 0f);
    }

    @Test
    public void hoursVideoThatFailsToLoadChangesNothingAndCanBeRetried() throws Exception {
        // Every rewarded ad load fails in this test.
        RewardedAd.setLoadsFail(true);
        Scratch_Act act = waiting(10, 5);
        String deadline = data().getString(Const.after_24_hrs_time);
        act.hrs_watch_video.performClick();
        idle();

        // A failed load leaves the deadline and the 5 videos as they were and re-enables the
        // button for another try.
        assertTrue(act.hrs_watch_video.isEnabled());
        assertEquals(deadline, data().getString(Const.after_24_hrs_time));
        assertEquals(5, (int) data().getInteger(Const.total_r_video));
    }

    @Test
    public void serverDownShowsTheRequestFailedDialogThatClosesTheScreen() throws Exception {
        // With the server stopped, the screen's server task fails; the screen is built directly
        // because today is never set, so show would never return.
        backend.Backend.stop();
        Scratch_Act act = Robolectric.buildActivity(Scratch_Act.class).setup().get();
        // The dialog comes from the failed background task, so the test waits for it rather than
        // idling once.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertEquals("Please Check Your Internet Connection", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No day of cards is stored when the server time could not be read.
        assertNull(data().getArrayList(DAY));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(act.isFinishing());
    }

    // ---- helpers ----

    private StoreData data() {
        // The app's StoreData singleton over the application context.
        return StoreData.getInstance(ctx);
    }

    private Scratch_Act openFromMenu() throws Exception {
        // Goes through the menu so Scratch_Act receives the same intent ActStart sends.
        ActStart menu = Robolectric.buildActivity(ActStart.class).setup().get();
        menu.findViewById(R.id.scratch_card).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Scratch_Act.class.getName(), intent.getComponent().getClassName());
        return show(Robolectric.buildActivity(Scratch_Act.class, intent));
    }

    private Scratch_Act openGrid() {
        return show(Robolectric.buildActivity(Scratch_Act.class));
    }

    /** Starts Scratch_Act and waits for its server task (ServerTimeTask type 3). */
    private Scratch_Act show(ActivityController<Scratch_Act> controller) {
        // setup runs create, start and resume; the controller is kept for later lifecycle calls.
        grid = controller.setup();
        Scratch_Act act = grid.get();
        // Waits for the server task to set today, then runs 100 ms of posted work so the grid and
        // labels are filled.
        AppTestSupport.await(() -> act.today != null);
        idleFor(100);
        return act;
    }

    /** Resumes Scratch_Act again and waits for the server task it starts. */
    private void resumeAgain(Runnable resume) {
        Scratch_Act act = grid.get();
        // today is cleared first so the wait below only ends when the new server task sets it
        // again.
        act.today = null;
        resume.run();
        AppTestSupport.await(() -> act.today != null);
        idleFor(100);
    }

    /** Position of a card the test needs; when the random day has none, it is closed and the app writes a new one. */
    private int find(Predicate<ScratchModel> wanted) {
        // Tries up to 30 days: if no card fits, every card is marked collected and the deadline
        // set to 2000-01-01, so the next resume finds it expired and writes a new random day.
        for (int days = 0; days < 30; days++) {
            ArrayList<ScratchModel> day = data().getArrayList(DAY);
            for (int i = 0; i < day.size(); i++) {
                if (wanted.test(day.get(i))) {
                    return i;
                }
            }
            day.forEach(c -> c.setIs_collected(true));
            data().saveArrayList(day, DAY);
            data().setString(Const.after_24_hrs_time, "2000-01-01 00:00:00");
            resumeAgain(() -> grid.pause().resume());
        }
        throw new AssertionError("no such card in 30 days");
    }

    /** Taps a card of the grid; returns the activity it started, if any. */
    private Intent tapCard(Scratch_Act act, int pos) {
        RecyclerView rv = act.findViewById(R.id.scratch_recycle);
        // Scrolls first so the row's view holder exists, then gives layout 100 ms.
        rv.scrollToPosition(pos);
        idleFor(100);
        ((ScratchAdapter.MyViewHolder) rv.findViewHolderForAdapterPosition(pos)).grid_card.performClick();
        idle();
        // The screen started by the tap; for a video card this is null and the grid keeps running.
        Intent next = shadowOf(act).getNextStartedActivity();
        if (next != null) {
            grid.pause().stop();
        }
        return next;
    }

    /** Back from Act_Win as the framework does it: restart, the result, then resume (and its server task). */
    private void returnTo(Intent toWin, Intent result) {
        Scratch_Act act = grid.get();
        // Matches the framework's order: restart, then onActivityResult with RESULT_OK, then
        // resume.
        grid.restart();
        shadowOf(act).receiveResult(toWin, Activity.RESULT_OK, result);
        resumeAgain(grid::resume);
    }

    private Act_Win open(Intent intent) {
        // Runs 100 ms of posted work so the win screen is laid out before it is scratched.
        Act_Win win = Robolectric.buildActivity(Act_Win.class, intent).setup().get();
        idleFor(100);
        return win;
    }

    /** Wipes the card with one finger, row by row. */
    private void scratch(ScratchCard card) {
        int w = card.getWidth();
        int h = card.getHeight();
        // The card must be laid out; with no size the swipe would cover nothing.
        assertTrue(w > 0 && h > 0);
        // Every event of the gesture shares this down time.
        long t = SystemClock.uptimeMillis();
        touch(card, t, MotionEvent.ACTION_DOWN, 0, 0);
        for (int row = 0; row <= 10; row++) {
            // Each row sweeps to the right edge on even rows and the left edge on odd ones, at y =
            // row * h / 10 and then (row + 1) * h / 10. With h = 500, row 0 goes to (w, 0) then
            // (w, 50), and row 1 to (0, 50) then (0, 100).
            touch(card, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? w : 0, row * h / 10f);
            touch(card, t, MotionEvent.ACTION_MOVE, row % 2 == 0 ? w : 0, (row + 1) * h / 10f);
        }
        touch(card, t, MotionEvent.ACTION_UP, 0, h);
        idle();
    }

    private static void touch(View view, long downTime, int action, float x, float y) {
        // Event time is the current uptime and meta state 0; the event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Presses Collect and waits for Act_Win to leave; returns its result. */
    private Intent collect(Act_Win win, int leaveAfterMs) {
        win.rel_collect.performClick();
        // Waits leaveAfterMs for the delayed close, then requires the screen to be finishing with
        // RESULT_OK.
        idleFor(leaveAfterMs);
        assertTrue(win.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(win).getResultCode());
        return shadowOf(win).getResultIntent();
    }

    /** All cards collected, the deadline some hours ahead. */
    private Scratch_Act waiting(int hoursLeft, int videos) throws Exception {
        // Two collected cards, wins 5 and 0, so the grid shows the waiting state. seed sets 5
        // videos, which the next lines then overwrite.
        seed(new ScratchModel(0, true, true, 5, false, cover()), new ScratchModel(1, true, true, 0, false, cover()));
        // hoursLeft * HOUR is int times long, so it is computed in long without overflow.
        data().setString(Const.after_24_hrs_time, fmt.format(new Date(System.currentTimeMillis() + hoursLeft * HOUR)));
        data().setInteger(Const.total_r_video, videos);
        return openGrid();
    }

    private void seed(ScratchModel... cards) {
        // Copied into a new ArrayList, the type saveArrayList is given here.
        data().saveArrayList(new ArrayList<>(Arrays.asList(cards)), DAY);
        data().setInteger(Const.total_r_video, 5);
    }

    private String cover() throws Exception {
        // Writes ActStart.cover as a PNG to the private file "cover" and returns that name for
        // card_url; every call overwrites the same file.
        try (FileOutputStream out = ctx.openFileOutput("cover", Context.MODE_PRIVATE)) {
            ActStart.cover(ctx).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "cover";
    }

    private void assertHistory(String title, int coin) {
        // The last row get_detail returns is taken as the one just written.
        ArrayList<Model> history = DBHelper.getInstance(ctx).get_detail();
        Model last = history.get(history.size() - 1);
        assertEquals(title, last.getTitle());
        assertEquals(String.valueOf(coin), last.getCoin());
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task due now without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        // Moves the main looper's clock forward by ms, running the delayed tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
