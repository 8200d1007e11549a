/*
 * Robolectric tests of the app's entry screens: the splash delay, every control on the ActStart
 * menu, the exit dialog, the rewarded-video card, the first-run prompts, the in-app update check,
 * ads shown when the app returns to the foreground, and the house-ad screen. Each test starts from
 * AppTestSupport.reset, and most also mark every first-run prompt as seen so that no prompt covers
 * the menu. Activities that a tap starts are read from the Robolectric shadow's queue, and the
 * main looper is idled after each tap so posted work runs before the checks.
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
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brabefen.free.free_diamond.f_game.Home;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private StoreData savedata;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        savedata = StoreData.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Sets the five first-run flags to true; firstRunPromptsShowUntilDismissed checks that a menu
     * then shows no prompt.
     */
    private void promptsSeen() {
        for (String flag : new String[]{Const.s_first_time, Const.play_first_time, Const.reward_first_time, Const.redeem_first_time, Const.trans_first_time}) {
            savedata.setBoolean(flag, true);
        }
    }

    private ActStart menu() {
        ActStart menu = Robolectric.buildActivity(ActStart.class).setup().get();
        // Idles the main looper so that work posted while the menu was created runs before the
        // test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    /**
     * Taps the view, runs the posted work, and returns the next activity the tap started, or null
     * if none was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashOpensTheMenuAfterFiveSecondsAndCloses() {
        // The start time is taken before the build, so setup time counts toward the delay. The
        // looper is moved to 4.9 s after that start and nothing has been started yet; 200 ms more
        // passes 5 s and the menu has been started.
        long start = android.os.SystemClock.uptimeMillis();
        Splash_Act splash = Robolectric.buildActivity(Splash_Act.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900 - (android.os.SystemClock.uptimeMillis() - start)));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ActStart.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachMenuControlStartsItsScreen() {
        promptsSeen();
        ActStart menu = menu();
        // Each entry pairs a control's id with the activity class that control should start.
        Object[][] screens = {{R.id.scratch_card, Scratch_Act.class}, {R.id.play_game, Home.class},
                {R.id.daily_login, DailyLogin.class}, {R.id.games, GameActivity.class},
                {R.id.redeem, ActReedem.class}, {R.id.history, Act_Trans.class}};
        for (Object[] screen : screens) {
            Intent started = click(menu, (Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
            // Drains the rest of the started queue so the next click reads only its own intent.
            while (shadowOf(menu).getNextStartedActivity() != null) {
                // the ads that some controls ask for
            }
        }
        for (int rate : new int[]{R.id.rate_us, R.id.rate_star, R.id.rate_app}) {
            // All three rate controls open the store details intent for the app's own package.
            assertEquals("market://details?id=com.brabefen.free.free_diamond", click(menu, rate).getDataString());
        }
        Intent chooser = click(menu, R.id.share);
        // Share wraps an ACTION_SEND intent in a chooser; the inner intent is carried in
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.brabefen.free.free_diamond"));

        menu.findViewById(R.id.contacts).performClick();
        Dialog contacts = ShadowDialog.getLatestDialog();
        assertTrue(contacts.isShowing());
        contacts.findViewById(R.id.contacts_close).performClick();
        assertFalse(contacts.isShowing());

        // The games link and privacy controls each bind one service connection, so the count grows
        // by 2.
        int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        menu.findViewById(R.id.games_link).performClick();
        menu.findViewById(R.id.privacy).performClick();
        assertEquals(bound + 2, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWithoutAStoreApp() {
        promptsSeen();
        ActStart menu = menu();
        // With activity checking on, an intent that no activity resolves cannot be started. Only
        // the web page is registered here, so the store intent fails and the web page is opened
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.brabefen.free.free_diamond"));
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), click(menu, R.id.rate_us).getDataString());
    }

    @Test
    public void backAsksBeforeLeaving() {
        promptsSeen();
        ActStart menu = menu();
        // Back shows the exit dialog: the "no" button keeps the menu open, and the "yes" button
        // finishes it.
        menu.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exit_no).performClick();
        assertFalse(menu.isFinishing());
        menu.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_yes).performClick();
        assertTrue(menu.isFinishing());
    }

    private static ArrayList<ScratchModel> cards(int count) {
        ArrayList<ScratchModel> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(new ScratchModel(i, false, false, 5, false, null));
        }
        return list;
    }

    @Test
    public void aWatchedVideoEarnsOneMoreCard() {
        promptsSeen();
        // Seeds two cards for today, 2 gold cards and 3 cards still to earn.
        savedata.saveArrayList(cards(2), Const.TODAY_SCRATCH_CARD);
        savedata.setInteger(Const.gold_card, 2);
        savedata.setInteger(Const.earn_card, 3);
        ActStart menu = menu();
        // With consent given, the rewarded ad is loaded while the menu is set up.
        assertNotNull("consent given: the rewarded ad is loaded", menu.rewardedAd);
        assertEquals(View.VISIBLE, menu.earn.getVisibility());

        menu.findViewById(R.id.earn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The reward appends a third card with index 2 and writes a file under the name stored in
        // its card_url.
        ArrayList<ScratchModel> list = savedata.getArrayList(Const.TODAY_SCRATCH_CARD);
        assertEquals(3, list.size());
        assertEquals(2, list.get(2).getIndex());
        assertTrue(menu.getFileStreamPath(list.get(2).getCard_url()).exists());
        // earn_card drops from 3 to 2 and gold_card rises from 2 to 3.
        assertEquals(2, (int) savedata.getInteger(Const.earn_card));
        assertEquals(3, (int) savedata.getInteger(Const.gold_card));
        assertEquals("3", ((TextView) menu.findViewById(R.id.txt_gold_card)).getText().toString());
        // The earn control is hidden and the used rewarded ad is cleared.
        assertEquals(View.GONE, menu.earn.getVisibility());
        assertNull(menu.rewardedAd);

        android.app.AlertDialog reward = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reward Earn", shadowOf(reward).getTitle().toString());
        reward.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(reward.isShowing());
    }

    @Test
    public void aRewardWithoutTodaysListStillMovesTheCounts() {
        promptsSeen();
        savedata.setInteger(Const.earn_card, 1);
        ActStart menu = menu();
        menu.findViewById(R.id.earn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no list stored, none is created, but the counts still move: earn_card goes from 1
        // to 0 and gold_card from 0 to 1.
        assertNull(savedata.getArrayList(Const.TODAY_SCRATCH_CARD));
        assertEquals(0, (int) savedata.getInteger(Const.earn_card));
        assertEquals(1, (int) savedata.getInteger(Const.gold_card));
    }

    @Test
    public void aFailedLoadLeavesTheWatchButtonOff() {
        promptsSeen();
        // Makes every rewarded-ad load fail.
        RewardedAd.setLoadsFail(true);
        ActStart menu = menu();
        menu.findViewById(R.id.earn).performClick();
        Button watch = ShadowDialog.getLatestDialog().findViewById(R.id.watch_button);
        watch.performClick();
        assertEquals("Loading...", watch.getText().toString());
        // Advancing 8 s lets the failed load report back; the button then shows the failure and
        // stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("Failed To Load Ads", watch.getText().toString());
        assertFalse(watch.isEnabled());
    }

    private static View promptView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search for the first view whose class name starts with MaterialTapTargetPrompt's
     * class name, so nested view classes of the prompt also match.
     */
    private static View find(View view) {
        if (view.getClass().getName().startsWith(MaterialTapTargetPrompt.class.getName())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void firstRunPromptsShowUntilDismissed() {
        ActStart menu = menu();
        View prompt = promptView(menu);
        assertNotNull(prompt);
        long now = android.os.SystemClock.uptimeMillis();
        // A touch near the corner dismisses the first prompt: only s_first_time is saved, and the
        // next flag is still false.
        prompt.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(savedata.getBoolean(Const.s_first_time));
        assertFalse(savedata.getBoolean(Const.play_first_time));

        promptsSeen();
        // Once every flag is set, a new menu shows no prompt.
        assertNull(promptView(menu()));
    }

    @Test
    public void anAvailableUpdateStartsTheUpdateFlow() {
        promptsSeen();
        ActStart menu = menu();
        FakeAppUpdateManager store = new FakeAppUpdateManager(menu);
        // ActStartCallbacks is given the update info directly; with no update available, the
        // immediate flow stays hidden.
        store.getAppUpdateInfo().addOnSuccessListener(new ActStartCallbacks(0, menu, store));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isImmediateFlowVisible());

        // Offers an update with version code 2, after which the same callback starts the immediate
        // flow.
        store.setUpdateAvailable(2);
        store.getAppUpdateInfo().addOnSuccessListener(new ActStartCallbacks(0, menu, store));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isImmediateFlowVisible());
    }

    @Test
    public void comingBackToTheForegroundShowsAnAd() {
        // Starts the process lifecycle owner so the app receives the foreground and background
        // changes.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // With interstitial loads failing, returning to the foreground falls back to the house ad.
        InterstitialAd.setLoadsFail(true);
        promptsSeen();
        ActivityController<ActStart> controller = Robolectric.buildActivity(ActStart.class).setup();
        ActStart menu = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("nothing is shown at the first start", shadowOf(menu).getNextStartedActivity());
        Application.getInstance().setact(menu);
        controller.pause().stop();
        // Keeps the app in the background for a second before bringing it back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no interstitial: the house ad", AdsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        InterstitialAd.setLoadsFail(false);
        // Once an interstitial has loaded, show_bothads shows it instead of the house ad, and
        // isnotloaded turns true again because the ad has been used.
        Application.getInstance().load_google_ads(menu);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Application.getInstance().isnotloaded());
        Application.getInstance().show_bothads(menu);
        assertTrue("the interstitial is shown once", Application.getInstance().isnotloaded());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void theHouseAdOpensTheGamesLinkAndCloses() {
        ActivityController<AdsActivity> controller = Robolectric.buildActivity(AdsActivity.class).setup();
        AdsActivity ads = controller.get();
        // A VIEW intent delivered to the running screen is opened.
        assertEquals("a link sent to the screen opens", "https://example.com/sent", AppTestSupport.openedOnNewIntent(controller, "https://example.com/sent"));
        int bound = shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        ads.findViewById(R.id.main_inter).performClick();
        // The main_inter control binds one service connection to open its link.
        assertEquals(bound + 1, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        ads.findViewById(R.id.close_ads).performClick();
        // The close control finishes the house-ad screen.
        assertTrue(ads.isFinishing());
    }
}
