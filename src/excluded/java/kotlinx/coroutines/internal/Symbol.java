/*
 * One class serves several unrelated roles, chosen by a numeric kind fixed at construction, and
 * every role reads the same text field. It formats log messages under a tag prefix, builds URLs by
 * adding query parameters, writes an error description into JSON, renders itself as text, and acts
 * as a JSON object constructor that always throws. Each constructor sets the kind and fills the
 * text from an argument, another instance, a remote source, process ids or a fetched value.
 */
package kotlinx.coroutines.internal;

import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.JsonWriter;
import android.util.Log;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;

import com.google.android.gms.ads.internal.client.zzcw;
import com.google.android.gms.ads.internal.util.client.zzk;
import com.google.android.gms.ads.internal.util.client.zzl;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.internal.ads.zzbdm;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.io.IOException;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Symbol implements zzk, ObjectConstructor {
    public static Symbol zzb;
    // Selects which behaviour of this shared class an instance uses
    public final int $r8$classId;
    public String symbol;
    /**
     * Formats with the US locale only when arguments are given; on a pattern mismatch it logs the
     * error and appends the raw arguments, so "x %d" with "a" gives "x %d [a]".
     */
    public static String zzf(String str, String str2, Object... objArr) {
        if (objArr.length > 0) {
            try {
                str2 = String.format(Locale.US, str2, objArr);
            } catch (IllegalFormatException e) {
                Log.e("PlayCore", "Unable to format ".concat(str2), e);
                str2 = str2 + " [" + TextUtils.join(", ", objArr) + "]";
            }
        }
        return Fragment$$ExternalSyntheticOutline0.m$1(str, " : ", str2);
    }

    @Override
    public final Object construct() {
        // Every kind throws with the stored text as its message, so no object is ever built.
        switch (this.$r8$classId) {
            case 11:
            case 12:
            default:
                throw new JsonIOException(this.symbol);
        }
    }

    public final String generateUrl(Map map) {
        // The stored text is the base URI; each map entry becomes a query parameter, and keys and
        // values must be strings or the cast fails.
        Uri.Builder buildUpon = Uri.parse(this.symbol).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return buildUpon.build().toString();
    }

    public final String toString() {
        int i = this.$r8$classId;
        // Kind 0 gives "<a>" for text "a", kind 1 gives the bare text, and other kinds give the
        // default object text.
        if (i == 0) {
            return "<" + this.symbol + ">";
        } else if (i != 1) {
            return super.toString();
        } else {
            return this.symbol;
        }
    }

    @Override
    public final void zza(JsonWriter jsonWriter) throws IOException {
        Object sharedValue = zzl.zzb;
        // The writer must be inside an object; a null text yields an empty "params" object.
        jsonWriter.name("params").beginObject();
        String str = this.symbol;
        if (str != null) {
            jsonWriter.name("error_description").value(str);
        }
        jsonWriter.endObject();
    }

    public final void zzd(String str, Object... objArr) {
        // Priority 4 is info level; the message is formatted only when that level is enabled.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", zzf(this.symbol, str, objArr));
        }
    }

    /**
     * Sets only the kind; the text stays null until assigned.
     */
    public Symbol(int i) {
        this.$r8$classId = i;
    }

    /**
     * Kind 1: a remote failure is reported and leaves the text null.
     */
    public Symbol(zzcw source) {
        this.$r8$classId = 1;
        String str;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            str = source.zze();
        } catch (RemoteException e) {
            zzm.zzh("", e);
            str = null;
        }
        this.symbol = str;
    }

    public Symbol(String str, int i) {
        this.$r8$classId = i;
        this.symbol = str;
    }

    /**
     * Kind 6: copies the other instance's text.
     */
    public Symbol(Symbol symbol) {
        this.$r8$classId = 6;
        this.symbol = symbol.symbol;
    }

    /**
     * Kind 9: prefixes the text with this process's ids, e.g. "UID: [10001]  PID: [42] hello".
     */
    public Symbol(String str) {
        this.$r8$classId = 9;
        this.symbol = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(str);
    }

    /**
     * Kind 7: the text is fetched once at construction and cast to a string.
     */
    public Symbol() {
        this.$r8$classId = 7;
        this.symbol = (String) zzbdm.zza.zze();
    }
}
