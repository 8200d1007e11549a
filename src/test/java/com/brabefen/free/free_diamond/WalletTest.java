/*
 * Robolectric tests for the wallet screens: DailyLogin's nine-day reward list, the redeem screen
 * with its gold and three-day wait before withdrawals, the Withdraw_second list, the
 * Withdraw_First form and the Act_Trans history. Most tests start at ActStart, click a menu
 * control, take the started intent through next(), which skips AdsActivity launches, and build the
 * target screen from it. That way each screen receives the same intent the app sent. Results are
 * read back from StoreData keys, shared preferences, DBHelper rows, toasts and dialogs. Screens
 * that load server data are awaited with AppTestSupport.await before their lists are read.
 */
package com.brabefen.free.free_diamond;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Issue 5, the wallet: daily login, redeem screen, withdraw list and form, history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class WalletTest {

    /**
     * Text form of the Const.after3_days deadline, used both to parse it and to write past or
     * future deadlines.
     */
    private static final SimpleDateFormat SERVER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Fetched in setUp after the reset so every test reads and writes the same store as the app.
     */
    private StoreData data;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        data = StoreData.getInstance(RuntimeEnvironment.getApplication());
    }

    // ---- daily login ----

    @Test
    public void dailyLoginPaysTodaysRowAfterTheRewardedAd() {
        // Six days are done, so only row 6, Day 7, may be collected; starting gold is 50.
        data.setInteger(Const.daily, 6);
        data.setInteger(Const.gold, 50);
        DailyLogin login = open(start(), R.id.daily_login, DailyLogin.class);
        RecyclerView list = login.findViewById(R.id.daily_login_recycle);
        // Expected diamonds and images for Day 1 to Day 9, by row index.
        int[] diamonds = {10, 10, 10, 20, 20, 30, 100, 150, 200};
        int[] images = {R.drawable.ic_diamond, R.drawable.ic_diamond, R.drawable.ic_diamond,
                R.drawable.second_diamonds, R.drawable.second_diamonds, R.drawable.second_diamonds,
                R.drawable.diamonds_box, R.drawable.diamonds_box, R.drawable.diamonds_box};
        assertEquals(9, list.getAdapter().getItemCount());
        for (int i = 0; i < 9; i++) {
            View row = row(list, i);
            assertEquals("Day " + (i + 1), text(row, R.id.day));
            assertEquals(String.valueOf(diamonds[i]), text(row, R.id.diamonds));
            // The image is compared by the resource id its drawable was created from.
            assertEquals(images[i], shadowOf(((ImageView) row.findViewById(R.id.diamonds_image)).getDrawable()).getCreatedFromResId());
            assertEquals("row " + i, i == 6, row.findViewById(R.id.daily_login_Collect).isEnabled());
        }

        View collect = row(list, 6).findViewById(R.id.daily_login_Collect);
        collect.performClick();
        // Collect is disabled at once, before the ad loads, so a second tap cannot pay twice.
        assertFalse(collect.isEnabled());
        idle();

        // Day 7 pays 100, so gold goes 50 to 150, the day counter 6 to 7 and the stored date
        // becomes today.
        assertEquals(150, (int) data.getInteger(Const.gold));
        assertEquals(7, (int) data.getInteger(Const.daily));
        assertEquals(Const.getcurrentDateAndTime(), data.getString(Const.date));
        Model paid = DBHelper.getInstance(login).get_detail().get(0);
        assertEquals("Daily Login Rewards", paid.getTitle());
        assertEquals("100", paid.getCoin());
        // The latest dialog is closed once the reward is paid.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dailyLoginHasNothingToCollectWhenDoneTodayOrAfterDayNine() {
        // Case 0 already collected today on day 3; case 1 has an old date but day 9 is done, past
        // the last row. Either way no row may be collected.
        String[] dates = {Const.getcurrentDateAndTime(), "01/01/2000"};
        int[] days = {3, 9};
        for (int c = 0; c < 2; c++) {
            data.setString(Const.date, dates[c]);
            data.setInteger(Const.daily, days[c]);
            RecyclerView list = Robolectric.buildActivity(DailyLogin.class).setup().get().findViewById(R.id.daily_login_recycle);
            for (int i = 0; i < 9; i++) {
                assertFalse("case " + c + " row " + i, row(list, i).findViewById(R.id.daily_login_Collect).isEnabled());
            }
        }
    }

    @Test
    public void dailyLoginFailedAdLoadReenablesCollectAndPaysNothing() {
        // Every rewarded ad load fails in this test.
        RewardedAd.setLoadsFail(true);
        RecyclerView list = Robolectric.buildActivity(DailyLogin.class).setup().get().findViewById(R.id.daily_login_recycle);
        View collect = row(list, 0).findViewById(R.id.daily_login_Collect);
        collect.performClick();
        assertFalse(collect.isEnabled());
        idle();
        // After the failed load, Collect comes back on while gold and the day counter stay at 0.
        assertTrue(collect.isEnabled());
        assertEquals(0, (int) data.getInteger(Const.gold));
        assertEquals(0, (int) data.getInteger(Const.daily));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dailyLoginOfflineShowsTheNetworkDialog() {
        // With no active network the list never gets an adapter, and the dialog's exit closes both
        // the dialog and the screen.
        offline();
        DailyLogin login = Robolectric.buildActivity(DailyLogin.class).setup().get();
        assertNull(((RecyclerView) login.findViewById(R.id.daily_login_recycle)).getAdapter());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());
    }

    @Test
    public void dailyLoginAndRedeemOpenTheLinkTheyAreSent() {
        String link = "https://example.com/sent";
        // For each screen, the value AppTestSupport.openedOnNewIntent returns must equal the link
        // it sent.
        assertEquals(link, AppTestSupport.openedOnNewIntent(Robolectric.buildActivity(DailyLogin.class).setup(), link));
        assertEquals(link, AppTestSupport.openedOnNewIntent(Robolectric.buildActivity(ActReedem.class).setup(), link));
    }

    // ---- redeem screen ----

    @Test
    public void redeemScreenShowsGoldNoteAndOpensWithdrawalsThreeDaysOn() throws Exception {
        data.setInteger(Const.gold, 700);
        // commit writes the date synchronously, before the screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("last_trans", Context.MODE_PRIVATE)
                .edit().putString("last_date", "02/03/2024").commit();
        ActReedem redeem = open(start(), R.id.redeem, ActReedem.class);
        assertEquals("700", text(redeem, R.id.txt_coin));
        assertTrue(text(redeem, R.id.las_trans).contains("02/03/2024"));

        // Waits until the server time has been turned into the three-day deadline.
        AppTestSupport.await(() -> !data.getString(Const.after3_days).isEmpty());
        long open = SERVER.parse(data.getString(Const.after3_days)).getTime();
        // The deadline is three days from now, with a minute of tolerance for the time the call
        // takes.
        assertEquals(new Date().getTime() + TimeUnit.DAYS.toMillis(3), open, 60000);
        assertFalse(data.getBoolean(Const.active_withdraw));
        // Before the wait is over, txt_withdrawal still opens the list screen.
        redeem.txt_withdrawal.performClick();
        assertEquals(Withdraw_second.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void redeemScreenActivatesWithdrawalsOnceTheThreeDaysHavePassed() {
        // A deadline one minute in the past; the await fails unless the screen turns withdrawals
        // on.
        data.setString(Const.after3_days, SERVER.format(new Date(new Date().getTime() - 60000)));
        Robolectric.buildActivity(ActReedem.class).setup();
        AppTestSupport.await(() -> data.getBoolean(Const.active_withdraw));
    }

    // ---- withdraw list ----

    @Test
    public void withdrawListShowsGoodItemsEnablesAffordableOnesAndOpensTheForm() {
        // 1600 gold covers the 550 and 1500 items but not the 2500 one, so only the first two are
        // enabled.
        Withdraw_second list = withdrawList(1600, true);
        RecyclerView grid = list.findViewById(R.id.redeem_recycle);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        String[] names = {"100 Diamonds", "310 Diamonds", "520 Diamonds"};
        String[] diamonds = {"550", "1500", "2500"};
        boolean[] enabled = {true, true, false};
        for (int i = 0; i < 3; i++) {
            View item = row(grid, i);
            assertEquals(names[i], text(item, R.id.redeem_name));
            assertEquals(diamonds[i] + "\nDiamonds", text(item, R.id.text_diamonds));
            assertEquals(names[i], enabled[i], item.findViewById(R.id.redeem_click).isEnabled());
        }
        // With withdrawals active, no time-limit dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        row(grid, 1).findViewById(R.id.redeem_click).performClick();
        Intent form = next();
        assertEquals(Withdraw_First.class.getName(), form.getComponent().getClassName());
        // The chosen price reaches the form as the string extra r_point, and the list closes.
        assertEquals("1500", form.getStringExtra("r_point"));
        assertTrue(list.isFinishing());
    }

    @Test
    public void withdrawListBeforeWithdrawalsOpenShowsTheTimeLimitDialog() {
        // 600 gold would cover the 550 item, but with the deadline far ahead every item is
        // disabled and the dialog shows that deadline.
        data.setInteger(Const.gold, 600);
        data.setString(Const.after3_days, "2099-01-01 10:00:00");
        Withdraw_second list = Robolectric.buildActivity(Withdraw_second.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.redeem_recycle);
        AppTestSupport.await(() -> grid.getAdapter() != null);
        idle();
        for (int i = 0; i < 3; i++) {
            assertFalse(row(grid, i).findViewById(R.id.redeem_click).isEnabled());
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Withdrawal Time Limit...!!!", text(dialog, androidx.appcompat.R.id.alertTitle));
        assertTrue(text(dialog, android.R.id.message).contains("2099-01-01 10:00:00"));
        // The negative button only dismisses the dialog; the list stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(list.isFinishing());
    }

    @Test
    public void serverDownShowsTheFailedDialogWhoseExitLeavesRedeemAndWithdrawList() {
        backend.Backend.stop();
        // Holds the previous dialog so the second screen's wait does not end on the first screen's
        // dialog.
        Dialog[] seen = {null};
        for (Class<? extends Activity> type : java.util.List.of(ActReedem.class, Withdraw_second.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != seen[0]);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Failed To Get Data From Server!!", text(dialog, androidx.appcompat.R.id.alertTitle));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertTrue(type.getSimpleName(), screen.isFinishing());
            seen[0] = dialog;
        }
        // Without server data the three-day deadline is never written.
        assertEquals("", data.getString(Const.after3_days));
    }

    // ---- withdraw form ----

    @Test
    public void withdrawFormTakesThePointsOffGoldAndStoresTheTransaction() {
        RecyclerView grid = withdrawList(1600, true).findViewById(R.id.redeem_recycle);
        row(grid, 0).findViewById(R.id.redeem_click).performClick();
        Withdraw_First form = Robolectric.buildActivity(Withdraw_First.class, next()).setup().get();

        ((TextView) form.findViewById(R.id.id_edit)).setText("123456789");
        form.findViewById(R.id.line_submit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_exit).performClick();

        // The 550 item is taken off 1600 gold, leaving 1050, and today's date is stored as the
        // last transaction.
        assertEquals(1050, (int) data.getInteger(Const.gold));
        assertEquals(Const.getcurrentDateAndTime(), form.getSharedPreferences("last_trans", Context.MODE_PRIVATE).getString("last_date", ""));
        assertFalse(dialog.isShowing());
        assertTrue(form.isFinishing());
    }

    @Test
    public void withdrawFormWithEmptyIdOnlyShowsTheToast() {
        data.setInteger(Const.gold, 1600);
        Withdraw_First form = Robolectric.buildActivity(Withdraw_First.class,
                new Intent(RuntimeEnvironment.getApplication(), Withdraw_First.class).putExtra("r_point", "550")).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.line_submit).performClick();
        assertEquals("Enter Your Free Fire ID detail", ShadowToast.getTextOfLatestToast());
        // An empty ID only shows the toast: no new dialog, gold unchanged and the form stays open.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(1600, (int) data.getInteger(Const.gold));
        assertFalse(form.isFinishing());
    }

    // ---- history ----

    @Test
    public void historyListsTheRowsInTwoColumnsAndBackShowsAnAd() {
        // Three rows inserted in order; the list must show them numbered from 1 in the same order.
        String[][] rows = {{"Daily Login Rewards", "10"}, {"Play To win Game", "200"}, {"Scratch Card 2X", "30"}};
        for (String[] r : rows) {
            Model model = new Model();
            model.setDate("01/02/2024");
            model.setTitle(r[0]);
            model.setCoin(r[1]);
            DBHelper.getInstance(RuntimeEnvironment.getApplication()).insert_coin(model);
        }
        // Even with interstitial loads failing, Back still starts AdsActivity and closes the
        // history.
        InterstitialAd.setLoadsFail(true);
        Act_Trans history = open(start(), R.id.history, Act_Trans.class);
        RecyclerView list = history.findViewById(R.id.my_recycleview);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View row = row(list, i);
            assertEquals(String.valueOf(i + 1), text(row, R.id.txt_num));
            assertEquals(rows[i][0], text(row, R.id.txt_title));
            assertEquals(rows[i][1], text(row, R.id.txt_balance));
        }

        history.onBackPressed();
        assertTrue(history.isFinishing());
        assertEquals(AdsActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** ActStart -> redeem -> ActReedem -> (server time) -> txt_withdrawal -> Withdraw_second with its list. */
    private Withdraw_second withdrawList(int gold, boolean active) {
        // Sets gold and the withdrawal flag, then walks the redeem screen into the list and waits
        // until its adapter is set.
        data.setInteger(Const.gold, gold);
        data.setBoolean(Const.active_withdraw, active);
        ActReedem redeem = open(start(), R.id.redeem, ActReedem.class);
        AppTestSupport.await(() -> !data.getString(Const.after3_days).isEmpty());
        redeem.txt_withdrawal.performClick();
        Withdraw_second list = Robolectric.buildActivity(Withdraw_second.class, next()).setup().get();
        RecyclerView grid = list.findViewById(R.id.redeem_recycle);
        AppTestSupport.await(() -> grid.getAdapter() != null);
        idle();
        return list;
    }

    private static ActStart start() {
        return Robolectric.buildActivity(ActStart.class).setup().get();
    }

    private static <T extends Activity> T open(ActStart start, int control, Class<T> type) {
        start.findViewById(control).performClick();
        // The intent must name the expected screen before it is built.
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next started screen, passing over house ads. */
    private static Intent next() {
        Intent intent;
        // Skips every AdsActivity launch; if no screen is left in the queue, the assertNotNull
        // fails.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no screen started", intent);
        } while (intent.getComponent().getClassName().equals(AdsActivity.class.getName()));
        return intent;
    }

    private static View row(RecyclerView list, int position) {
        // Null when the row is not laid out; the tall h2000dp screen set on the class lets all
        // rows of these lists be laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so screens that check connectivity take their offline path.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static void idle() {
        // Moves the main looper's clock 100 ms forward, running the delayed work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
