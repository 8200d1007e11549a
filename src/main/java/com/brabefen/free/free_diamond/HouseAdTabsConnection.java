/*
 * Completes AdsActivity.openURL: the activity binds using an instance that holds the link, and the
 * connect callback opens that link and then releases the binding.
 */
package com.brabefen.free.free_diamond;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

/**
 * Once the service connects, opens the link in a Custom Tab with the app's blue toolbar and unbinds.
 */
public final class HouseAdTabsConnection extends CustomTabsServiceConnection {
    public final AdsActivity activity;
    public final Uri uri;

    public HouseAdTabsConnection(AdsActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this.activity, R.color.app_blue));
        CustomTabsIntent build = builder.build();
        // The warmup call uses flags 0 and asks the browser to prepare before the launch that
        // follows.
        customTabsClient.warmup(0);
        build.launchUrl(this.activity, this.uri);
        // Each openURL call creates its own connection, so each binding is released exactly once,
        // right after its launch.
        this.activity.unbindService(this);
    }

    /**
     * Nothing is released here because the binding was already undone after the launch.
     */
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
