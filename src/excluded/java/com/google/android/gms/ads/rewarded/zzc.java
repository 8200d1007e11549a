/*
 * A single Runnable runs one of several unrelated background tasks, chosen by the integer
 * $r8$classId set at construction, with four untyped payload fields whose meaning depends on that
 * id. Ids 0, 1 and 3 load an ad from a Context, a string and an AdRequest. Id 4 fetches a cache
 * entry and completes a future, id 5 records an error and pings a click URL, and the remaining ids
 * post work to a measurement service. Id 9 builds an id-8 instance of this class and schedules it,
 * so those two run one after the other. Each constructor fills the fields in a different order, so
 * callers must pick the one whose layout matches the casts in their branch.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nonagon.signalgeneration.zzl;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.ads.zzaxo;
import com.google.android.gms.internal.ads.zzbae;
import com.google.android.gms.internal.ads.zzbag;
import com.google.android.gms.internal.ads.zzbah;
import com.google.android.gms.internal.ads.zzbaj;
import com.google.android.gms.internal.ads.zzbao;
import com.google.android.gms.internal.ads.zzbat;
import com.google.android.gms.internal.ads.zzbbh;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzblr;
import com.google.android.gms.internal.ads.zzbts;
import com.google.android.gms.internal.ads.zzbwp;
import com.google.android.gms.internal.ads.zzbxa;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzdsf;
import com.google.android.gms.internal.ads.zzdwb;
import com.google.android.gms.internal.ads.zzeew;
import com.google.android.gms.internal.ads.zzeja;
import com.google.android.gms.internal.ads.zzfel;
import com.google.android.gms.internal.ads.zzfex;
import com.google.android.gms.internal.ads.zzfll;
import com.google.android.gms.internal.ads.zzom;
import com.google.android.gms.internal.ads.zzpu;
import com.google.android.gms.internal.ads.zzvi;
import com.google.android.gms.internal.ads.zzyx;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzhx;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlb;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.tasks.zzr;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

// Shared runnable; the task it performs is selected by $r8$classId.
public final class zzc implements Runnable {
    /**
     * Selects the branch in run; ids 0 through 9 each have their own branch, and any other value
     * falls into the final else.
     */
    public final int $r8$classId;
    public final Object zzb;
    public final Object zzc;
    public final Object zza;
    public final Object zzd;

    /**
     * Stores the arguments in order as zza, zzb, zzc, zzd; for id 0 that is Context, String,
     * AdRequest and then the load callback.
     */
    public zzc(Object first, Object second, Object third, Object fourth, int classId) {
        this.$r8$classId = classId;
        this.zza = first;
        this.zzb = second;
        this.zzc = third;
        this.zzd = fourth;
    }

    /**
     * Fixes id 5 and places the click URL in zzb and the error in zzc, matching the casts in
     * branch 5.
     */
    public zzc(zzyx owner, Throwable error, zzfll urlPinger, String clickUrl) {
        this.$r8$classId = 5;
        this.zza = owner;
        this.zzc = error;
        this.zzd = urlPinger;
        this.zzb = clickUrl;
    }

    /**
     * Unlike the first constructor, the first argument goes to zzd and the string to zzb; because
     * a String third argument makes this overload the more specific one, the id-8 instance built
     * in branch 9 uses it.
     */
    public zzc(Object first, Object second, String str, Object third, int classId) {
        this.$r8$classId = classId;
        this.zzd = first;
        this.zza = second;
        this.zzb = str;
        this.zzc = third;
    }

    /**
     * Fixes id 9 with the dynamite service in zzd, the receiver in zza and the event in zzc;
     * branch 9 later moves these into an id-8 layout.
     */
    public zzc(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcf resultReceiver, zzaw event, String str) {
        this.$r8$classId = 9;
        this.zzd = appMeasurementDynamiteService;
        this.zza = resultReceiver;
        this.zzc = event;
        this.zzb = str;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        if (i == 0) {
            Context context = (Context) this.zza;
            String str = (String) this.zzb;
            AdRequest adRequest = (AdRequest) this.zzc;
            RewardedAdLoadCallback rewardedAdLoadCallback = (RewardedAdLoadCallback) this.zzd;
            try {
                // Only IllegalStateException is caught here; any other exception propagates out of
                // run.
                new zzbwp(context, str).zza(adRequest.zza, rewardedAdLoadCallback);
            } catch (IllegalStateException e) {
                // The label passed to zzh names the load call that failed; branches 1 and 3 use
                // their own labels.
                zzom.zza(context).zzh("RewardedAd.load", e);
            }
        } else if (i == 1) {
            Context context = (Context) this.zza;
            String str = (String) this.zzb;
            AdRequest adRequest = (AdRequest) this.zzc;
            InterstitialAdLoadCallback interstitialAdLoadCallback = (InterstitialAdLoadCallback) this.zzd;
            try {
                new zzblr(context, str).zza(adRequest.zza, interstitialAdLoadCallback);
            } catch (IllegalStateException e) {
                zzom.zza(context).zzh("InterstitialAd.load", e);
            }
        } else if (i == 2) {
            zzl signalGenerator = (zzl) this.zza;
            zzdsf signalTarget = (zzdsf) this.zzb;
            // Both queues go to the same target, zzc first tagged "to", then zzd tagged "of".
            signalGenerator.zzj(signalTarget, (ArrayDeque) this.zzc, "to");
            signalGenerator.zzj(signalTarget, (ArrayDeque) this.zzd, "of");
        } else if (i == 3) {
            Context context = (Context) this.zza;
            String str = (String) this.zzb;
            AdRequest adRequest = (AdRequest) this.zzc;
            zzdwb loadCallback = (zzdwb) this.zzd;
            try {
                new zzbxa(context, str).zza(adRequest.zza, loadCallback);
            } catch (IllegalStateException e) {
                zzom.zza(context).zzh("RewardedInterstitialAd.load", e);
            }
        } else if (i == 4) {
            zzyx owner = (zzyx) this.zza;
            zzbag cacheClient = (zzbag) this.zzb;
            zzbzt resultFuture = (zzbzt) this.zzd;
            zzbaj cacheService = null;
            try {
                cacheService = (zzbaj) cacheClient.getService();
                // zzp selects which code is passed to zzdb: 2 when it returns true, 1 otherwise;
                // the request and reply handling is otherwise identical.
                boolean useAlternateCall = cacheClient.zzp();
                zzbah cacheRequest = (zzbah) this.zzc;
                zzbae cacheEntry = null;
                if (useAlternateCall) {
                    Parcel request = cacheService.zza();
                    zzaxo.zzd(request, cacheRequest);
                    Parcel reply = cacheService.zzdb(request, 2);
                    cacheEntry = (zzbae) zzaxo.zza(reply, zzbae.CREATOR);
                    // The reply Parcel is recycled once the entry has been read out of it.
                    reply.recycle();
                } else {
                    Parcel request = cacheService.zza();
                    zzaxo.zzd(request, cacheRequest);
                    Parcel reply = cacheService.zzdb(request, 1);
                    cacheEntry = (zzbae) zzaxo.zza(reply, zzbae.CREATOR);
                    reply.recycle();
                }
                // An entry without contents fails the future and calls zzr.zze on owner.zze, the
                // same cleanup the catch block performs.
                if (!cacheEntry.zze()) {
                    resultFuture.zzd(new RuntimeException("No entry contents."));
                    zzr.zze((zzr) owner.zze);
                    return;
                }
                ParcelFileDescriptor.AutoCloseInputStream entryStream = cacheEntry.zzc();
                zzbao cacheStream = new zzbao(owner, entryStream);
                // One byte is read and pushed back with unread so the consumer still sees the
                // whole stream; a result of -1 means the stream is empty, which reaches the
                // IOException below and so the catch path.
                int read = cacheStream.read();
                if (read != -1) {
                    cacheStream.unread(read);
                    // The success path returns without the zzr.zze cleanup that both failure paths
                    // perform.
                    resultFuture.zzc(new zzbat(cacheStream, cacheEntry.zzd(), cacheEntry.zzg(), cacheEntry.zza(), cacheEntry.zzf()));
                    return;
                }
                throw new IOException("Unable to read from cache.");
            } catch (IOException | RemoteException e) {
                zzm.zzh("Unable to obtain a cache service instance.", e);
                resultFuture.zzd(e);
                zzr.zze((zzr) owner.zze);
            }
        } else if (i == 5) {
            zzbbh flag = zzbbw.zzju;
            // The flag value chooses which reporter field is refreshed and which label is used.
            boolean booleanValue = ((Boolean) zzba.zza.zzd.zza(flag)).booleanValue();
            zzbts reporter;
            String label;
            if (booleanValue) {
                zzcni reporters = (zzcni) ((zzyx) this.zza).zze;
                // The reporter field is reassigned from zzom on every run, using reporters.zzc,
                // before it is read back.
                reporters.zzb = zzom.zzc(reporters.zzc);
                reporter = ((zzcni) ((zzyx) this.zza).zze).zzb;
                label = "AttributionReporting.registerSourceAndPingClickUrl";
            } else {
                zzcni reporters = (zzcni) ((zzyx) this.zza).zze;
                reporters.zza = zzom.zza(reporters.zzc);
                reporter = ((zzcni) ((zzyx) this.zza).zze).zza;
                label = "AttributionReportingSampled.registerSourceAndPingClickUrl";
            }
            // The error is recorded first, then the click URL from zzb goes to the pinger with a
            // null second argument.
            reporter.zzh(label, (Throwable) this.zzc);
            ((zzfll) this.zzd).zzc((String) this.zzb, null);
        } else if (i == 6) {
            Object obj = ((zzvi) this.zza).zzd;
            // zzb, zzc and zzd are handed unchanged to the static zzeja.zze.
            zzeja.zze((zzfex) this.zzb, (zzfel) this.zzc, (zzeew) this.zzd);
        } else if (i == 7) {
            // The measurement service is reached through the host object held by zzd.
            zzjm measurementService = ((zzfr) ((zzb) (zzhx) this.zzd).zza).zzt();
            // zzg and zza are called before any work is scheduled; branches 9 and the final else
            // do the same.
            measurementService.zzg();
            measurementService.zza();
            zzq appInfo = measurementService.zzO(false);
            // Variant 4 of zzpu receives the AtomicReference, the two strings and the app info
            // built just above.
            measurementService.zzR(new zzpu(measurementService, (AtomicReference) this.zza, (String) this.zzb, (String) this.zzc, appInfo, 4));
        } else if (i == 8) {
            zzcf resultReceiver = (zzcf) this.zzc;
            zzjm measurementService = (zzjm) this.zzd;
            // Stays null unless the binder call succeeds, and the finally block sends whatever
            // value it holds.
            byte[] bundleBytes = null;
            try {
                zzdx serviceBinder = measurementService.zzb;
                zzfr host = (zzfr) ((zzb) measurementService).zza;
                // With no binder the branch logs and returns, yet the finally block still answers
                // the receiver with null.
                if (serviceBinder == null) {
                    zzeh logger = host.zzm;
                    zzfr.zzR(logger);
                    logger.zzd.zza("Discarding data. Failed to send event to service to bundle");
                    return;
                }
                bundleBytes = serviceBinder.zzu((zzaw) this.zza, (String) this.zzb);
                // zzQ runs only after zzu returned without throwing.
                measurementService.zzQ();
            } catch (RemoteException e) {
                zzeh logger = ((zzfr) ((zzb) measurementService).zza).zzm;
                zzfr.zzR(logger);
                logger.zzd.zzb(e, "Failed to send event to the service to bundle");
            } finally {
                // The receiver is always answered, with null when nothing was bundled.
                zzlb dispatcher = ((zzfr) ((zzb) measurementService).zza).zzp;
                // zzP is called on the dispatcher before each use, here and in branch 9.
                zzfr.zzP(dispatcher);
                dispatcher.zzS(resultReceiver, bundleBytes);
            }
        } else if (i == 9) {
            zzjm measurementService = ((AppMeasurementDynamiteService) this.zzd).zza.zzt();
            measurementService.zzg();
            measurementService.zza();
            zzfr host = (zzfr) ((zzb) measurementService).zza;
            zzlb dispatcher = host.zzp;
            zzfr.zzP(dispatcher);
            // A result of 0 means the check passed; any other value takes the fallback path below.
            int availability = GoogleApiAvailabilityLight.zza.isGooglePlayServicesAvailable(((zzfr) ((zzb) dispatcher).zza).zze, 12451000);
            zzcf resultReceiver = (zzcf) this.zza;
            if (availability != 0) {
                zzeh logger = host.zzm;
                zzfr.zzR(logger);
                logger.zzg.zza("Not bundling data. Service unavailable or out of date");
                zzlb fallbackDispatcher = host.zzp;
                zzfr.zzP(fallbackDispatcher);
                // When the check fails the receiver gets an empty byte array, not the null that id
                // 8 sends on failure.
                fallbackDispatcher.zzS(resultReceiver, new byte[0]);
            } else {
                // With the positional order service, event, string, receiver, this overload stores
                // zzd = service, zza = event, zzb = string and zzc = receiver, exactly what branch
                // 8 casts.
                measurementService.zzR(new zzc(measurementService, (zzaw) this.zzc, (String) this.zzb, resultReceiver, 8));
            }
        } else {
            zzjm measurementService = ((AppMeasurementDynamiteService) this.zzd).zza.zzt();
            measurementService.zzg();
            measurementService.zza();
            // Any id not matched above builds variant 5 of zzpu from the two strings, fresh app
            // info and the receiver in zza.
            measurementService.zzR(new zzpu(measurementService, (String) this.zzb, (String) this.zzc, measurementService.zzO(false), (zzcf) this.zza, 5));
        }
    }
}
