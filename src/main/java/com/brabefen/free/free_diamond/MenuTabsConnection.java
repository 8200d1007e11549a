package com.brabefen.free.free_diamond;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

public final class MenuTabsConnection extends CustomTabsServiceConnection {
    public final ActStart activity;
    public final Uri uri;

    public MenuTabsConnection(ActStart activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     * Runs once the custom-tabs service binds: builds a tab with the app_blue toolbar, warms up
     * the client, then opens the stored uri and unbinds from the application context it was bound
     * to.
     */
    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabsIntent build = builder.setToolbarColor(ContextCompat.getColor(activity, R.color.app_blue)).build();
        // The result of warmup is ignored; the launch runs either way.
        customTabsClient.warmup(0L);
        build.launchUrl(activity, this.uri);
        // The service must be unbound through the same context that bound it.
        activity.getApplicationContext().unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
