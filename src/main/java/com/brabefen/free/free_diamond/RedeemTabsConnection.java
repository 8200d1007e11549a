/*
 * Completes ActReedem.openURL: the activity binds using an instance that carries the link, and the
 * connect callback opens the link and then drops the binding.
 */
package com.brabefen.free.free_diamond;

import android.content.ComponentName;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.core.content.ContextCompat;

/**
 * Launches the given link in a Custom Tab once the bound service connects, then unbinds.
 */
public final class RedeemTabsConnection extends CustomTabsServiceConnection {
    public final ActReedem activity;
    public final Uri uri;

    public RedeemTabsConnection(ActReedem activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this.activity, R.color.app_blue));
        CustomTabsIntent build = builder.build();
        // The warmup call uses flags 0 and lets the browser get ready just before the launch
        // below.
        customTabsClient.warmup(0);
        build.launchUrl(this.activity, this.uri);
        // Unbinding here releases the binding made by the openURL call that created this instance;
        // each call has its own connection.
        this.activity.unbindService(this);
    }

    /**
     * Left empty because the binding has already been released in the connect callback.
     */
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
