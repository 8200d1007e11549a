/*
 * Shows a nine-day login reward list. Each row's day label, diamond count and icon come from two
 * switch tables in the activity. A row becomes collectable only when its position matches a stored
 * day index and the stored date differs from the current one. Collecting disables the row, shows a
 * blocking progress dialog and loads a rewarded ad, whose show call passes a DailyLoginReward for
 * that adapter and position to the reward listener. The activity also opens web pages in custom
 * tabs, from its banner image click and from incoming VIEW intents.
 */
package com.brabefen.free.free_diamond;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

public class DailyLogin extends AppCompatActivity {

    /**
     * Public so the adapter's load callback can store the ad it received; it is set to null again
     * when a load fails.
     */
    public RewardedAd rewardedAd;
    private RecyclerView daily_login_recycle;
    private ImageView img_back,daily_login_q;
    private TextView login_intro;
    StoreData savedata;
    DBHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_login);

        daily_login_recycle = findViewById(R.id.daily_login_recycle);
        img_back = findViewById(R.id.img_back);
        login_intro = findViewById(R.id.login_intro);
        // Both helpers come from getInstance singletons rather than being constructed per
        // activity.
        savedata = StoreData.getInstance(DailyLogin.this);
        databaseHelper = DBHelper.getInstance(DailyLogin.this);
        daily_login_q = findViewById(R.id.daily_login_q);
        // Disk caching and the memory cache are both bypassed, so the banner is fetched from the
        // network each time the activity is created.
        Glide.with(DailyLogin.this)
                .load("http://images.example/ff_diamonds/q_lite/daily_login_q.jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(daily_login_q);

        // Stores the page in the shared uri field as well as passing it to openURL, so the field
        // holds the last page opened from here or from onNewIntent.
        daily_login_q.setOnClickListener(v-> {
            uri = Uri.parse("https://PROPERTY_ID.play.gamezop.com");
            openURL(DailyLogin.this, uri);
            uri = Uri.parse("https://PROPERTY_ID.play.gamezop.com");
        });
        img_back.setOnClickListener(view -> finish());
        // The adapter is attached only when a connection is reported; offline, the list stays
        // empty and only the network dialog is shown.
        if (Const.isInternetConnected(getApplicationContext())){
            login_intro.setText(R.string.login_reward);
            All_adapter all_adapter = new All_adapter(DailyLogin.this);
            daily_login_recycle.setAdapter(all_adapter);
        }else {
            Const.network_dialog(DailyLogin.this);
        }

    }

    @Override
    public void onBackPressed() {
        // The default handling runs first, which finishes the activity, and the ad call runs after
        // it.
        super.onBackPressed();
        Application.getInstance().showAds_fb(DailyLogin.this);
    }

    /**
     * Maps a 1-based day number to its diamond reward: days 1 to 3 give 10, days 4 and 5 give 20,
     * day 6 gives 30, then 100, 150 and 200 for days 7 to 9; anything else, including 0, gives 0.
     * The adapter passes position + 1, so position 0 yields 10.
     */
    final int Diamondsearn_byday(int i) {
        int j;
        switch (i) {
            case 1:
                j = 10;
                break;

            case 2:
                j = 10;
                break;

            case 3:
                j = 10;
                break;

            case 4:
                j = 20;
                break;

            case 5:
                j = 20;
                break;

            case 6:
                j = 30;
                break;

            case 7:
                j = 100;
                break;

            case 8:
                j = 150;
                break;

            case 9:
                j = 200;
                break;

            default:
                j = 0;
                break;
        }
        return j;
    }

    /**
     * Unlike the reward table, this one is indexed by the 0-based adapter position. Positions 0 to
     * 2 use the single diamond, 3 to 5 the second image and 6 to 8 the box; any other value
     * returns 0, which is not a drawable id.
     */
    final int getimage(int i) {
        int j;
        switch (i) {
            case 0:
                j = R.drawable.ic_diamond;
                break;

            case 1:
                j = R.drawable.ic_diamond;
                break;

            case 2:
                j = R.drawable.ic_diamond;
                break;

            case 3:
                j = R.drawable.second_diamonds;
                break;

            case 4:
                j = R.drawable.second_diamonds;
                break;

            case 5:
                j = R.drawable.second_diamonds;
                break;

            case 6:
                j = R.drawable.diamonds_box;
                break;

            case 7:
                j = R.drawable.diamonds_box;
                break;

            case 8:
                j = R.drawable.diamonds_box;
                break;

            default:
                j = 0;
                break;
        }
        return j;
    }


    /**
     * Static nested adapter that keeps a reference to the activity. It uses that reference as the
     * Context for dialogs and ads, and to reach its reward tables and stored data.
     */
    public static final class All_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final DailyLogin login;

        public All_adapter(DailyLogin login) {
            this.login = login;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The parent is passed only for layout params; attachToRoot is false because
            // RecyclerView attaches the row itself.
            @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_recycle, parent, false);
            return new MyViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final MyViewHolder holder1 = ((MyViewHolder) holder);
            holder1.day.setText("Day " + (position + 1));

            // Label and reward are both derived from position + 1, so row 7 reads "Day 7" and
            // shows 100.
            String rewards = String.valueOf(login.Diamondsearn_byday(position + 1));
            holder1.diamonds.setText(rewards);
            int images = login.getimage(position);
            holder1.diamonds_image.setImageResource(images);
            View daily_login_Collect = holder1.daily_login_Collect;
            daily_login_Collect.setOnClickListener(v -> {
                // The button is disabled before the ad loads so repeated taps cannot start several
                // loads; it is re-enabled only if loading fails.
                holder1.daily_login_Collect.setEnabled(false);
                holder1.daily_login_Collect.setAlpha(0.4f);
                ProgressDialog progressDialog = new ProgressDialog(login);
                progressDialog.setMessage("Loading Ads....Please Wait");
                progressDialog.setCanceledOnTouchOutside(false);
                // Not cancelable by back or by outside touch, so the user waits until the load
                // callback dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();


                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(login, login.getString(R.string.medi_reward),adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        login.rewardedAd = rewardedAd;
                        // An empty callback is registered, so no full-screen events are handled
                        // here.
                        login.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        });
                        // The reward listener wraps this adapter and the tapped position, so the
                        // reward code knows which day was collected.
                        login.rewardedAd.show(login, new ActWinRewardListener(new DailyLoginReward(All_adapter.this, position), 3));
                        login.dismissProgressDialog(progressDialog);


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Restores the button so the user can retry after a failed load.
                        holder1.daily_login_Collect.setEnabled(true);
                        holder1.daily_login_Collect.setAlpha(1f);
                        login.dismissProgressDialog(progressDialog);
                            login.rewardedAd = null;
                    }
                });
            });

            // Every bind first resets the button to disabled, because recycled views keep the
            // enabled state of whatever row they showed before.
            daily_login_Collect.setEnabled(false);
            daily_login_Collect.setAlpha(0.4f);
            // Only today's day slot can be collected, and only once per date
            if (!login.savedata.getString(Const.date).equals(Const.getcurrentDateAndTime())){
                // The stored daily value is compared with the 0-based position, so a stored 0
                // unlocks the "Day 1" row.
                if (position == login.savedata.getInteger(Const.daily)) {
                    daily_login_Collect.setEnabled(true);
                    daily_login_Collect.setAlpha(1f);
                }
            }

        }

        @Override
        public int getItemCount() {
            // Fixed at nine rows, matching the nine non-zero entries in both tables.
            return 9;
        }

        public static final class MyViewHolder extends RecyclerView.ViewHolder {
            public final TextView day;
            public final TextView diamonds;
            public final Button daily_login_Collect;
            public final ImageView diamonds_image;

            public MyViewHolder(View itemview) {

                super(itemview);

                day = itemview.findViewById(R.id.day);
                daily_login_Collect = itemview.findViewById(R.id.daily_login_Collect);
                diamonds = itemview.findViewById(R.id.diamonds);
                diamonds_image = itemview.findViewById(R.id.diamonds_image);
            }

        }

    }

    /**
     * Skips dismissal when the dialog is already hidden or its owning activity is finishing or
     * destroyed. Otherwise it dismisses through a try/catch, so a late callback cannot crash the
     * screen.
     */
    public final void dismissProgressDialog(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // The dialog's context is a wrapper around the activity, so the base context is
            // unwrapped before the Activity check.
            Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
            if (context instanceof Activity) {
                if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) return;
            }
            dismissWithExceptionHandling(dialog);
        }
    }

    public void dismissWithExceptionHandling(ProgressDialog mInstanceProgressDialog2) {
        try {
            mInstanceProgressDialog2.dismiss();
        } catch (final Exception e) {
            // Do nothing.
        }
    }


    Uri uri;

    @Override
    public void onNewIntent(Intent i) {
        super.onNewIntent(i);
        String action = i.getAction();
        String uri_string = i.getDataString();
        // Only VIEW intents that carry a data URI are handled; anything else is ignored after the
        // default handling.
        if (Intent.ACTION_VIEW.equals(action) && uri_string != null) {
            uri = i.getData();
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setShowTitle(true);
                CustomTabsIntent customTabsIntent = builder.build();
                // Builds a generic browsable http intent, used only to discover which installed
                // apps can open web links.
                Intent activityIntent = new Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setType("text/plain")
                        .setData(Uri.fromParts("http", "", null));
                List<ResolveInfo> resolveInfoList;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resolveInfoList = getApplicationContext().getPackageManager().queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    // On API 23 and later, if no default handler matches, the query is repeated
                    // with MATCH_ALL to include non-default browsers.
                    if (resolveInfoList.size() == 0) {
                        resolveInfoList = getApplicationContext().getPackageManager().queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
                    }

                } else {
                    resolveInfoList = getApplicationContext().getPackageManager().queryIntentActivities(activityIntent, PackageManager.MATCH_DEFAULT_ONLY);
                }
                if (resolveInfoList.size() > 0) {
                    // The first matching app's package is forced on the custom tab. NEW_TASK is
                    // required because the launch uses the application context rather than an
                    // activity.
                    customTabsIntent.intent.setPackage(resolveInfoList.get(0).activityInfo.packageName);
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(getApplicationContext(), uri);
                } else {
                    // Without any matching app, a plain VIEW intent for the URI is started
                    // instead; an ActivityNotFoundException from either path is only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public void openURL(Context c, final Uri uri_r) {
        // Binds to the Chrome tabs service; the tab opens only once the connection is made, and the
        // connection is then released. Nothing happens if that service cannot be bound.
        CustomTabsClient.bindCustomTabsService(c, "com.android.chrome", new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
                intentBuilder.setToolbarColor(ContextCompat.getColor(DailyLogin.this, R.color.app_blue));
                CustomTabsIntent customTabsIntent = intentBuilder.build();
                client.warmup(0);
                customTabsIntent.launchUrl(DailyLogin.this, uri_r);
                c.unbindService(this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        });
    }
}
