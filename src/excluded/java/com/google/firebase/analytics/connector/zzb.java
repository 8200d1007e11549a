/*
 * Exposes one shared, stateless instance of an event handler type.
 */
package com.google.firebase.analytics.connector;

import com.google.firebase.events.EventHandler;

public final class zzb implements EventHandler {
    public static final zzb zza = new zzb();
}
