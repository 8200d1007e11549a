/*
 * Groups four kinds of static helpers with an integer-keyed client factory: Firebase component
 * builders, Kotlin coroutine creation and interception shims, a sprite-running check, and readers
 * for the Protocol Buffers wire format over a byte array. The readers share a zzgwa holder as an
 * out-parameter. Each returns the index just past what it consumed and leaves an Int in
 * holder.zza, a Long in holder.zzb or an object in holder.zzc, so a caller must read the holder
 * before the next reader call overwrites it. The readers for strings, bytes, repeated fields,
 * nested messages and unknown fields build on the varint readers zzj, zzk and zzm and the
 * fixed-width readers zzb and zzp. On the instance side, buildClient dispatches on classId,
 * handling 0 and 3 itself and passing other ids through a chain of helpers that handles 1 and 2.
 */
package com.google.android.gms.signin

import android.accounts.Account
import android.content.Context
import android.os.Bundle
import android.os.Looper

import com.brabefen.free.free_diamond.ActStartLambda
import com.github.ybq.android.spinkit.sprite.Sprite
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import com.google.android.gms.common.internal.service.zap
import com.google.android.gms.common.zzy
import com.google.android.gms.internal.ads.zzavj
import com.google.android.gms.internal.ads.zzgwa
import com.google.android.gms.internal.appset.zzd
import com.google.android.gms.internal.measurement.zzig
import com.google.android.gms.internal.measurement.zzjb
import com.google.android.gms.internal.measurement.zzkg
import com.google.android.gms.internal.measurement.zzkm
import com.google.android.gms.internal.measurement.zzkn
import com.google.android.gms.internal.measurement.zzkp
import com.google.android.gms.internal.measurement.zzlp
import com.google.android.gms.internal.measurement.zzlx
import com.google.android.gms.internal.measurement.zzmp
import com.google.android.gms.internal.measurement.zznb
import com.google.android.gms.internal.measurement.zznd
import com.google.android.gms.signin.internal.SignInClientImpl
import com.google.firebase.`FirebaseCommonRegistrar$$ExternalSyntheticLambda1`
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.messaging.`GmsRpc$$ExternalSyntheticLambda0`
import com.google.firebase.platforminfo.AutoValue_LibraryVersion
import com.google.gson.stream.`JsonToken$EnumUnboxingLocalUtility`

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

/**
 * Holds only classId as state; buildClient and its helpers read it to choose which Api.Client to
 * construct, while the companion functions keep no state apart from the zza field.
 */
class zaa(val classId: Int) {
    companion object {
        /**
         * Builds a Component registered for AutoValue_LibraryVersion whose factory is a GmsRpc
         * lambda capturing a library-version value made from the given name and version; a null
         * libraryVersion is passed through as given.
         */
        @JvmStatic
        fun create(libraryName: String, libraryVersion: String?): Component<*> {
            val version = AutoValue_LibraryVersion(libraryName, libraryVersion)
            val builder = Component.builder(AutoValue_LibraryVersion::class.java)
            // fromContext sets the same zzi value, so the two builders differ only in their
            // factory and in fromContext's Context dependency.
            builder.zzi = 1
            builder.zzg = `GmsRpc$$ExternalSyntheticLambda0`(version, 12)
            return builder.build()
        }

        /**
         * Returns a continuation that, when resumed, runs function with value and reports to
         * completion; no dispatcher interception happens here, which is left to intercepted.
         */
        @JvmStatic
        fun createCoroutineUnintercepted(
            value: Any?,
            completion: Continuation<Any?>,
            function: Function2<Any?, Continuation<Any?>, Any?>
        ): Continuation<Any?> {
            // A BaseContinuationImpl can make a fresh coroutine frame from its arguments, so its
            // own create is used instead of a wrapper.
            return if (function is BaseContinuationImpl) {
                function.create(value, completion)
            } else {
                val context: CoroutineContext = completion.context
                // The identity check picks the wrapper without a context for
                // EmptyCoroutineContext; every other context takes the wrapper that also carries
                // the context.
                if (context === EmptyCoroutineContext) `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(value, completion, function)
                else `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(completion, context, function, value)
            }
        }

        /**
         * Like create, but declares a required Context dependency, and its factory is an
         * ActStartLambda built from the constant 9, the context string and the extractor; both
         * nullable arguments are handed on as given.
         */
        @JvmStatic
        fun fromContext(context: String?, extractor: `FirebaseCommonRegistrar$$ExternalSyntheticLambda1`?): Component<*> {
            val builder = Component.builder(AutoValue_LibraryVersion::class.java)
            builder.zzi = 1
            builder.add(Dependency.required(Context::class.java))
            builder.zzg = ActStartLambda(9, context, extractor)
            return builder.build()
        }

        /**
         * Only a ContinuationImpl is asked for its intercepted form; any other Continuation is
         * returned as is.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl: ContinuationImpl? =
                continuation as? ContinuationImpl
            return impl?.intercepted() ?: continuation
        }

        /**
         * Stops at the first sprite whose isRunning is true; with no sprites the result is false.
         */
        @JvmStatic
        fun isRunning(vararg sprite: Sprite): Boolean {
            sprite.forEach { if (it.isRunning) return true }
            return false
        }

        @JvmField
        @Volatile
        var zza: zzig? = null

        // Reads a length-prefixed byte field into holder.zzc
        @JvmStatic
        @Throws(zzkp::class)
        fun zza(data: ByteArray, offset: Int, holder: zzgwa): Int {
            // zzj leaves the declared length in holder.zza and returns the index of the first
            // payload byte.
            val position = zzj(data, offset, holder)
            val length = holder.zza
            // A negative length comes from a varint with the top bit set and is rejected with
            // zzkp.zzd before any slicing.
            if (length < 0) {
                throw zzkp.zzd()
            }
            // The bound is the whole array, not a caller limit: for a 10-byte array with position
            // 7, lengths up to 3 pass and 4 throws zzkp.zzf.
            return if (length <= data.size - position) {
                // An empty field stores zzjb.zzb instead of slicing, and the returned index stays
                // at position.
                if (length == 0) {
                    holder.zzc = zzjb.zzb
                    position
                } else {
                    // zzjb.zzl takes start, length and array in that order; the returned index
                    // skips exactly the payload.
                    holder.zzc = zzjb.zzl(position, length, data)
                    position + length
                }
            } else throw zzkp.zzf()
        }

        // Little-endian 32-bit value
        @JvmStatic
        fun zzb(offset: Int, data: ByteArray): Int {
            // Assembles the four bytes least significant first, masking each with 255 so sign
            // extension of negative bytes cannot leak into higher bits; bytes 01 00 00 80 give
            // 0x80000001, a negative Int. offset + 3 must lie inside data.
            return data[offset + 3].toInt() and 255 shl 24 or
                    (data[offset].toInt() and 255) or
                    (data[offset + 1].toInt() and 255 shl 8) or
                    (data[offset + 2].toInt() and 255 shl 16)
        }

        /**
         * Parses a group-encoded message. A fresh instance from schema.zze is filled by zzn, with
         * field passed through to zzlp.zzc, then schema.zzf is applied and the instance is left in
         * holder.zzc for the caller.
         */
        @JvmStatic
        fun zzc(
            schema: zzlx,
            data: ByteArray,
            offset: Int,
            limit: Int,
            field: Int,
            holder: zzgwa
        ): Int {
            val message = schema.zze()
            var position = zzn(
                message,
                schema,
                data,
                offset,
                limit,
                field,
                holder
            )
            // zzf runs only after parsing ends, and holder.zzc is assigned again after it so the
            // holder still names this message on return.
            schema.zzf(message)
            holder.zzc = message
            return position
        }

        // Reads consecutive length-prefixed messages that share the same tag
        @JvmStatic
        @Throws(zzkp::class)
        fun zze(
            schema: zzlx,
            pos: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            store: zzkm,
            holder: zzgwa
        ): Int {
            // pos is the full tag of the repeated field; the first element is read unconditionally
            // because its tag is already consumed when this is called.
            val message = schema.zze()
            var position = zzo(
                message,
                schema,
                data,
                offset,
                limit,
                holder
            )
            schema.zzf(message)
            holder.zzc = message
            store.add(message)
            // Each round peeks at the next tag; when it differs from pos the loop stops and
            // returns position, the index before that tag, so the caller reads it again as a new
            // field.
            while (true) {
                // Reaching limit also ends the list; two adjacent elements sharing the tag leave
                // two messages in store and the index after the second.
                if (position < limit) {
                    val afterTag = zzj(data, position, holder)
                    // This overwrites holder.zza with the tag, which does no harm because zzo
                    // decodes each element's length afresh.
                    if (pos != holder.zza) break
                    val message2 = schema.zze()
                    val next = zzo(
                        message2,
                        schema,
                        data,
                        afterTag,
                        limit,
                        holder
                    )
                    schema.zzf(message2)
                    holder.zzc = message2
                    store.add(message2)
                    position = next
                } else break
            }
            return position
        }

        // Reads a packed list of varints
        @JvmStatic
        @Throws(zzkp::class)
        fun zzf(data: ByteArray, offset: Int, store: zzkm, holder: zzgwa): Int {
            // The cast throws ClassCastException if store is not a zzkg.
            val list = store as zzkg
            val start = zzj(data, offset, holder)
            // holder.zza is the packed byte length, so end is the index just past the last
            // element.
            val end = holder.zza + start
            var position = start
            // Example: bytes 03 01 96 01 from offset 0 give start 1 and end 4, then the values 1
            // and 150 are appended in order.
            while (position < end) {
                val next = zzj(data, position, holder)
                list.zzh(holder.zza)
                position = next
            }
            // A varint that runs past end leaves position beyond it, which fails this exact-match
            // check with zzkp.zzf.
            return if (position == end) {
                position
            } else throw zzkp.zzf()
        }

        /**
         * Decodes a length-prefixed string with the zzkn.zzb charset, without the byte-by-byte
         * UTF-8 checks zzh performs; a negative length throws zzkp.zzd and an empty field yields
         * the empty string.
         */
        @JvmStatic
        @Throws(zzkp::class)
        fun zzg(data: ByteArray, offset: Int, holder: zzgwa): Int {
            val position = zzj(data, offset, holder)
            val length = holder.zza
            return if (length >= 0) {
                if (length == 0) {
                    holder.zzc = ""
                    position
                } else {
                    holder.zzc = String(data, position, length, zzkn.zzb)
                    position + length
                }
            } else throw zzkp.zzd()
        }

        // Decodes a length-prefixed string, rejecting malformed UTF-8
        @JvmStatic
        @Throws(zzkp::class)
        fun zzh(data: ByteArray, offset: Int, holder: zzgwa): Int {
            var position = zzj(data, offset, holder)
            val size = holder.zza
            if (size < 0) {
                throw zzkp.zzd()
            }
            if (size == 0) {
                holder.zzc = ""
                return position
            }
            val processor: zznb = zznd.zza
            val length = data.size
            // OR-ing the three values gives a negative result if any one is negative, so one test
            // covers a negative start, a negative size and a size running past the array end.
            if ((position or size or (length - position - size)) < 0) {
                val message = String.format("buffer length=%d, index=%d, size=%d", length, position, size)
                throw ArrayIndexOutOfBoundsException(message)
            }
            val limit = position + size
            // size chars always suffice: each code unit written consumes at least one input byte,
            // and a surrogate pair consumes four.
            val chars = CharArray(size)
            var count = 0
            // Fast path copies leading ASCII bytes, which are non-negative as signed bytes, and
            // stops at the first byte with the high bit set.
            while (position < limit) {
                val b = data[position]
                if (b < 0) {
                    break
                }
                position++
                chars[count] = b.toInt().toChar()
                count++
            }
            while (position < limit) {
                val next = position + 1
                val first = data[position].toInt()
                // After a multi-byte sequence, an ASCII byte restarts a tight copy loop before the
                // main loop continues.
                if (first >= 0) {
                    chars[count] = first.toChar()
                    count++
                    position = next
                    while (position < limit) {
                        val b = data[position]
                        if (b < 0) {
                            break
                        }
                        position++
                        chars[count] = b.toInt().toChar()
                        count++
                    }
                    continue
                }
                // first is negative here, so first < -32 selects leads 0x80 through 0xDF; first <
                // -62 then rejects 0x80 through 0xC1, which are continuation bytes or overlong
                // two-byte leads.
                if (first < -32) {
                    if (next >= limit) {
                        throw zzkp.zzc()
                    }
                    position += 2
                    val nextCount = count + 1
                    val second = data[next]
                    if (first < -62 || zzy.zze(second)) {
                        throw zzkp.zzc()
                    }
                    // Example: C3 A9 gives 0x29 or (0x03 shl 6), which is 0xE9.
                    chars[count] = ((second.toInt() and 0x3f) or ((first and 0x1f) shl 6)).toChar()
                    count = nextCount
                    continue
                }
                // Leads 0xE0 through 0xEF start three-byte sequences; the test on next makes sure
                // both following bytes lie before limit.
                if (first < -16) {
                    if (next >= limit - 1) {
                        throw zzkp.zzc()
                    }
                    val thirdIndex = position + 2
                    position += 3
                    val nextCount = count + 1
                    val second = data[next]
                    val third = data[thirdIndex]
                    if (!zzy.zze(second)) {
                        // A 0xE0 lead needs a second byte of at least 0xA0 (-96) to exclude
                        // overlong forms, and a 0xED lead needs one below 0xA0 so the result is
                        // never a surrogate code point.
                        if (first == -32) {
                            if (second < -96) {
                                throw zzkp.zzc()
                            }
                        }
                        if (first == -19) {
                            if (second >= -96) {
                                throw zzkp.zzc()
                            }
                        }
                        if (!zzy.zze(third)) {
                            chars[count] = (((second.toInt() and 0x3f) shl 6) or ((first and 0xf) shl 12) or (third.toInt() and 0x3f)).toChar()
                            count = nextCount
                            continue
                        }
                    }
                    // Reached whenever zzy.zze returns true for the second or third byte, or when
                    // one of the lead-specific range tests above fails.
                    throw zzkp.zzc()
                }
                // The remaining leads are 0xF0 and above, four-byte sequences that need three more
                // bytes before limit.
                if (next >= limit - 2) {
                    throw zzkp.zzc()
                }
                val thirdIndex = position + 2
                val fourthIndex = position + 3
                position += 4
                val second = data[next]
                val third = data[thirdIndex]
                val fourth = data[fourthIndex]
                // The middle test folds the lead's low bits and the second byte into one sum that
                // is zero after shr 30 only for code points U+10000 through U+10FFFF: F0 90 gives
                // 0 and passes, F0 8F gives -1 (overlong) and F4 90 gives 1 (too large).
                if (zzy.zze(second) || (second + 112 + (first shl 28)) shr 30 != 0 || zzy.zze(third) || zzy.zze(fourth)) {
                    throw zzkp.zzc()
                }
                // Example: F0 9F 98 80 decodes to 0x1F600, which the next lines split into 0xD83D
                // and 0xDE00; 55232 is 0xD800 minus (0x10000 shr 10), so subtracting 0x10000 is
                // folded into the high surrogate.
                val codePoint = ((second.toInt() and 0x3f) shl 12) or ((first and 7) shl 18) or
                        ((third.toInt() and 0x3f) shl 6) or (fourth.toInt() and 0x3f)
                // Split into a surrogate pair
                chars[count] = ((codePoint ushr 10) + 55232).toChar()
                chars[count + 1] = ((codePoint and 0x3ff) + 56320).toChar()
                count += 2
            }
            // Returns limit rather than position; the two are equal once the loop completes,
            // because every branch advances position by exactly its sequence length after checking
            // it fits.
            holder.zzc = String(chars, 0, count)
            return limit
        }

        // Stores an unknown field of any wire type into the given set
        @JvmStatic
        @Throws(zzkp::class)
        fun zzi(
            pos: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            store: zzmp,
            holder: zzgwa
        ): Int {
            // A tag's upper bits are the field number and its low three bits the wire type; field
            // number zero is rejected.
            if (pos.ushr(3) == 0) {
                throw zzkp("Protocol message contained an invalid tag (zero).")
            }
            when (pos and 7) {
                // Wire type 0 is read as a 64-bit varint and stored as the Long from holder.zzb.
                0 -> {
                    val end = zzm(data, offset, holder)
                    store.zzj(pos, holder.zzb)
                    return end
                }
                // Wire type 1 is a fixed 8-byte little-endian value read by zzp at offset.
                1 -> {
                    store.zzj(pos, zzp(offset, data))
                    return offset + 8
                }
                // Wire type 2 gets the same length checks as zza, storing zzjb.zzb for an empty
                // payload.
                2 -> {
                    val position = zzj(data, offset, holder)
                    val length = holder.zza
                    if (length < 0) {
                        throw zzkp.zzd()
                    } else if (length > data.size - position) {
                        throw zzkp.zzf()
                    } else if (length == 0) {
                        store.zzj(pos, zzjb.zzb)
                        return position
                    } else {
                        store.zzj(pos, zzjb.zzl(position, length, data))
                        return position + length
                    }
                }
                3 -> {
                    // Example: field 2's start tag 19, which is (2 shl 3) or 3, gives end tag 20,
                    // which is (19 and 7.inv()) or 4.
                    val endTag = ((pos and 7.inv()) or 4)
                    val group = zzmp.zzf()
                    var lastTag = 0
                    var position = offset
                    // Nested fields, including nested groups, are gathered into a fresh set by
                    // recursive calls until the matching end tag; each recursion level consumes
                    // one group.
                    while (true) {
                        if (position >= limit) break
                        position = zzj(data, position, holder)
                        lastTag = holder.zza
                        if (lastTag == endTag) {
                            break
                        }
                        position = zzi(
                            lastTag,
                            data,
                            position,
                            limit,
                            group,
                            holder
                        )
                    }
                    // Running out of input before the end tag, or overshooting limit, throws
                    // zzkp.zze, and the partial group is not stored.
                    return if (position <= limit && lastTag == endTag) {
                        store.zzj(pos, group)
                        position
                    } else {
                        throw zzkp.zze()
                    }
                }
                // An end-group tag with no open group is rejected.
                4 -> throw zzkp("Protocol message contained an invalid tag (zero).")
                // Wire type 5 is a fixed 4-byte little-endian value read by zzb.
                5 -> {
                    store.zzj(pos, zzb(offset, data))
                    return offset + 4
                }
                else -> throw zzkp("Protocol message contained an invalid tag (zero).")
            }
        }

        // Reads a varint32 into holder.zza
        @JvmStatic
        fun zzj(data: ByteArray, offset: Int, holder: zzgwa): Int {
            // Values 0 through 127 take the one-byte path without a call; for example 05 gives 5
            // and returns offset + 1. Longer varints continue in zzk.
            val next = offset + 1
            val first = data[offset].toInt()
            if (first >= 0) {
                holder.zza = first
                return next
            }
            return zzk(first, data, next, holder)
        }

        // Continues a varint32 whose first byte had the continuation bit set
        @JvmStatic
        fun zzk(first: Int, data: ByteArray, offset: Int, holder: zzgwa): Int {
            // first is the already-read signed lead byte and offset indexes the second byte; each
            // following byte adds 7 bits, stopping at the first non-negative byte. Example: AC 02
            // gives 0x2C or (2 shl 7), which is 300, and returns the index after 02.
            var result = first and 0x7f
            var position = offset + 1
            val second = data[offset].toInt()
            val shifted: Int
            if (second >= 0) {
                shifted = second shl 7
            } else {
                val twoBytes = result or ((second and 0x7f) shl 7)
                val afterThird = offset + 2
                val third = data[position].toInt()
                if (third >= 0) {
                    holder.zza = twoBytes or (third shl 14)
                    return afterThird
                }
                result = twoBytes or ((third and 0x7f) shl 14)
                position = offset + 3
                val fourth = data[afterThird].toInt()
                if (fourth < 0) {
                    val fourBytes = result or ((fourth and 0x7f) shl 21)
                    var cursor = offset + 4
                    val fifth = data[position].toInt()
                    if (fifth >= 0) {
                        holder.zza = fourBytes or (fifth shl 28)
                        return cursor
                    }
                    // Bits of the fifth byte that land above bit 31 fall off the Int, so a
                    // negative int32 written as a ten-byte varint still yields its 32-bit value.
                    val value = fourBytes or ((fifth and 0x7f) shl 28)
                    var end: Int
                    // Skip the remaining bytes of an over-long varint
                    while (true) {
                        end = cursor + 1
                        if (data[cursor] >= 0) {
                            break
                        }
                        cursor = end
                    }
                    holder.zza = value
                    return end
                }
                // fourth is non-negative here, so shl 21 adds its bits without masking.
                shifted = fourth shl 21
            }
            holder.zza = result or shifted
            return position
        }

        @JvmStatic
        fun zzl(
            pos: Int,
            data: ByteArray,
            offset: Int,
            limit: Int,
            store: zzkm,
            holder: zzgwa
        ): Int {
            // Reads repeated varints written one per tag rather than packed; the first tag is
            // already consumed, and pos is that tag value. The cast throws ClassCastException if
            // store is not a zzkg.
            val list: zzkg = store as zzkg

            // Read the first value of the repeated field
            var position = zzj(data, offset, holder)

            while (true) {
                list.zzh(holder.zza)
                // At limit the list ends and the index after the last value is returned.
                if (position >= limit) return position

                // Check if the next item in the buffer uses the same field tag
                val afterTag = zzj(data, position, holder)
                // A different tag returns the index before it, leaving it for the caller to read;
                // holder.zza then holds that tag, not a value.
                if (pos != holder.zza) return position

                // Read the next value of the repeated field
                position = zzj(data, afterTag, holder)
            }
        }

        // Reads a varint64 into holder.zzb
        @JvmStatic
        fun zzm(data: ByteArray, offset: Int, holder: zzgwa): Int {
            // Byte.toLong sign-extends, so first is negative exactly when the continuation bit is
            // set.
            val first = data[offset].toLong()
            if (first >= 0L) {
                holder.zzb = first
                return offset + 1
            }

            // Once the first byte has its high bit set, the second byte is always read; the loop
            // then pulls further bytes while the last one read is negative, adding 7 bits each.
            // Example: 80 80 01 gives 1 shl 14, which is 16384, and returns offset + 3.
            var position = offset + 2
            var b: Int = data[offset + 1].toInt()
            var result = (first and 0x7fL) or ((b and 0x7f).toLong() shl 7)
            var shift = 7
            while (b < 0) {
                b = data[position].toInt()
                shift += 7
                result = result or ((b and 0x7f).toLong() shl shift)
                position++
            }
            holder.zzb = result
            return position
        }

        @JvmStatic
        fun zzn(
            message: Any?,
            schema: zzlx,
            arr: ByteArray,
            p: Int,
            limit: Int,
            field: Int,
            holder: zzgwa
        ): Int {
            // The cast throws ClassCastException for a schema that is not a zzlp; the end index
            // comes from zzlp.zzc, and holder.zzc is set to this message afterwards because the
            // nested parse may leave another object there.
            val end = (schema as zzlp).zzc(message, arr, p, limit, field, holder)
            holder.zzc = message
            return end
        }

        // Merges a length-prefixed message into the given instance
        @JvmStatic
        @Throws(zzkp::class)
        fun zzo(
            message: Any?,
            schema: zzlx,
            arr: ByteArray,
            p: Int,
            limit: Int,
            holder: zzgwa
        ): Int {
            val end: Int
            // The length prefix is decoded inline: a non-negative first byte is the length itself,
            // otherwise zzk finishes the varint from the next byte.
            var position = p + 1
            var length = arr[p].toInt()
            if (length < 0) {
                position = zzk(length, arr, position, holder)
                length = holder.zza
            }
            // Length is bounded by limit rather than array size, so a nested message cannot read
            // into bytes past its parent's limit. Example: position 5, limit 20 and length 15
            // pass, while 16 throws zzkp.zzf.
            if (length < 0 || length > (limit - position)) {
                throw zzkp.zzf()
            } else {
                end = length + position
                // schema.zzh merges into the given message over exactly position until end; the
                // returned index is end, computed from the length, not anything zzh returns.
                schema.zzh(message, arr, position, end, holder)
                holder.zzc = message
            }
            return end
        }

        // Little-endian 64-bit value
        @JvmStatic
        fun zzp(position: Int, bArr: ByteArray): Long {
            // Same little-endian layout as zzb widened to eight bytes; masking each byte with 255
            // prevents sign extension, and 01 followed by seven zero bytes gives 1.
            return (bArr[position + 7].toLong() and 255) shl 56 or
                    (bArr[position].toLong() and 255) or
                    (bArr[position + 1].toLong() and 255 shl 8) or
                    (bArr[position + 2].toLong() and 255 shl 16) or
                    (bArr[position + 3].toLong() and 255 shl 24) or
                    (bArr[position + 4].toLong() and 255 shl 32) or
                    (bArr[position + 5].toLong() and 255 shl 40) or
                    (bArr[position + 6].toLong() and 255 shl 48)
        }
    }

    /**
     * Passes every argument unchanged to buildClient$1, where classIds 1 and 2 are handled;
     * buildClient reaches it for ids other than 0 and 3.
     */
    fun `buildClient$com$google$android$gms$internal$measurement$zzho`(
        context: Context?,
        looper: Looper?,
        clientSettings: zzavj?,
        clientConfiguration: Api.ApiOptions?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        return `buildClient$1`(context, looper, clientSettings, clientConfiguration, connectionCallbacks, failedListener)
    }

    /**
     * Entry point for client creation: classId 0 builds a SignInClientImpl, 3 goes through the
     * JsonToken utility, and all other ids fall through to the helper chain.
     */
    fun buildClient(
        context: Context?,
        looper: Looper?,
        clientSettings: zzavj?,
        clientConfiguration: Api.ApiOptions?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        when (classId) {
            0 -> {
                val signInOptions = (clientConfiguration as SignInOptions?)
                // clientSettings!! throws NullPointerException when no settings are given, and
                // later uses rely on the smart cast from this line; the cast to Int? throws
                // ClassCastException if zzh holds a value of another type.
                val sessionId = clientSettings!!.zzh as Int?
                val bundle = Bundle()
                bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", clientSettings.zza as Account?)
                // The session id key is written only when present, so otherwise the bundle has no
                // entry for it at all.
                if (sessionId != null) bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId)

                // The remaining sign-in entries are fixed values: usePromptModeForAuthCode is the
                // only true flag, and every string entry is stored as null.
                bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false)
                bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false)
                bundle.putString("com.google.android.gms.signin.internal.serverClientId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true)
                bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false)
                bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null)
                bundle.putString("com.google.android.gms.signin.internal.logSessionId", null)
                bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false)

                // The bundle goes to SignInClientImpl together with the same settings object, so
                // the requested account is reachable both through clientSettings.zza and through
                // the bundle.
                return SignInClientImpl(context, looper, clientSettings, bundle, connectionCallbacks, failedListener)
            }
            3 -> {
                `JsonToken$EnumUnboxingLocalUtility`.m(clientConfiguration)
                throw NullPointerException()
            }
            else -> return `buildClient$com$google$android$gms$internal$measurement$zzho`(context, looper, clientSettings, clientConfiguration, connectionCallbacks, failedListener)
        }
    }

    /**
     * End of the dispatch chain: any classId handled by neither buildClient nor buildClient$1
     * arrives here and throws UnsupportedOperationException.
     */
    fun `buildClient$1$com$google$android$gms$internal$measurement$zzho`(
        context: Context?,
        looper: Looper?,
        clientSettings: zzavj?,
        clientConfiguration: Api.ApiOptions?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Handles classId 1 with a zap client whose options are cast to TelemetryLoggingOptions, and
     * classId 2 with a zzd client given the constant 300; each cast throws ClassCastException when
     * the options are of another type.
     */
    fun `buildClient$1`(
        context: Context?,
        looper: Looper?,
        clientSettings: zzavj?,
        clientConfiguration: Api.ApiOptions?,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks?,
        failedListener: GoogleApiClient.OnConnectionFailedListener?
    ): Api.Client {
        when (classId) {
            1 -> return zap(context, looper, clientSettings, clientConfiguration as TelemetryLoggingOptions?, connectionCallbacks, failedListener)
            2 -> {
                val noOptions = (clientConfiguration as Api.ApiOptions.NoOptions?)
                return zzd(context, looper, 300, clientSettings, connectionCallbacks, failedListener)
            }
            else -> return `buildClient$1$com$google$android$gms$internal$measurement$zzho`(context, looper, clientSettings, clientConfiguration, connectionCallbacks, failedListener)
        }
    }
}
