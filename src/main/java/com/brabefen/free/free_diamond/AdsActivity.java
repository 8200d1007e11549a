/*
 * Shows a house ad image downloaded from a server without caching. Through HouseAdClickListener,
 * tapping the image opens a fixed web link and tapping the close button finishes the activity.
 * When the activity is started with a "link" string extra, it opens that link at once. openURL
 * binds a Custom Tabs service, and HouseAdTabsConnection launches the tab once the service
 * connects. onNewIntent launches the data of a later ACTION_VIEW intent, either in a Custom Tab
 * pinned to the first resolved browser or through a plain view intent.
 */
package com.brabefen.free.free_diamond;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class AdsActivity extends AppCompatActivity {

    private ImageView main_inter, close_ads;
    Uri uri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        main_inter=findViewById(R.id.main_inter);
        close_ads=findViewById(R.id.close_ads);

        // Disk and memory caching are both off, so each creation fetches the current image.
        Glide.with(this)
                .load("http://appserver.example/ff_diamonds/q_lite/main_inter.jpg")
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(main_inter);

        main_inter.setOnClickListener(new HouseAdClickListener(AdsActivity.this, 0));

        close_ads.setOnClickListener(new HouseAdClickListener(AdsActivity.this, 1));

        // Without the extra, the screen only shows the image and waits for a tap.
        if(getIntent().getStringExtra("link")!=null) {
            // openURL only starts the bind, so the tab appears later, when HouseAdTabsConnection
            // is called back.
            openURL(AdsActivity.this, Uri.parse(getIntent().getStringExtra("link")));
            // Stored until onNewIntent replaces it with the link it receives.
            uri = Uri.parse(getIntent().getStringExtra("link"));
        }
    }
    /**
     * Runs for an ACTION_VIEW intent with data and launches that data, which replaces the stored
     * uri.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        String data = intent.getDataString();
        // Intents lacking ACTION_VIEW or data fall through and do nothing.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            uri = intent.getData();
            try {
                CustomTabsIntent.Builder customTabsIntent = new CustomTabsIntent.Builder();
                customTabsIntent.setShowTitle(true);
                CustomTabsIntent customTabsIntent1 = customTabsIntent.build();

                // This is a probe that describes a browsable http link, used only to find which
                // apps can open web links.
                Intent actionIntent = new Intent().setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .setType("text/plain")
                        .setData(Uri.fromParts("http", "", null));
                List<ResolveInfo> resolvedActivityList = null;
                // MATCH_ALL is available only from API 23, so the fallback query that widens past
                // default-category activities runs only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolvedActivityList.size() == 0) {
                        resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_ALL);
                    }
                } else {
                    resolvedActivityList = getApplicationContext().getPackageManager().queryIntentActivities(actionIntent, PackageManager.MATCH_DEFAULT_ONLY);
                }
                // Only the first resolved package is used: the loop launches once and then breaks.
                if (resolvedActivityList.size() > 0) {
                    for (ResolveInfo info : resolvedActivityList) {
                        customTabsIntent1.intent.setPackage(resolvedActivityList.get(0).activityInfo.packageName);
                        // NEW_TASK is needed because the tab starts from the application context
                        // rather than from this activity.
                        customTabsIntent1.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        customTabsIntent1.launchUrl(getApplicationContext(), uri);

                        break;
                    }
                } else {
                    // If no browser resolves, a plain VIEW intent is tried; an
                    // ActivityNotFoundException from either launch path is caught below and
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
    /**
     * The activity is always the one held by the connection; c serves only as the context for
     * binding to the named package's service.
     */
    public void openURL(Context c, Uri uri){
        final Context mContext = c;
        final Uri fuuri = uri;

        final CustomTabsServiceConnection customTabsServiceConnection = new HouseAdTabsConnection(AdsActivity.this, fuuri);

        CustomTabsClient.bindCustomTabsService(mContext, "com.android.chrome",
                customTabsServiceConnection);
    }
}
