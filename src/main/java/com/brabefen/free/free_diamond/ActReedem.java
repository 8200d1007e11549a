/*
 * Runs the redeem screen. On creation it shows the value StoreData holds under Const.gold, loads
 * an adaptive banner ad, starts ServerTimeTask when Const.isInternetConnected returns true
 * (otherwise it shows Const's network dialog), loads an uncached remote image, and shows a note
 * when a last transaction date is stored. RedeemClickListener drives the two taps: type 0 calls
 * openURL, which binds a Custom Tabs service through RedeemTabsConnection, and type 1 finishes the
 * activity. onResume refreshes the counter, and onNewIntent opens the data of a later ACTION_VIEW
 * intent. The uri field is written both by the click listener and by onNewIntent.
 */
package com.brabefen.free.free_diamond;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class ActReedem extends AppCompatActivity {
    public TextView txt_withdrawal;
    public StoreData savedata;
    Uri uri;
    private TextView txt_coin;
    private RelativeLayout banner_relative;
    private ImageView img_back;
    private AdView adView;
    private TextView last_trans;
    private ImageView withdraw_square_q;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_screen);
        // savedata has to be assigned before set_top runs, because set_top reads from it.
        savedata = StoreData.getInstance(ActReedem.this);

        txt_coin = (TextView) findViewById(R.id.txt_coin);
        txt_withdrawal = (TextView) findViewById(R.id.txt_withdrawal);

        banner_relative = findViewById(R.id.banner_relative1);

        set_top();
        setad();

        img_back = findViewById(R.id.img_back);

        if (Const.isInternetConnected(getApplicationContext())) {

            // The second argument is passed through unchanged; its meaning lies in ServerTimeTask.
            ServerTimeTask json = new ServerTimeTask(ActReedem.this, 1);
            json.execute("http://appserver.example/ff_diamonds/getdate_time.php");

        } else {
            Const.network_dialog(ActReedem.this);
        }

        withdraw_square_q =findViewById(R.id.withdraw_square_q);
        // Both caches are off, so the image is downloaded again each time the screen is created
        // and a changed server image shows on the next visit.
        Glide.with(this)
                .load("http://appserver.example/ff_diamonds/q_lite/withdraw_square_q.jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(withdraw_square_q);

        withdraw_square_q.setOnClickListener(new RedeemClickListener(ActReedem.this, 0));

        img_back.setOnClickListener(new RedeemClickListener(ActReedem.this, 1));


        last_trans =findViewById(R.id.las_trans);
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("last_trans", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // The empty default stands for "no transaction recorded"; in that case the TextView keeps
        // whatever text the layout gave it.
        String last_date =sharedpreferences.getString("last_date","");
        if(!last_date.equals("")) {
            last_trans.setText("आपका लास्ट ट्रांसक्शन सबमिट किया था "+last_date+"\n"+"आपका ट्रांसक्शन सबमिट हो गया है और उससे पूरा होने में 21 दिन तक का टाइम लग सकता है "+"\n"+"लेकिन आप अब भी बिना रुके डायमंड  विन कर सकते हो"+"\n\n"+"जैसे ही आपका ट्रांसक्शन कम्पलीट हो जाता हे तो आपका इन्फॉर्म किया जायेगा");
        }
    }

    private void setad() {
        // The ad size is computed from the current orientation and screen width, so it is fixed at
        // creation time.
        AdSize adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad));

        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        adView.setAdSize(adSize);
        // The extras are attached to the builder before build(), so the request carries the
        // "collapsible" = "bottom" extra to the AdMob adapter.
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        AdRequest request = builder.build();
        adView.loadAd(request);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adView.setLayoutParams(params);

        // Clearing the container first means it holds only this one AdView, even if setad runs
        // more than once.
        banner_relative.removeAllViews();
        banner_relative.addView(adView);

    }

    private void set_top() {

        // Appending "" turns the int into a String; passing the int directly would select
        // TextView.setText(int), which treats it as a resource id.
        txt_coin.setText(savedata.getInteger(Const.gold) + "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // This runs after the default back handling, and it passes this activity to the
        // Application singleton.
        Application.getInstance().show_bothads(ActReedem.this);
    }

    /**
     * Runs for an ACTION_VIEW intent that has data and opens that data, which replaces the stored
     * uri field.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        String data = intent.getDataString();
        // Intents that are not ACTION_VIEW, or that carry no data, are ignored.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            uri = intent.getData();
            try {
                CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
                customTabsIntent.setShowTitle(true);
                CustomTabsIntent customTabsIntent1 = customTabsIntent.build();


                // This probe intent describes a browsable http link and is used only to ask the
                // package manager which apps handle web links.
                Intent actionIntent = new Intent().setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setType("text/plain")
                        .setData(Uri.fromParts("http", "", null));
                List<ResolveInfo> resolvedActivityList = null;
                // On API 23 and up, the query first asks for default-category matches and retries
                // with MATCH_ALL when none are found; MATCH_ALL does not exist below API 23, so
                // older devices get the single query.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolvedActivityList.size() == 0) {
                        resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_ALL);
                    }
                } else {
                    resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_DEFAULT_ONLY);
                }
                // The loop body runs at most once: with two browsers resolved, the first one's
                // package is set on the tab intent, the URL is launched, and break ends the loop.
                if (resolvedActivityList.size() > 0) {
                    for (ResolveInfo info : resolvedActivityList) {
                        customTabsIntent1.intent.setPackage(resolvedActivityList.get(0).activityInfo.packageName);
                        // NEW_TASK is required because the launch uses the application context
                        // rather than an activity context.
                        customTabsIntent1.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent1.launchUrl(getApplicationContext(), uri);

                        break;
                    }
                } else {
                    // When no web handler resolves, a plain VIEW intent is sent instead; if
                    // nothing handles it either, the ActivityNotFoundException is caught and
                    // printed.
                    Intent intents = new Intent(Intent.ACTION_VIEW, uri);
                    intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intents);
                }

            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check keeps set_top from running before txt_coin has been looked up.
        if (txt_coin != null) {
            set_top();
        }
    }
    /**
     * Opening happens only in RedeemTabsConnection's connect callback, after binding to the
     * service in the named package; if the bind does not succeed, that callback never runs and no
     * tab opens.
     */
    public void openURL(Context c, Uri uri){
        final Context mContext = c;
        final Uri fuuri = uri;

        // The connection always holds this activity, whatever context c is passed in; c is used
        // only for the bind call.
        final CustomTabsServiceConnection customTabsServiceConnection = new RedeemTabsConnection(ActReedem.this, fuuri);

        CustomTabsClient.bindCustomTabsService(mContext, "com.android.chrome",
                customTabsServiceConnection);
    }
}
