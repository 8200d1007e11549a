/*
 * Bundles several unrelated callbacks into one stateless class: a media-store URI check, proto
 * serializers for three Tink key or parameter formats, a discarding error handler, a value
 * handler, a measurement lookup and a map factory. The two parsers check the type URL, decode the
 * proto value and build a result object. The parameter serializer does the reverse by nesting
 * builders. No method reads instance state, so calls may come in any order and on any of the
 * companion's instances.
 */
package nl.dionsegijn.konfetti.models

import android.net.Uri
import android.provider.MediaStore
import com.google.android.gms.internal.ads.zzcmc
import com.google.android.gms.internal.ads.zzcqq
import com.google.android.gms.internal.ads.zzcwh
import com.google.android.gms.internal.ads.zzdfv
import com.google.android.gms.internal.ads.zzek
import com.google.android.gms.internal.ads.zzgej
import com.google.android.gms.internal.ads.zzggq
import com.google.android.gms.internal.ads.zzghz
import com.google.android.gms.internal.ads.zzgie
import com.google.android.gms.internal.ads.zzgkt
import com.google.android.gms.internal.ads.zzgku
import com.google.android.gms.internal.ads.zzgkz
import com.google.android.gms.internal.ads.zzgnf
import com.google.android.gms.internal.ads.zzgog
import com.google.android.gms.internal.ads.zzgok
import com.google.android.gms.internal.ads.zzgox
import com.google.android.gms.internal.ads.zzgoy
import com.google.android.gms.internal.ads.zzgpc
import com.google.android.gms.internal.ads.zzgpw
import com.google.android.gms.internal.ads.zzgqe
import com.google.android.gms.internal.ads.zzgsk
import com.google.android.gms.internal.ads.zzgst
import com.google.android.gms.internal.ads.zzgsz
import com.google.android.gms.internal.ads.zzgtc
import com.google.android.gms.internal.ads.zzgul
import com.google.android.gms.internal.ads.zzguy
import com.google.android.gms.internal.ads.zzgvo
import com.google.android.gms.internal.ads.zzgvz
import com.google.android.gms.internal.ads.zzgzf
import com.google.android.gms.internal.ads.zzhag
import com.google.android.gms.internal.measurement.zznn
import com.google.android.gms.measurement.internal.zzdq
import com.google.android.gms.measurement.internal.zzdu
import com.google.gson.internal.ObjectConstructor
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no fields, so every instance created below behaves the same.
 */
class SizeKt : zzgej, zzgok, zzgnf, zzgog, zzdq, ObjectConstructor<Any> {

  companion object {
    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
      return uri != null &&
        "content" == uri.scheme &&
        MediaStore.AUTHORITY == uri.authority
    }

    @JvmField
    val instance = SizeKt()
    @JvmField
    val zeroConfig = zzcmc(0)
    @JvmField
    val configOne = zzcqq(1)
    @JvmField
    val configAlt = zzdfv(1)

    @JvmField
    val instance1 = SizeKt()
    @JvmField
    val instance2 = SizeKt()
    @JvmField
    val instance3 = SizeKt()
    @JvmField
    val instance4 = SizeKt()

  }

  /**
   * Drops the throwable, so any failure reported through this callback leaves no trace.
   */
  override fun zza(e: Throwable?) {

  }

  /**
   * Parses a serialized KmsAeadKey in three gated steps: the type URL must match, the output
   * prefix must be RAW, and the decoded key version must be 0. Only then is the key URI wrapped
   * into parameters and a key.
   */
  override fun zza_7(serialized: zzgpc): zzek {
    // Unused; reading it initializes zzgkz.
    val serialization = zzgkz.zzc

    val protoKey = serialized as zzgox
    if (protoKey.zza != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
      throw IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey")
    }
    // Checked before the value bytes are decoded, so a non-RAW key is rejected without any
    // parsing.
    if (protoKey.zze != zzgvz.RAW) {
      throw GeneralSecurityException("KmsAeadKey are only accepted with RAW, got " + protoKey.zze)
    }
    try {
      val keyValue = (serialized as zzgox).zzc
      val extensionRegistry = zzgzf.zza
      val kmsKey = zzgvo.zze(keyValue, extensionRegistry)
      if (kmsKey.zza() != 0) {
        throw GeneralSecurityException("KmsAeadKey are only accepted with version 0, got $kmsKey")
      }

      val keyUri = kmsKey.zzf().zzf()
      return zzgkt(zzgku(keyUri))

    } catch (e: zzhag) {
      throw GeneralSecurityException("Parsing KmsAeadKey failed: ", e)
    }
  }

  override fun zzb(value: Any?) {
    // A value of any other type throws ClassCastException here.
    val flow = value as zzcwh
    flow.zzi.zzu(kotlinx.coroutines.instance)
  }

  /**
   * Parses AesCmac parameters from a key template. The type URL is checked first and throws
   * IllegalArgumentException on a mismatch. Then the template value is decoded, and two fields
   * from it are copied into the builder.
   */
  override fun zza(serialized: zzgpc): zzggq {
    val protoParameters = serialized as zzgoy
    // Unused; reading it initializes zzgqe.
    val serialization = zzgqe.zzc
    if (protoParameters.zzb.zzh() != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
      throw IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + protoParameters.zzb.zzh())
    }
    var parseFrom: zzgsk
    try {
      parseFrom = zzgsk.zze(protoParameters.zzb.zzg(), zzgzf.zza)
    } catch (e: zzhag) {
      throw GeneralSecurityException("Parsing AesCmacParameters failed: ", e)
    }
    val builder = zzgpw()
    builder.zza(parseFrom.zza())
    builder.zzb(parseFrom.zzf().zza())
    // Taken from the template's output prefix, not from the decoded value.
    builder.zzc = zzgqe.zzf(protoParameters.zzb.zzf())

    return builder.zzd()

  }

  /**
   * Serializes AesCtrHmacAead parameters into a key template by building inner messages first. The
   * CTR parameters go into the CTR key, and the CTR and HMAC keys go into the outer key, whose
   * bytes become the template value.
   */
  override fun zza(parameters: zzggq): zzgpc {
    val aeadParameters: zzghz = parameters as zzghz
    // Unused; reading it initializes zzgie.
    val serialization = zzgie.zzc

    val keyDataBuilder = zzguy.zza()
    keyDataBuilder.zzb("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
    val keyBuilder = zzgst.zza()
    val ctrKeyBuilder = zzgsz.zzc()
    val ctrParamsBuilder = zzgtc.zzc()
    val ctrParamSize = aeadParameters.zzc
    // Each zzap() call comes right before a write to that builder's zza. Any added setter should
    // keep this pairing.
    ctrParamsBuilder.zzap()
    zzgtc.zzf(ctrParamsBuilder.zza as zzgtc, ctrParamSize)
    val ctrParams = ctrParamsBuilder.zzal() as zzgtc
    ctrKeyBuilder.zzap()
    zzgsz.zzg(ctrKeyBuilder.zza as zzgsz, ctrParams)
    val ctrKeySize = aeadParameters.zza
    ctrKeyBuilder.zzap()
    zzgsz.zzh(ctrKeyBuilder.zza as zzgsz, ctrKeySize)
    val ctrKey = ctrKeyBuilder.zzal() as zzgsz
    keyBuilder.zzap()
    zzgst.zzg(keyBuilder.zza as zzgst, ctrKey)
    val hmacKeyBuilder = zzgul.zzd()
    val hmacParams = zzgie.zzh(aeadParameters)
    hmacKeyBuilder.zzap()
    zzgul.zzi(hmacKeyBuilder.zza as zzgul, hmacParams)
    val hmacKeySize = aeadParameters.zzb
    hmacKeyBuilder.zzap()
    zzgul.zzj(hmacKeyBuilder.zza as zzgul, hmacKeySize)
    val hmacKey = hmacKeyBuilder.zzal() as zzgul
    keyBuilder.zzap()
    zzgst.zzh(keyBuilder.zza as zzgst, hmacKey)
    // The outer key is serialized to bytes only after both inner keys have been set. Otherwise the
    // template would lack them.
    keyDataBuilder.zzc((keyBuilder.zzal() as zzgst).zzau())
    keyDataBuilder.zza(zzgie.zzi(aeadParameters.zze))

    return zzgoy.zzb(keyDataBuilder.zzal() as zzguy)
  }

  /**
   * Reads zzdu.zza first so that class is initialized before the lookup.
   */
  override fun zza(): Any {
    // Unused; reading it initializes zzdu.
    val measurementConfig = zzdu.zza
    return zznn.zza.zza().zzq()
  }

  override fun construct(): Any {
    // Returns a new map on each call, so no two callers share state.
    return ConcurrentHashMap<Any, Any>()
  }
}
