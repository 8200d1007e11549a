/*
 * Packs many unrelated adapter roles into one class: the int classId fixed at construction decides
 * what the single experiments object holds, and so which methods can run without a
 * ClassCastException. Image-loading roles read bytes from an InputStream for header parsing, copy
 * a stream to a file through a pooled buffer, and build model loaders. Other roles forward
 * callbacks from ad, consent, measurement and task APIs to the object they wrap. Most methods cast
 * experiments to the one type they expect, so callers must only invoke methods that match the
 * constructor used. Both fields are final, so a role never changes after construction.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.util.Pair;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Jobs;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelCache$1;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.brabefen.free.free_diamond.ActStart$$ExternalSyntheticLambda3;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdw;
import com.google.android.gms.ads.internal.overlay.zzt;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.util.client.zzb;
import com.google.android.gms.ads.internal.util.client.zzf;
import com.google.android.gms.ads.internal.util.client.zzk;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzay;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.ads.query.zza;
import com.google.android.gms.cloudmessaging.zzn;
import com.google.android.gms.common.api.Api$Client;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.common.internal.zzah;
import com.google.android.gms.internal.ads.zzapl;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzaus;
import com.google.android.gms.internal.ads.zzavj;
import com.google.android.gms.internal.ads.zzbbh;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbpe;
import com.google.android.gms.internal.ads.zzbte;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcej;
import com.google.android.gms.internal.ads.zzcfz;
import com.google.android.gms.internal.ads.zzdff;
import com.google.android.gms.internal.ads.zzedx;
import com.google.android.gms.internal.ads.zzfpk;
import com.google.android.gms.internal.ads.zzfsu;
import com.google.android.gms.internal.ads.zzfz;
import com.google.android.gms.internal.ads.zzgcf;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.ads.zzhay;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.consent_sdk.zzak;
import com.google.android.gms.internal.consent_sdk.zzbb;
import com.google.android.gms.internal.consent_sdk.zzdq;
import com.google.android.gms.internal.measurement.zzcn;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzeh;
import com.google.android.gms.measurement.internal.zzfa$zza;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.zzw;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener;
import com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener;
import com.google.firebase.analytics.connector.internal.zzd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class GlideExperiments
        implements ModelLoaderFactory,
        Encoder,
        DefaultImageHeaderParser$Reader,
        RequestManagerTreeNode,
        zzcfz,
        zzk,
        zzapl,
        zzfpk,
        zzgcf,
        RemoteCall,
        Continuation,
        zzdq,
        UserMessagingPlatform$OnConsentFormLoadSuccessListener,
        UserMessagingPlatform$OnConsentFormLoadFailureListener {
    /**
     * Volatile, so a value written on one thread is visible to readers on other threads without
     * locking.
     */
    public static volatile GlideExperiments INSTANCE;
    /**
     * Fixed per instance; build and toString switch on it to decide how experiments is cast.
     */
    public final int classId;
    /**
     * The one object every role works on, and its runtime type depends on the constructor: an
     * InputStream for the header-reader methods, a HashSet for getRegisteredVersions, a
     * TelemetryData for accept, and so on.
     */
    public final Object experiments;

    /**
     * Builds the wrapped object itself from the id. Ids 5, 6, 8, 12 and 17 each get their own
     * type, and any other id gets an empty HashSet.
     */
    public GlideExperiments(int i) {
        this.classId = i;
        switch (i) {
            case 5:
                this.experiments = new ByteBufferEncoder(7);
                return;
            case 6:
                this.experiments = new ModelCache$1(0, 500L);
                return;
            case 8:
                // Id 8 nests a GlideExperiments of id 6, so experiments is itself a wrapper around
                // the cache; build's default branch needs exactly this type.
                this.experiments = new GlideExperiments(6);
                return;
            case 12: {
                zzdw requestBuilder = new zzdw();
                this.experiments = requestBuilder;
                // The request builder starts with this identifier already in its zzd collection,
                // and addNetworkExtrasBundle may take it out again.
                requestBuilder.zzd.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            }
            case 17:
                this.experiments = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            default:
                // The empty HashSet that getRegisteredVersions expects.
                this.experiments = new HashSet();
                return;
        }
    }

    /**
     * Stores a caller-supplied object under the given id with no checks, so the caller must pass
     * the type that id's methods cast to.
     */
    public GlideExperiments(Object obj, int i) {
        this.classId = i;
        this.experiments = obj;
    }

    public GlideExperiments(GlideExperiments$Builder builder) {
        this.classId = 0;
        // Copies the builder's map before wrapping it read-only, so later changes to the builder
        // do not show through.
        this.experiments = Collections.unmodifiableMap(new HashMap(builder.experiments));
    }

    public GlideExperiments(Context context) {
        this.classId = 3;
        zzn zznVar = new zzn(context, 3);
        this.experiments = zznVar;
    }

    public GlideExperiments(zzfa$zza experiments) {
        this.classId = 28;
        // Rejects null before storing, under id 28.
        zzah.checkNotNull(experiments);
        this.experiments = experiments;
    }

    /**
     * Hands the request and callback to a background executor when both flags read true; otherwise
     * it passes them to a zzbte on the calling path. Either way the callback receives the result.
     */
    public static void generate(Context context, AdRequest request, QueryInfoGenerationCallback callback) {
        zzbbw.zza(context);
        if ((Boolean) zzbdq.zzj.zze()) {
            zzbbh flag = zzbbw.zzkl;
            if ((Boolean) zzba.zza.zzd.zza(flag)) {
                zzb.zzb.execute(new zza(context, request, callback));
                return;
            }
        }
        // A null request becomes a null inner value here rather than being dereferenced.
        new zzbte(context, 1, request == null ? null : request.zza, null).zzb(callback);
    }

    /**
     * Only valid on the id-12 instance, whose experiments is the request builder. The bundle is
     * stored under AdMobAdapter's class name and replaces any earlier bundle for that key.
     */
    public void addNetworkExtrasBundle(Bundle bundle) {
        zzdw requestBuilder = (zzdw) this.experiments;
        String name = AdMobAdapter.class.getName();
        requestBuilder.zzb.putBundle(name, bundle);
        // Live ads on the emulator drop the emulator from the test devices.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            // A bundle with _emulatorLiveAds set to true undoes the entry added by the id-12
            // constructor.
            requestBuilder.zzd.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Id 5 gets a FileLoader over the ByteBufferEncoder made in the constructor. Every other id
     * passes experiments, cast to GlideExperiments, to HttpGlideUrlLoader, which only holds for an
     * id-8 instance or a wrapper built with one.
     */
    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        switch (this.classId) {
            case 5:
                return new FileLoader((ByteBufferEncoder) this.experiments, 2);
            default:
                return new HttpGlideUrlLoader((GlideExperiments) this.experiments);
        }
    }

    @Override // com.bumptech.glide.load.Encoder
    public final boolean encode(Object obj, File file, Options options) {
        // Copies the InputStream to the file in 64 KiB chunks (65536 bytes), using a buffer
        // borrowed from the array pool in experiments. Returns true only when the copy and the
        // first close both finish without an IOException.
        InputStream inputStream = (InputStream) obj;
        zzedx arrayPool = (zzedx) this.experiments;
        byte[] buffer = (byte[]) arrayPool.get(byte[].class, 65536);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            // A FileNotFoundException here is an IOException too, so it lands in the catch with
            // outputStream still null.
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failing flush or close count as failure. The second
            // close in finally is then a no-op on a FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // The failure is logged only at DEBUG (level 3) and otherwise swallowed, so the caller
            // sees nothing but false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer returns to the pool on every path and must not be touched after this.
            arrayPool.put(buffer);
        }
        return success;
    }

    public final Set getRegisteredVersions() {
        // Returns a read-only view, not a copy, so later changes to the set show through; the lock
        // covers only creating the view.
        synchronized ((HashSet) this.experiments) {
            return Collections.unmodifiableSet((HashSet) this.experiments);
        }
    }

    @Override // com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader
    public final int getUInt16() throws IOException {
        // Big-endian, because Java evaluates the left operand first: bytes 0xFF then 0xD8 give
        // 0xFFD8, which is 65496.
        return getUInt8() << 8 | getUInt8();
    }

    @Override // com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader
    public final short getUInt8() throws IOException {
        // read yields 0 to 255, or -1 at end of stream. Turning -1 into EndOfFileException means
        // callers never mistake it for a byte.
        int value = ((InputStream) this.experiments).read();
        if (value == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) value;
    }

    @Override // com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        ((ActStart$$ExternalSyntheticLambda3) this.experiments).onConsentFormDismissed(formError);
    }

    /**
     * Keeps the loaded form for later readers, and a second success replaces the first.
     */
    @Override // com.google.android.ump.UserMessagingPlatform$OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(zzbb zzbb) {
        ((AtomicReference) this.experiments).set(zzbb);
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked for. It fills buffer from
     * index 0 until byteCount bytes are in or the stream ends, and returns how many it got.
     */
    public final int read(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        for (; total < byteCount; total += count) {
            count = ((InputStream) this.experiments).read(buffer, total, byteCount - total);
            if (count == -1) {
                break;
            }
        }
        // Throws only when nothing was read and the stream ended. A partial fill returns the short
        // count: asking for 10 with 4 left returns 4. A byteCount of 0 or less returns 0 without
        // reading.
        if (total == 0 && count == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    /**
     * Registers each listener at most once; a listener already present by equals only logs a
     * warning. A new listener is paired with a wrapper under the list lock, then registered
     * directly on zzj when that exists.
     */
    public final void registerOnMeasurementEventListener(zzd listener) {
        zzef measurement = (zzef) this.experiments;
        ArrayList listeners = measurement.zzf;
        com.google.android.gms.internal.measurement.zzdw wrapper;
        synchronized (listeners) {
            for (int i = 0; i < measurement.zzf.size(); i++) {
                if (listener.equals(((Pair) measurement.zzf.get(i)).first)) {
                    Log.w(measurement.zzd, "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new com.google.android.gms.internal.measurement.zzdw(listener);
            measurement.zzf.add(new Pair(listener, wrapper));
        }
        // Runs after the list lock is released, with the wrapper created inside it.
        if (measurement.zzj != null) {
            try {
                measurement.zzj.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                    | NetworkOnMainThreadException | NullPointerException | SecurityException
                    | UnsupportedOperationException e) {
                Log.w(measurement.zzd,
                        "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when zzj is null or the direct call threw one of the listed exceptions. It
        // passes the same wrapper, so the list entry and the deferred registration refer to one
        // object.
        measurement.zzV(new zzcn(measurement, wrapper, 2));
    }

    @Override // com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader
    public final long skip(long total) throws IOException {
        if (total < 0L) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0L) {
            InputStream inputStream = (InputStream) this.experiments;
            long skipped = inputStream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            if (inputStream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return total - remaining;
    }

    @Override
    public final Object then(Task task) {
        zzfz client = (zzfz) this.experiments;
        if (!task.isSuccessful() && !((zzw) task).zzd) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).mStatus.zzb;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    Exception error;
                    if (statusCode == 43000) {
                        error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    } else {
                        if (statusCode != 15) {
                            return task;
                        }
                        error = new Exception("The operation to get app set ID timed out. Please try again later.");
                    }
                    // The original exception and its status are replaced, so callers see only the
                    // message text.
                    task = Tasks.forException(error);
                } else {
                    task = ((Jobs) client.zzb).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        // Ids 10 and 11 append the wrapped fragment; every other id prints only the default form.
        switch (this.classId) {
            case 10:
                return super.toString() + "{fragment=" + (RequestManagerFragment) this.experiments + "}";
            case 11:
                return super.toString() + "{fragment=" + (SupportRequestManagerFragment) this.experiments + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final Object zza_2() {
        // Builds a new zzak on each call from the zzavj held in the wrapped zzavj's zza field.
        return new zzak((zzavj) ((zzavj) this.experiments).zza);
    }

    @Override
    public final void zzb(Object obj) {
        zzhay signalSource = (zzdff) this.experiments;
        zzay signals = (zzay) obj;
        synchronized (signalSource) {
            signalSource.zzq(new zzaus(signals, 27));
        }
    }

    @Override
    public final void zza(int i, long startTime) {
        ((zzj) this.experiments).zzi.zzd(i, System.currentTimeMillis() - startTime);
    }

    @Override
    public final void zzb(String str, int i, long startTime) {
        ((zzj) this.experiments).zzi.zzh(i, System.currentTimeMillis() - startTime, null, null, str);
    }

    /**
     * Picks a log channel from i, which counts from 1, then logs str with up to three list items.
     * An index (i minus 1) of 0 picks zzk and 3 picks zzl. Indexes 1 and 4 choose by z first, then
     * by z2, and every other index, including 2, picks zzj. For example, i=2 with z false and z2
     * true gives zzd.
     */
    public final void zza(int i, String str, List list, boolean z, boolean z2) {
        int index = i - 1;
        zzfi logHolder = (zzfi) this.experiments;
        zzbpe channel;
        if (index != 0) {
            if (index != 1) {
                if (index != 3) {
                    if (index != 4) {
                        zzeh log = ((zzfr) logHolder.zza).zzm;
                        zzfr.zzR(log);
                        channel = log.zzj;
                    } else {
                        zzfr service = (zzfr) logHolder.zza;
                        if (z) {
                            zzeh log = service.zzm;
                            zzfr.zzR(log);
                            channel = log.zzh;
                        } else if (!z2) {
                            zzeh log = service.zzm;
                            zzfr.zzR(log);
                            channel = log.zzi;
                        } else {
                            zzeh log = service.zzm;
                            zzfr.zzR(log);
                            channel = log.zzg;
                        }
                    }
                } else {
                    zzeh log = ((zzfr) logHolder.zza).zzm;
                    zzfr.zzR(log);
                    channel = log.zzl;
                }
            } else {
                zzfr service = (zzfr) logHolder.zza;
                if (z) {
                    zzeh log = service.zzm;
                    zzfr.zzR(log);
                    channel = log.zze;
                } else if (!z2) {
                    zzeh log = service.zzm;
                    zzfr.zzR(log);
                    channel = log.zzf;
                } else {
                    zzeh log = service.zzm;
                    zzfr.zzR(log);
                    channel = log.zzd;
                }
            }
        } else {
            zzeh log = ((zzfr) logHolder.zza).zzm;
            zzfr.zzR(log);
            channel = log.zzk;
        }
        // The list size picks the call: 1 item uses zzb(item, str), 2 use zzc(first, str, second)
        // and 3 use zzd(str, a, b, c). An empty list or more than three items logs only str and
        // drops the items.
        int size = list.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.zza(str);
                    return;
                }
                channel.zzd(str, list.get(0), list.get(1), list.get(2));
                return;
            }
            channel.zzc(list.get(0), str, list.get(1));
            return;
        }
        channel.zzb(list.get(0), str);
    }

    @Override
    public final void zza(JsonWriter writer) throws IOException {
        Object unused = zzl.zzb;
        writer.name("params").beginObject();
        byte[] body = (byte[]) this.experiments;
        int length = body.length;
        String encoded = Base64.encodeToString(body, 0);
        // Large bodies are logged as an MD5 digest instead of the full content.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            // The digest is taken over the Base64 text, not the raw bytes. If zzA returns null, no
            // body field is written at all, but bodylength still is.
            encoded = zzf.zzA(encoded, "MD5");
            if (encoded != null) {
                writer.name("bodydigest").value(encoded);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override
    public final void zza(zzapq zzapq) {
        ((zzbzt) this.experiments).zzd(zzapq);
    }

    /**
     * Maps overlay event codes to callbacks on the wrapped zzx. A non-empty session token is
     * stored first unless the zzkC flag is on, so even events with no callback can update it.
     */
    public final void zza(zzfsu event) {
        zzx overlay = (zzx) this.experiments;
        String sessionToken = event.zzb;
        if (!TextUtils.isEmpty(sessionToken)) {
            zzbbh flag = zzbbw.zzkC;
            if (!(Boolean) zzba.zza.zzd.zza(flag)) {
                overlay.zza = sessionToken;
            }
        }
        int eventCode = event.zza;
        HashMap hashMap;
        String eventName;
        switch (eventCode) {
            // Codes 8152, 8153 and 8155 send open, click or close with an empty map, via the zze
            // call after the switch.
            case 8152:
                hashMap = new HashMap();
                eventName = "onLMDOverlayOpened";
                break;
            case 8153:
                hashMap = new HashMap();
                eventName = "onLMDOverlayClicked";
                break;
            case 8155:
                hashMap = new HashMap();
                eventName = "onLMDOverlayClose";
                break;
            case 8157:
                // Clears the token stored just above, so 8157 always leaves zza null.
                overlay.zza = null;
                overlay.zzb = null;
                overlay.zze_2 = false;
                return;
            case 8160:
            case 8161:
            case 8162: {
                // Codes 8160 to 8162 report a failed open with the code as text, for example
                // {"error": "8161"}.
                HashMap errorMap = new HashMap();
                errorMap.put("error", String.valueOf(eventCode));
                overlay.zze("onLMDOverlayFailedToOpen", errorMap);
                return;
            }
            default:
                return;
        }
        overlay.zze(eventName, hashMap);
    }

    @Override
    public final void zza(String str, int i, String str2, boolean z) {
        zzcej webView = ((zzt) this.experiments).zzd;
        if (webView != null) {
            webView.zzaa();
        }
    }

    @Override
    public final void zza(Throwable th) {
        zzhay signalSource = (zzdff) this.experiments;
        String message = th.getMessage();
        synchronized (signalSource) {
            signalSource.zzq(new zzgea(message, 8));
        }
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Api$Client client, TaskCompletionSource taskCompletionSource) {
        try {
            zaa service = (zai) ((zap) client).getService();
            Parcel parcel = Parcel.obtain();
            // The interface token comes from the service, so the remote side can check the caller
            // is speaking its interface.
            parcel.writeInterfaceToken(service.zab);
            int i = zac.$r8$clinit;
            Parcelable telemetryData = (TelemetryData) this.experiments;
            // Null is written as a 0 marker with no payload; otherwise a 1 is followed by the
            // object's own fields, the usual layout for a nullable Parcelable.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                service.zaa.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            // Reached only after transact returns. For a one-way call this means the data was
            // sent, not that it was processed.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked exceptions such as RemoteException included, propagates
            // unchanged and leaves the task unset.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original Throwable propagates. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
