/*
 * Robolectric tests that drive the game through its real controls. ActStart opens Home, Home shows
 * Start, a flip starts an EasyLevel round, the round ends in Result, and from there the player
 * goes back to Start and on to Leaderboard. Each test seeds StoreData with stars, lives and a
 * refill time before the activity is built, then checks views, stored values and the high-score
 * preferences. The main looper is idled or advanced so that posted work, the server-time task and
 * the round timer all run.
 */
package com.brabefen.free.free_diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brabefen.free.free_diamond.f_game.EasyLevel;
import com.brabefen.free.free_diamond.f_game.Home;
import com.brabefen.free.free_diamond.f_game.Leaderboard;
import com.brabefen.free.free_diamond.f_game.Result;
import com.brabefen.free.free_diamond.f_game.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Issue 6, the Play To Win game (f_game) and the games screen. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Uses the same pattern JsonTask parses, so refill times written here are read back the same
     * way.
     */
    private static final SimpleDateFormat SERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private StoreData data;

    @Before
    public void setUp() throws Exception {
        // Runs before StoreData.getInstance, so each test gets a fresh instance bound to its own
        // Application.
        AppTestSupport.reset();
        data = StoreData.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeShowsStarsAndRefillsLivesOnceTheRefillTimeHasPassed() throws Exception {
        data.setInteger(Const.star, 120);
        data.setInteger(Const.game_live, 0);
        // The refill was due three hours ago, so the server-time answer is past it and the lives
        // should become 5.
        data.setString(Const.after_2_hrs_time, later(-TimeUnit.HOURS.toMillis(3)));
        Home home = home();
        assertTrue(fragment(home) instanceof Start);
        assertEquals("120", text(home, R.id.star));

        // The refill happens only after the server-time task returns, so the test keeps the looper
        // running until the stored lives change.
        AppTestSupport.await(() -> data.getInteger(Const.game_live) == 5);
        assertEquals(":5", text(home, R.id.total_live));
        assertEquals("", text(home, R.id.live_time_left));
        long refill = SERVER.parse(data.getString(Const.after_2_hrs_time)).getTime();
        // The new refill should be about two hours after now; the one-minute tolerance covers the
        // request time and clock drift.
        assertEquals(new Date().getTime() + TimeUnit.HOURS.toMillis(2), refill, 60000);
    }

    @Test
    public void homeBeforeTheRefillTimeShowsTheTimeLeftKeepsTheLivesAndAFlipWithoutLivesStartsNoRound() {
        // Ninety minutes plus 30 s of slack, so the time shown stays at 1 hours: 30 min even while
        // the request takes time.
        String refill = later(TimeUnit.MINUTES.toMillis(90) + 30000);
        data.setString(Const.after_2_hrs_time, refill);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        AppTestSupport.await(() -> !text(home, R.id.live_time_left).isEmpty());
        assertEquals("1 hours: 30 min", text(home, R.id.live_time_left));
        // No lives were seeded, and before the refill time the task leaves both the lives and the
        // stored refill time alone.
        assertEquals(":0", text(home, R.id.total_live));
        assertEquals(0, (int) data.getInteger(Const.game_live));
        assertEquals(refill, data.getString(Const.after_2_hrs_time));

        // With 0 lives, a flip must leave Start in place and take no life.
        flip(home);
        assertTrue(fragment(home) instanceof Start);
        assertEquals(0, (int) data.getInteger(Const.game_live));
    }

    @Test
    public void offlineFlipShowsTheNetworkDialogInsteadOfARound() {
        data.setInteger(Const.game_live, 2);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the flip takes the offline path and shows the dialog.
        shadowOf(cm).setActiveNetworkInfo(null);
        flip(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.txt_exit));
        assertTrue(fragment(home) instanceof Start);
    }

    @Test
    public void redeemTradesFiveHundredStarsForTwoHundredGold() {
        data.setInteger(Const.star, 520);
        data.setInteger(Const.gold, 100);
        Home home = home();
        View redeem = home.findViewById(R.id.redeem_point);
        assertTrue(redeem.isEnabled());
        redeem.performClick();

        // The trade works out as 520 − 500 = 20 stars left and 100 + 200 = 300 gold.
        assertEquals(20, (int) data.getInteger(Const.star));
        assertEquals(300, (int) data.getInteger(Const.gold));
        assertEquals("20", text(home, R.id.star));
        assertFalse("below 500 stars again, redeem is off", redeem.isEnabled());
        // The trade is also recorded as the first row of the DBHelper history, with 200 as its
        // coin value.
        Model row = DBHelper.getInstance(home).get_detail().get(0);
        assertEquals("Play To win Game", row.getTitle());
        assertEquals("200", row.getCoin());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Play To Win ", shadowOf(dialog).getTitle());
        // The dialog's neutral button dismisses it.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void redeemIsOffBelowFiveHundredStars() {
        data.setInteger(Const.star, 499);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        View redeem = home.findViewById(R.id.redeem_point);
        assertFalse(redeem.isEnabled());
        // A disabled redeem control is also dimmed to half alpha.
        assertEquals(0.5f, redeem.getAlpha(), 0f);
    }

    /**
     * Native graphics mode makes drawn() read real pixel colours from the tiles.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundScoredByTapsPaysStarsRaisesTheBestAndReturnsToStart() {
        data.setInteger(Const.star, 10);
        data.setInteger(Const.game_live, 3);
        // The refill time is one hour ahead, so the server-time task does not refill the lives in
        // the middle of the test.
        data.setString(Const.after_2_hrs_time, later(TimeUnit.HOURS.toMillis(1)));
        Home home = home();
        flip(home);
        assertTrue(fragment(home) instanceof EasyLevel);
        // The flip took one life, so 3 became 2.
        assertEquals(2, (int) data.getInteger(Const.game_live));

        ViewGroup grid = home.findViewById(R.id.tile_grid);
        int gold = ContextCompat.getColor(home, R.color.gold);
        int dark = ContextCompat.getColor(home, R.color.app_blue_dark);
        // Exactly one of the nine tiles is lit: it is drawn gold, and the others are drawn dark.
        View first = lit(grid, true);
        assertEquals(gold, drawn(first));
        assertEquals(dark, drawn(lit(grid, false)));
        // Tapping the lit tile darkens it and lights another tile.
        first.performClick();
        assertEquals(dark, drawn(first));
        assertEquals(gold, drawn(lit(grid, true)));
        // Thirty more taps on lit tiles give 31 hits in all.
        for (int i = 1; i < 31; i++) {
            lit(grid, true).performClick();
        }
        // Tapping a dark tile ends the round with those 31 points.
        lit(grid, false).performClick();
        idle();

        assertTrue(fragment(home) instanceof Result);
        assertEquals("31", text(home, R.id.txt_result_score));
        // The score is added to the stars: 10 + 31 = 41.
        assertEquals(41, (int) data.getInteger(Const.star));
        // A score of 31 beats the default easy best of 30, so it is stored under easy_high.
        assertEquals(31, highScores().getInt("easy_high", 0));

        home.findViewById(R.id.result_back).performClick();
        idle();
        assertTrue(fragment(home) instanceof Start);
        assertEquals("41", text(home, R.id.star));
        home.findViewById(R.id.leaderboard).performClick();
        idle();
        // The leaderboard now shows the new best instead of the default.
        assertEquals("Easy: 31", text(home, R.id.easylead));
    }

    @Test
    public void roundEndedByTheTimerBelowTheBestKeepsTheBest() {
        data.setInteger(Const.game_live, 1);
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        flip(home);
        ViewGroup grid = home.findViewById(R.id.tile_grid);
        lit(grid, true).performClick();
        lit(grid, true).performClick();
        // The round is still running after 19 s and has ended after 21 s, so its timer runs out
        // between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertTrue(fragment(home) instanceof EasyLevel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(fragment(home) instanceof Result);
        assertEquals("2", text(home, R.id.txt_result_score));
        // Starting from no stars, the 2 points become 2 stars.
        assertEquals(2, (int) data.getInteger(Const.star));
        // A score of 2 is below the default best, so easy_high is not written.
        assertFalse(highScores().contains("easy_high"));
    }

    @Test
    public void bannerTappedThenLeftStillOpensTheGamesLink() {
        // Gives the app's Custom Tabs binding a service to connect to.
        AppTestSupport.browserTabs();
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
        Home home = controller.get();
        home.findViewById(R.id.game_q_banner).performClick();
        // The activity is torn down right after the tap, and the games link must still be started.
        controller.pause().stop().destroy();
        idle();
        assertEquals("https://5229.play.gamezop.com", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void leaderboardShowsTheDefaultBestScores() {
        Home home = home();
        home.findViewById(R.id.leaderboard).performClick();
        idle();
        assertTrue(fragment(home) instanceof Leaderboard);
        assertEquals("Easy: 30", text(home, R.id.easylead));
        assertEquals("Hard: 32", text(home, R.id.hardlead));
    }

    @Test
    public void gamesScreenLoadsTheGamesPageAndGoesBack() {
        ActStart start = Robolectric.buildActivity(ActStart.class).setup().get();
        start.findViewById(R.id.games).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        GameActivity games = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        WebView web = games.findViewById(R.id.game_web);
        assertEquals("https://your-property-id.play.gamezop.com", shadowOf(web).getLastLoadedUrl());
        games.findViewById(R.id.img_back).performClick();
        // The back control finishes GameActivity.
        assertTrue(games.isFinishing());
    }

    // ---- helpers ----

    /** ActStart's play_game control opens Home. */
    private static Home home() {
        // Goes through ActStart, so Home is built from the intent the menu really sends.
        ActStart start = Robolectric.buildActivity(ActStart.class).setup().get();
        start.findViewById(R.id.play_game).performClick();
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Home.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Home.class, intent).setup().get();
    }

    private static void flip(Home home) {
        home.findViewById(R.id.tile_line2).performClick();
        // Advances the looper 600 ms so that the flip's delayed steps finish before the caller
        // checks which fragment is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The lit (selected) tile, or a dark one. */
    private static View lit(ViewGroup grid, boolean selected) {
        // Counts the lit tiles and keeps the last tile whose lit state matches selected. The
        // asserts then require a grid of nine tiles with exactly one lit, so lit(grid, false)
        // returns the last dark tile.
        int found = 0;
        View tile = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).isSelected()) {
                found++;
            }
            if (grid.getChildAt(i).isSelected() == selected) {
                tile = grid.getChildAt(i);
            }
        }
        assertEquals(9, grid.getChildCount());
        assertEquals(1, found);
        return tile;
    }

    /** The colour drawn at the centre of a tile. */
    private static int drawn(View tile) {
        // Draws the tile into an ARGB bitmap of its own size and samples the centre pixel.
        Bitmap bitmap = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(bitmap));
        return bitmap.getPixel(tile.getWidth() / 2, tile.getHeight() / 2);
    }

    private static Fragment fragment(Home home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.layoutFragment);
    }

    private static String text(Home home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The preferences file where the game keeps its best scores.
     */
    private static android.content.SharedPreferences highScores() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("HighScore", Context.MODE_PRIVATE);
    }

    /**
     * A time in the server format, the given milliseconds from now; a negative value gives a time
     * in the past.
     */
    private static String later(long millis) {
        return SERVER.format(new Date(new Date().getTime() + millis));
    }

    private static void idle() {
        // Advancing 100 ms lets posted clicks and fragment transactions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
