/*
 * Runs the main menu screen: onCreate binds each control in CONTROLS to a MenuClickListener
 * carrying its array index, starts six looping animated icons, fills the card counters and queues
 * first-run prompts, then refreshes consent and asks the store for update info. Ads are loaded
 * only from onConsentFormDismissed, and only when consent allows requests. The counters come from
 * the shared StoreData and are re-read on every resume. The other public methods are actions such
 * as dialogs, rating, sharing, custom tabs and drawing the scratch-card cover.
 */
package com.brabefen.free.free_diamond;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.FileOutputStream;
import java.io.IOException;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetSequence;

/**
 * Main menu: one control per MenuClickListener id, the card counts, six looping icons, first-run
 * prompts, the watch-a-video dialog for an extra scratch card, consent and the Play update check.
 */
public class ActStart extends AppCompatActivity {

    /**
     * Request code handed to startUpdateFlowForResult, so the update flow's result can be told
     * apart from other activity results.
     */
    public static final int UPDATE_REQUEST_CODE = 530;
    /**
     * Order matters: the position of an id here is the index its MenuClickListener receives, so
     * inserting or reordering entries changes which action a control triggers.
     */
    private static final int[] CONTROLS = {R.id.earn, R.id.scratch_card, R.id.play_game, R.id.daily_login,
            R.id.rate_us, R.id.rate_star, R.id.games, R.id.games_link, R.id.contacts, R.id.privacy,
            R.id.share, R.id.rate_app, R.id.redeem, R.id.history};
    /**
     * ICONS and VECTORS are parallel: vector i is drawn into icon i, and loop() picks the callback
     * by the same index, so all three must stay in step.
     */
    private static final int[] ICONS = {R.id.icon_scratch, R.id.icon_play, R.id.icon_daily,
            R.id.icon_redeem, R.id.icon_history, R.id.icon_games};
    private static final int[] VECTORS = {R.drawable.avd_scratch, R.drawable.avd_play, R.drawable.avd_daily,
            R.drawable.avd_redeem, R.drawable.avd_history, R.drawable.avd_games};
    /**
     * Prize table indexed by getRandomInteger; its indices run 0 to 9, so callers must keep
     * maximum at 9 or below.
     */
    private final int[] prizes = {12, 6, 10, 0, 9, 5, 7, 2, 8, 14};

    public StoreData savedata;
    public RewardedAd rewardedAd;
    public CountDownTimer counter;
    public Uri uri;
    public View earn;
    private TextView txt_gold_card, txt_earn_card;
    private ConsentInformation consentInformation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_start);
        // Shared store of card counts and first-run flags; it must be set before set_gift and
        // showPrompts read it.
        savedata = StoreData.getInstance(this);
        earn = findViewById(R.id.earn);
        txt_gold_card = findViewById(R.id.txt_gold_card);
        txt_earn_card = findViewById(R.id.txt_earn_card);
        // Each listener gets its index into CONTROLS, not the view id.
        for (int i = 0; i < CONTROLS.length; i++) {
            findViewById(CONTROLS[i]).setOnClickListener(new MenuClickListener(this, i));
        }
        startIcons();
        set_gift();
        showPrompts();

        // Consent info is refreshed first; the form is loaded and shown only in the success
        // callback, while a failed refresh is only logged.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ActStartConsentListener(this)),
                formError -> Log.w("UMP SDK", formError.getMessage()));

        // The same manager instance is passed to the success listener along with this activity.
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new ActStartCallbacks(0, this, appUpdateManager));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts may have changed on another screen, so they are re-read whenever the menu returns
        // to the front.
        set_gift();
    }

    /**
     * The consent form is closed (or was not needed): ads are requested only now.
     */
    public void onConsentFormDismissed(FormError formError) {
        // A form error is only logged; whether ads may be requested is still decided by
        // canRequestAds.
        if (formError != null) {
            Log.w("UMP SDK", formError.getMessage());
        }
        // Both the rewarded ad and the shared interstitial are loaded only when consent allows ad
        // requests.
        if (consentInformation.canRequestAds()) {
            createRewardedAd();
            Application.getInstance().load_google_ads(this);
        }
    }

    /**
     * Starts the immediate update flow when the store has a newer version.
     */
    public void startUpdateIfAvailable(AppUpdateManager appUpdateManager, AppUpdateInfo appUpdateInfo) {
        // Both conditions must hold: an update exists and the store allows the immediate, blocking
        // type; an update offered only as flexible is ignored.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // A failed launch is only logged, and the menu stays on the current version.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    public void createRewardedAd() {
        // The loaded ad is delivered to the callback created with id 1 and this activity as owner,
        // not returned here.
        RewardedAd.load(this, getString(R.string.medi_reward), new AdRequest.Builder().build(), new ActWinRewardedCallback(this, 1));
    }

    /**
     * Shows how many scratch cards there are today and how many more can be earned; the earn
     * control hides once none can.
     */
    public void set_gift() {
        txt_gold_card.setText(String.valueOf(savedata.getInteger(Const.gold_card)));
        txt_earn_card.setText(String.valueOf(savedata.getInteger(Const.earn_card)));
        // earn_card is how many extra cards can still be earned today; at zero or below the earn
        // control is hidden, and nothing in this class makes it visible again.
        if (savedata.getInteger(Const.earn_card) <= 0) {
            earn.setVisibility(View.GONE);
        }
    }

    public int getRandomInteger(int minimum, int maximum) {
        // Picks an index uniformly from minimum to maximum inclusive and returns the prize stored
        // there: with (0, 9) and Math.random() = 0.35, 0.35 × 10 + 0 = 3.5 truncates to index 3,
        // which holds 0.
        return prizes[(int) ((Math.random() * (maximum - minimum + 1)) + minimum)];
    }

    /**
     * Writes the cover of a new scratch card to app-private storage and returns the file name. A
     * video card gets the same cover: the grid marks it.
     */
    public String savedscratchimage(boolean isVideoCard) {
        // The name is built from the current time in milliseconds.
        String name = "card_" + System.currentTimeMillis();
        // MODE_PRIVATE keeps the file readable only by this app; try-with-resources closes the
        // stream even if compress fails.
        try (FileOutputStream out = openFileOutput(name, MODE_PRIVATE)) {
            cover(this).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the caller gets null instead of a name and must handle it.
            return null;
        }
        return name;
    }

    /**
     * The scratch cover at the size the cards are drawn.
     */
    public static Bitmap cover(Context context) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.diamondcard);
        // Every cover is 256 by 256 pixels with alpha, whatever the drawable's own size.
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        // A drawable's bounds start empty, so without this it would draw nothing; these bounds
        // scale it to fill the bitmap.
        drawable.setBounds(0, 0, 256, 256);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    public void watch_dialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_watch);
        Button watch_button = dialog.findViewById(R.id.watch_button);
        LinearLayout linear_counter = dialog.findViewById(R.id.linear_counter);
        CountAnimationTextView tickerView = dialog.findViewById(R.id.tickerView);
        // The listener gets the counter row, the ticker, the dialog and the button itself.
        watch_button.setOnClickListener(new WatchAdClickListener(this, linear_counter, dialog, watch_button, tickerView));
        // DismissClickListener takes an id: the watch dialog passes 0, the contacts and exit
        // dialogs pass 1.
        dialog.findViewById(R.id.watch_close).setOnClickListener(new DismissClickListener(dialog, 0));
        dialog.show();
    }

    public void contacts_dialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contacts);
        dialog.findViewById(R.id.contacts_close).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }

    /**
     * The store app's page, or the web page when there is no store app.
     */
    public void rate_us() {
        try {
            // The market: scheme needs a store app; without one startActivity throws
            // ActivityNotFoundException and the web page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is the share_text string followed directly by this app's store link.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "https://play.google.com/store/apps/details?id=" + getPackageName());
        // createChooser makes the user pick the target app, under the share string as title.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void openURL(Context context, Uri uri) {
        // The given context is used for binding, while the uri goes to MenuTabsConnection together
        // with this activity rather than being opened here.
        CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", new MenuTabsConnection(this, uri));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only shows an exit confirmation; exit_yes
        // gets a DialogFinishListener with this activity, exit_no a DismissClickListener.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.exit_yes).setOnClickListener(new DialogFinishListener(this, dialog, 1));
        dialog.findViewById(R.id.exit_no).setOnClickListener(new DismissClickListener(dialog, 1));
        dialog.show();
    }

    private void startIcons() {
        // One main-thread handler is shared by all six icon callbacks.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < ICONS.length; i++) {
            AnimatedVectorDrawableCompat vector = AnimatedVectorDrawableCompat.create(this, VECTORS[i]);
            ((ImageView) findViewById(ICONS[i])).setImageDrawable(vector);
            // The callback is registered before start so the end of the first run is already
            // observed.
            vector.registerAnimationCallback(loop(i, mainHandler, vector));
            vector.start();
        }
    }

    private static Animatable2Compat.AnimationCallback loop(int i, Handler handler, AnimatedVectorDrawableCompat vector) {
        // Indices 0 to 4 each get their own loop class; any other index, here 5, falls to
        // GamesIconLoop.
        switch (i) {
            case 0:
                return new ScratchIconLoop(handler, vector);
            case 1:
                return new PlayIconLoop(handler, vector);
            case 2:
                return new DailyIconLoop(handler, vector);
            case 3:
                return new RedeemIconLoop(handler, vector);
            case 4:
                return new HistoryIconLoop(handler, vector);
            default:
                return new GamesIconLoop(handler, vector);
        }
    }

    /**
     * First-run prompts over the scratch, play, reward, redeem and history controls, one after
     * the other, each only until it has been pressed or dismissed once.
     */
    private void showPrompts() {
        // These arrays are parallel with prompt_titles and prompt_texts: entry i of each describes
        // one prompt, so both string arrays need at least five entries in this order.
        String[] flags = {Const.s_first_time, Const.play_first_time, Const.reward_first_time, Const.redeem_first_time, Const.trans_first_time};
        int[] targets = {R.id.scratch_card, R.id.play_game, R.id.daily_login, R.id.redeem, R.id.history};
        String[] titles = getResources().getStringArray(R.array.prompt_titles);
        String[] texts = getResources().getStringArray(R.array.prompt_texts);
        MaterialTapTargetSequence sequence = new MaterialTapTargetSequence();
        for (int i = 0; i < flags.length; i++) {
            // A prompt is added only while its first-time flag is still false;
            // FirstTimePromptListener gets the same index i.
            if (!savedata.getBoolean(flags[i])) {
                sequence.addPrompt(new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(targets[i])
                        .setPrimaryText(titles[i])
                        .setSecondaryText(texts[i])
                        .setPromptStateChangeListener(new FirstTimePromptListener(this, i))
                        .create());
            }
        }
        // Once every flag is set, the sequence is empty and nothing is shown.
        if (sequence.size() > 0) {
            sequence.show();
        }
    }
}
