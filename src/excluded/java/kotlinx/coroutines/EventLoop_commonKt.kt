/*
 * Holds shared singletons and two coroutine marker symbols, plus a class that parses serialized
 * key material and parameters. Each parsing method in EventLoopCommonImpl checks the type URL,
 * decodes the proto bytes, accepts only version 0 and then builds its result, turning decode
 * failures into GeneralSecurityException. nextCode and mapCode are fixed lookup tables that return
 * 0 for any input they do not list.
 */
@file:JvmName("EventLoop_commonKt")

package kotlinx.coroutines

import com.google.android.gms.common.data.zac
import com.google.android.gms.internal.ads.zzcmc
import com.google.android.gms.internal.ads.zzdgk
import com.google.android.gms.internal.ads.zzdil
import com.google.android.gms.internal.ads.zzek
import com.google.android.gms.internal.ads.zzggq
import com.google.android.gms.internal.ads.zzgka
import com.google.android.gms.internal.ads.zzgls
import com.google.android.gms.internal.ads.zzgms
import com.google.android.gms.internal.ads.zzgnf
import com.google.android.gms.internal.ads.zzgog
import com.google.android.gms.internal.ads.zzgoj
import com.google.android.gms.internal.ads.zzgox
import com.google.android.gms.internal.ads.zzgoy
import com.google.android.gms.internal.ads.zzgpc
import com.google.android.gms.internal.ads.zzgtx
import com.google.android.gms.internal.ads.zzgwf
import com.google.android.gms.internal.ads.zzgzf
import com.google.android.gms.internal.ads.zzhag
import com.google.android.gms.internal.ads.zzjo
import com.google.android.gms.internal.ads.zzoo
import com.google.android.gms.internal.measurement.zzmb
import com.google.android.gms.internal.measurement.zzmc
import com.google.android.gms.internal.measurement.zznn
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdt
import com.google.android.gms.measurement.internal.zzdu
import java.security.GeneralSecurityException
import kotlinx.coroutines.internal.Symbol

@JvmField
val instance: EventLoopCommonImpl = EventLoopCommonImpl()

@JvmField
val secondInstance: EventLoopCommonImpl = EventLoopCommonImpl()

@JvmField
val thirdInstance: EventLoopCommonImpl = EventLoopCommonImpl()

@JvmField
val fourthInstance: EventLoopCommonImpl = EventLoopCommonImpl()

@JvmField
val sharedCounter = zzcmc(1)

@JvmField
val measurementState = zzmb()

@JvmField
val measurementOptions: zzmc = zzmc()

@JvmField
val DISPOSED_TASK = Symbol("REMOVED_TASK", 0)

@JvmField
val CLOSED_EMPTY = Symbol("CLOSED_EMPTY", 0)

/**
 * Maps 0 to 6 to the next integer, so 3 gives 4. An input of 7 or any other value gives 0.
 */
fun nextCode(i: Int): Int = when (i) {
    0 -> 1
    1 -> 2
    2 -> 3
    3 -> 4
    4 -> 5
    5 -> 6
    6 -> 7
    else -> 0
}

/**
 * Only 0, 1 and 1000 are mapped, each to its value plus one. Everything else gives 0.
 */
fun mapCode(i: Int): Int = when (i) {
    0 -> 1
    1 -> 2
    1000 -> 1001
    else -> 0
}

class EventLoopCommonImpl : zzdgk, zzgog, zzgnf, zzdq {
    @Throws(GeneralSecurityException::class)
    override fun zza_7(serialization: zzgpc): zzek {
        val keySerialization = serialization as zzgox
        val registry: zzgoj = zzgms.zzc
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers that catch only the latter will not catch it.
        if (!keySerialization.zza.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
        }
        try {
            val protoKey = zzgwf.zze(keySerialization.zzc, zzgzf.zza)
            // Checked after decoding, so keys with a non-zero version are refused even when the
            // bytes decode.
            if (protoKey.zza() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            return zzgls.zza(zzgms.zzf(keySerialization.zze), zzjo.zzb(protoKey.zzf().zzA()), keySerialization.zzf)
        } catch (e: zzhag) {
            throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun zza(serialization: zzgpc): zzggq {
        val parametersSerialization = serialization as zzgoy
        val registry: zzgoj = zzgka.zzc
        // The message includes the URL it received, to help trace a mismatch.
        if (!parametersSerialization.zzb.zzh().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: " + parametersSerialization.zzb.zzh()
            )
        }
        val protoParameters: zzgtx = try {
            zzgtx.zzf(parametersSerialization.zzb.zzg(), zzgzf.zza)
        } catch (e: zzhag) {
            throw GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e)
        }
        if (protoParameters.zzc() != 0) {
            throw GeneralSecurityException("Only version 0 parameters are accepted")
        }
        // The builder takes one value from the decoded parameters and a second value converted
        // from the serialization's zzf. zzc_3 then produces the result.
        val builder = zzoo(null as zac?)
        builder.zza(protoParameters.zza())
        builder.zzb = zzgka.zzf(parametersSerialization.zzb.zzf())
        return builder.zzc_3()
    }

    override fun zza(): Any {
        val flagSource: zzdt = zzdu.zza
        // Returns the value of zzE converted to Int.
        return zznn.zza.zza().zzE().toInt()
    }

    /**
     * Any target that is not a zzdil fails with ClassCastException before zzs is called.
     */
    override fun zza_5(target: Any) {
        (target as zzdil).zzs()
    }
}
