/*
 * Holds unrelated top-level helpers: closing a resource so that the first failure is the one
 * reported, reading caption messages carried in SEI units, scrambling hash bits, looking up a
 * Custom Tabs package, replacing spans, building timed segments and adapting an executor into a
 * dispatcher. Caption bytes flow from parseSeiNalUnits into parseCaptionPayload, which hands the
 * same byte range to every output. getCustomTabsPackage both reads and writes the shared
 * customTabsPackage field, so once it finds a package, later calls return that package without
 * querying again. The two CloseableKtImpl instances hold no state.
 */
@file:JvmName("CloseableKt")

package kotlin.io

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.text.Spannable
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.internal.ads.zzaea
import com.google.android.gms.internal.ads.zzakj
import com.google.android.gms.internal.ads.zzakm
import com.google.android.gms.internal.ads.zzakt
import com.google.android.gms.internal.ads.zzek
import com.google.android.gms.internal.ads.zzep
import com.google.android.gms.internal.ads.zzff
import com.google.android.gms.internal.ads.zzfp
import com.google.android.gms.internal.measurement.zzii
import com.google.android.gms.internal.measurement.zzij
import com.google.android.gms.internal.measurement.zzik
import com.google.android.gms.internal.measurement.zzpm
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdt
import com.google.android.gms.measurement.internal.zzdu
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatcherExecutor
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl

@JvmField
val instance: CloseableKtImpl = CloseableKtImpl()

@JvmField
val secondInstance: CloseableKtImpl = CloseableKtImpl()

/**
 * Cache for getCustomTabsPackage. A null value means no package has been found yet, so the lookup
 * runs again on the next call.
 */
@JvmField
var customTabsPackage: String? = null

/**
 * With no cause, an exception from close propagates unchanged. With a cause, a close failure is
 * attached to it as suppressed, so the caller keeps seeing the original error.
 */
@Throws(IOException::class)
fun Closeable.closeFinally(cause: Throwable?) = when {
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}

/**
 * Walks messages back to back: it reads a type, then a size, and checks the header of each type 4
 * message of at least 8 bytes. Every message that passes the checks is handed to
 * parseCaptionPayload.
 */
fun parseSeiNalUnits(time: Long, data: zzfp, outputs: Array<zzaea>) {
    while (true) {
        // Stops once one byte or none is left, which is too few for a type byte and a size byte.
        if (data.zzf - data.zze <= 1) {
            return
        }
        // Type and size are sums of bytes, continued while a byte is 255; -1 marks a value cut off by the end of data.
        var type = 0
        var typeByte: Int
        // Example: the bytes 255 and then 4 give a type of 259.
        do {
            if (data.zzf - data.zze == 0) {
                type = -1
                break
            }
            typeByte = data.zzm()
            type += typeByte
        } while (typeByte == 255)
        var size = 0
        var sizeByte: Int
        do {
            if (data.zzf - data.zze == 0) {
                size = -1
                break
            }
            sizeByte = data.zzm()
            size += sizeByte
        } while (sizeByte == 255)
        // The end position is taken before any payload byte is read, so the reader always jumps
        // past the whole message, however much the checks or the payload parsing consumed.
        var nextPosition = data.zze + size
        // A size that was cut off (-1) or that runs past the remaining bytes counts as malformed.
        // In that case the reader skips to the end, which ends the loop.
        if (size != -1 && size <= data.zzf - data.zze) {
            if (type == 4 && size >= 8) {
                val marker = data.zzm()
                val provider = data.zzq()
                val identifier: Int
                if (provider == 49) {
                    identifier = data.zzg()
                } else {
                    identifier = 0
                }
                val dataType = data.zzm()
                // Provider 47 has one extra byte before the point where the checks continue.
                if (provider == 47) {
                    data.zzL(1)
                }
                // All three header checks must hold. The identifier is compared only for provider
                // 49, because it is read only for that provider.
                var valid = marker == 181 && (provider == 49 || provider == 47) && dataType == 3
                if (provider == 49) {
                    valid = valid and (identifier == 1195456820)
                }
                if (valid) {
                    parseCaptionPayload(time, data, outputs)
                }
            }
        } else {
            zzff.zzf("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            nextPosition = data.zzf
        }
        data.zzK(nextPosition)
    }
}

/**
 * Returns index + 1 for the indexes 0 to 2, so 2 gives 3. Any other index falls through to 1.
 */
fun mapToValue(index: Int): Int {
    for (type in intArrayOf(1, 2, 3)) {
        val typeIndex = type - 1
        if (type == 0) {
            throw NullPointerException()
        }
        if (typeIndex == index) {
            return type
        }
    }
    return 1
}

/**
 * Only headers with bit 0x40 set carry data. The low 5 bits give the entry count, and each entry
 * is 3 bytes long.
 */
fun parseCaptionPayload(time: Long, data: zzfp, outputs: Array<zzaea>) {
    val header = data.zzm()
    if (header and 0x40 != 0) {
        val count = header and 31
        data.zzL(1)
        val position = data.zze
        // Example: a header of 0x45 gives a count of 5, so 15 bytes.
        val sampleSize = count * 3
        val length = outputs.size
        for (index in 0 until length) {
            outputs[index].let {
                // The reader is rewound for each output, so every output receives the same bytes.
                data.zzK(position)
                it.zzr(data, sampleSize)
                zzek.zzf(time != -9223372036854775807L)
                it.zzt(time, 1, sampleSize, 0, null)
            }

        }
    }
}

// Scrambles the bits of a hash code.
fun hashSmear(value: Int): Int {
    // Both multiplications wrap on overflow, so every Int input yields an Int result.
    return Integer.rotateLeft(value * -862048943, 15) * 461845907
}

/**
 * Values that are already zzik or zzij come back unchanged, so nothing is wrapped twice. A
 * Serializable value goes into zzij and any other value goes into zzik.
 */
fun toSerializableWrapper(value: zzii): zzii {
    if (value !is zzik && value !is zzij) {
        return if (value is Serializable) zzij(value)
        else zzik(value)
    }
    return value
}

/**
 * Picks a browser package that can open a web VIEW intent and also exposes the Custom Tabs
 * service. It returns the cached value when that value is not null.
 */
fun getCustomTabsPackage(context: Context): String? {
    if (customTabsPackage != null) {
        return customTabsPackage
    }

    val pm = context.packageManager
    // Get default VIEW intent handler.
    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
    val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
    var defaultViewHandlerPackageName: String? = null
    if (defaultViewHandlerInfo != null) {
        defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
    }

    // Get all apps that can handle VIEW intents.
    val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = ArrayList<String>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.setAction("android.support.customtabs.action.CustomTabsService")
        serviceIntent.setPackage(info.activityInfo.packageName)

        // A VIEW handler counts only if the same package also resolves the service action.
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info.activityInfo.packageName)
        }
    }

    // With no candidates the result is null. With exactly one candidate, that candidate is used.
    if (packagesSupportingCustomTabs.isEmpty()) {
        customTabsPackage = null
    } else if (packagesSupportingCustomTabs.size == 1) {
        customTabsPackage = packagesSupportingCustomTabs[0]
    } else if (! (!TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName))) {
        // Used when the default handler is empty, is not a candidate, or a specialized handler
        // exists. It checks the listed packages in order. If none is present, it keeps the current
        // value, which is null at this point.
        customTabsPackage = when {
            packagesSupportingCustomTabs.contains("com.android.chrome") -> "com.android.chrome"
            packagesSupportingCustomTabs.contains("com.chrome.beta") -> "com.chrome.beta"
            packagesSupportingCustomTabs.contains("com.chrome.dev") -> "com.chrome.dev"
            packagesSupportingCustomTabs.contains("com.google.android.apps.chrome") -> "com.google.android.apps.chrome"
            else -> customTabsPackage
        }
    } else customTabsPackage = defaultViewHandlerPackageName

    return customTabsPackage
}

// True when some activity handles the intent through a filter with data authorities and paths.
private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
    try {
        // 64 asks for the resolved intent filters.
        val handlers = context.packageManager.queryIntentActivities(intent, 64)
        if (handlers == null || handlers.size == 0) {
            return false
        }
        for (resolveInfo in handlers) {
            val filter: IntentFilter? = resolveInfo.filter
            // Filters without data authorities or paths, and entries without activity info, do not
            // count as specialized.
            if (filter == null || filter.countDataAuthorities() == 0
                || filter.countDataPaths() == 0 || resolveInfo.activityInfo == null
            ) {
                continue
            }
            return true
        }
    } catch (e: RuntimeException) {
        // A failing query is logged, and the method falls through to false.
        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
    }
    return false
}

/**
 * Removes spans of the same class that cover exactly start..end with flags 33, and then sets the
 * new span with those flags. This keeps the same span from stacking on the range.
 */
fun replaceSpan(spannable: Spannable, span: Any, start: Int, end: Int) {
    for (what in spannable.getSpans(start, end, span.javaClass)) {
        what.let {
            if (spannable.getSpanStart(it) == start && spannable.getSpanEnd(it) == end && spannable.getSpanFlags(
                    it
                ) == 33
            ) {
                spannable.removeSpan(it)
            }
        }

    }
    spannable.setSpan(span, start, end, 33)
}

/**
 * Emits one segment for each non-empty list, lasting until the next time in source.
 */
fun addSegments(source: zzakm, output: zzep) {
    for (i in 0 until source.zza()) {
        val time = source.zzb(i)
        val list = source.zzc(time)
        if (!list.isEmpty()) {
            if (i != source.zza() - 1) {
                // Example: times 0, 100 and 250 give durations of 100 and 150.
                val duration = (source.zzb(i + 1) - source.zzb(i))
                (output as zzakt).zza(zzakj(list, time, duration))
            } else {
                // The last time has no next time to measure a duration against. A non-empty list
                // at that time throws IllegalStateException.
                throw java.lang.IllegalStateException()
            }
        }
    }
}

/**
 * An executor that already wraps a dispatcher returns that dispatcher, so no second wrapper is
 * built.
 */
@JvmName("from")
fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    if (this is DispatcherExecutor) dispatcher
    else ExecutorCoroutineDispatcherImpl(this)

/**
 * zza() returns a value read through the zzpm chain. zza(key, value) always returns null.
 */
class CloseableKtImpl : zzaf, zzdq {
    override fun zza(): Any {
        val flagSource: zzdt = zzdu.zza
        return (zzpm.zza.zzb.zza() as zzpn).zza()
    }

    override fun zza(key: String?, value: String?): String? {
        return null
    }
}
