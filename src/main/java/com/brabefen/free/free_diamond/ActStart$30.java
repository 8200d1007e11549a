package com.brabefen.free.free_diamond;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

public final class ActStart$30 extends CustomTabsServiceConnection {
    public final ActStart activity;
    public final Uri val$uri;

    public ActStart$30(ActStart act_Start, Uri uri) {
        this.activity = act_Start;
        this.val$uri = uri;
    }

    /**
     * Runs once the custom-tabs service binds: builds a tab with the app_blue toolbar, warms up
     * the client, then opens the stored uri and unbinds from the application context it was bound
     * to.
     */
    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        ActStart act_Start = this.activity;
        CustomTabsIntent build = builder.setToolbarColor(ContextCompat.getColor(act_Start, R.color.app_blue)).build();
        customTabsClient.warmup(0L);
        build.launchUrl(act_Start, this.val$uri);
        act_Start.getApplicationContext().unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
