package com.google.android.gms.appset;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A single {@link Parcelable.Creator} shared by several parcelable types; the type handled is
 * selected by {@link #classId}.
 */
public final class zzb
implements Parcelable.Creator {
    public final int classId;

    public zzb(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        switch (this.classId) {
            default: {
                array = new ConnectionTelemetryConfiguration[size];
                return array;
            }
            case 28: {
                array = new com.google.android.gms.common.internal.zzk[size];
                return array;
            }
            case 27: {
                array = new BinderWrapper[size];
                return array;
            }
            case 26: {
                array = new zzak[size];
                return array;
            }
            case 25: {
                array = new RootTelemetryConfiguration[size];
                return array;
            }
            case 24: {
                array = new zax[size];
                return array;
            }
            case 23: {
                array = new zav[size];
                return array;
            }
            case 22: {
                array = new zat[size];
                return array;
            }
            case 21: {
                array = new MethodInvocation[size];
                return array;
            }
            case 20: {
                array = new TelemetryData[size];
                return array;
            }
            case 19: {
                array = new ClientIdentity[size];
                return array;
            }
            case 18: {
                array = new WebImage[size];
                return array;
            }
            case 17: {
                array = new DataHolder[size];
                return array;
            }
            case 16: {
                array = new BitmapTeleporter[size];
                return array;
            }
            case 15: {
                array = new Status[size];
                return array;
            }
            case 14: {
                array = new Scope[size];
                return array;
            }
            case 13: {
                array = new GoogleSignInOptions[size];
                return array;
            }
            case 12: {
                array = new GoogleSignInAccount[size];
                return array;
            }
            case 11: {
                array = new GoogleSignInOptionsExtensionParcelable[size];
                return array;
            }
            case 10: {
                array = new zzc[size];
                return array;
            }
            case 9: {
                array = new zzk[size];
                return array;
            }
            case 8: {
                array = new zzbb[size];
                return array;
            }
            case 7: {
                array = new VersionInfoParcel[size];
                return array;
            }
            case 6: {
                array = new AdOverlayInfoParcel[size];
                return array;
            }
            case 5: {
                array = new com.google.android.gms.ads.internal.overlay.zzc[size];
                return array;
            }
            case 4: {
                array = new com.google.android.gms.ads.internal.offline.buffering.zza[size];
                return array;
            }
            case 3: {
                array = new PublisherAdViewOptions[size];
                return array;
            }
            case 2: {
                array = new AdManagerAdViewOptions[size];
                return array;
            }
            case 1: {
                array = new ResultReceiver[size];
                return array;
            }
            case 0:
        }
        array = new zza[size];
        return array;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intValue = 0;
        Scope[] scopes = null;
        Account account = null;
        Uri uri = null;
        ParcelFileDescriptor descriptor = null;
        Bundle bundle = null;
        ArrayList list = null;
        IBinder binder = null;
        IResultReceiver receiver = null;
        String string = null;
        switch (this.classId) {
            case 0: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String stringField2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        stringField2 = JvmClassMappingKt.createString(parcel, header);
                        continue;
                    }
                    string = JvmClassMappingKt.createString(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zza(string, stringField2);
            }
            case 1: {
                ResultReceiver resultReceiver = new ResultReceiver();
                IBinder remoteBinder = parcel.readStrongBinder();
                // reading the field forces the nested class to be initialized
                int clinitTrigger = ResultReceiver.MyResultReceiver.$r8$clinit;
                if (remoteBinder != null) {
                    IInterface localInterface = remoteBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
                    if (localInterface != null && localInterface instanceof IResultReceiver) {
                        receiver = (IResultReceiver) localInterface;
                    } else {
                        IResultReceiver.Stub.Proxy proxy = new IResultReceiver.Stub.Proxy();
                        receiver = proxy;
                        proxy.mRemote = remoteBinder;
                    }
                }
                resultReceiver.mReceiver = receiver;
                return resultReceiver;
            }
            case 2: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        binder = JvmClassMappingKt.readIBinder(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readBoolean(parcel, header) ? 1 : 0;
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new AdManagerAdViewOptions(intValue != 0, binder);
            }
            case 3: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                IBinder binderField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                JvmClassMappingKt.skipUnknownField(parcel, header);
                                continue;
                            }
                            binderField3 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        }
                        binder = JvmClassMappingKt.readIBinder(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readBoolean(parcel, header) ? 1 : 0;
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new PublisherAdViewOptions(intValue != 0, binder, binderField3);
            }
            case 4: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                JvmClassMappingKt.skipUnknownField(parcel, header);
                                continue;
                            }
                            stringField3 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        }
                        stringField2 = JvmClassMappingKt.createString(parcel, header);
                        continue;
                    }
                    string = JvmClassMappingKt.createString(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new com.google.android.gms.ads.internal.offline.buffering.zza(string, stringField2, stringField3);
            }
            case 5: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                String stringField8 = null;
                Intent intentField9 = null;
                IBinder binderField10 = null;
                boolean flagField11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            stringField2 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0003':
                            stringField3 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0004':
                            stringField4 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0005':
                            stringField5 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0006':
                            stringField6 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0007':
                            stringField7 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\b':
                            stringField8 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\t':
                            intentField9 = (Intent) JvmClassMappingKt.createParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        case '\n':
                            binderField10 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u000b':
                            flagField11 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new com.google.android.gms.ads.internal.overlay.zzc(stringField2, stringField3, stringField4,
                        stringField5, stringField6, stringField7, stringField8, intentField9, binderField10, flagField11);
            }
            case 6: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                com.google.android.gms.ads.internal.overlay.zzc overlayField2 = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                IBinder binderField10 = null;
                String stringField13 = null;
                VersionInfoParcel versionField14 = null;
                String stringField16 = null;
                zzk optionsField17 = null;
                IBinder binderField18 = null;
                String stringField19 = null;
                String stringField24 = null;
                String stringField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                boolean flagField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                boolean flagField29 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            overlayField2 = (com.google.android.gms.ads.internal.overlay.zzc) JvmClassMappingKt.createParcelable(parcel,
                                    header, com.google.android.gms.ads.internal.overlay.zzc.CREATOR);
                            continue;
                        case '\u0003':
                            binderField3 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u0004':
                            binderField4 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u0005':
                            binderField5 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u0006':
                            binderField6 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u0007':
                            stringField7 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\b':
                            flagField8 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\t':
                            stringField9 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\n':
                            binderField10 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u000b':
                            intField11 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\f':
                            intField12 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\r':
                            stringField13 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u000e':
                            versionField14 = (VersionInfoParcel) JvmClassMappingKt.createParcelable(parcel, header,
                                    VersionInfoParcel.CREATOR);
                            continue;
                        case '\u0010':
                            stringField16 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0011':
                            optionsField17 = (zzk) JvmClassMappingKt.createParcelable(parcel, header, zzk.CREATOR);
                            continue;
                        case '\u0012':
                            binderField18 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u0013':
                            stringField19 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0018':
                            stringField24 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0019':
                            stringField25 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u001a':
                            binderField26 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u001b':
                            binderField27 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u001c':
                            binderField28 = JvmClassMappingKt.readIBinder(parcel, header);
                            continue;
                        case '\u001d':
                            flagField29 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new AdOverlayInfoParcel(overlayField2, binderField3, binderField4, binderField5, binderField6,
                        stringField7, flagField8, stringField9, binderField10, intField11, intField12, stringField13,
                        versionField14, stringField16, optionsField17, binderField18, stringField19, stringField24,
                        stringField25, binderField26, binderField27, binderField28, flagField29);
            }
            case 7: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String stringField2 = null;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    if (fieldId != '\u0006') {
                                        JvmClassMappingKt.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    flagField6 = JvmClassMappingKt.readBoolean(parcel, header);
                                    continue;
                                }
                                flagField5 = JvmClassMappingKt.readBoolean(parcel, header);
                                continue;
                            }
                            intField4 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        intField3 = JvmClassMappingKt.readInt(parcel, header);
                        continue;
                    }
                    stringField2 = JvmClassMappingKt.createString(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new VersionInfoParcel(stringField2, intField3, intField4, flagField5, flagField6);
            }
            case 8: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        intValue = JvmClassMappingKt.readInt(parcel, header);
                        continue;
                    }
                    string = JvmClassMappingKt.createString(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zzbb(string, intValue);
            }
            case 9: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String stringField4 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField5 = false;
                float floatField6 = 0.0F;
                int intField7 = 0;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            flagField2 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0003':
                            flagField3 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0004':
                            stringField4 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0005':
                            flagField5 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0006':
                            floatField6 = JvmClassMappingKt.readFloat(parcel, header);
                            continue;
                        case '\u0007':
                            intField7 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\b':
                            flagField8 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\t':
                            flagField9 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\n':
                            flagField10 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zzk(flagField2, flagField3, stringField4, flagField5, floatField6, intField7, flagField8,
                        flagField9, flagField10);
            }
            case 10: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        intValue = JvmClassMappingKt.readInt(parcel, header);
                        continue;
                    }
                    string = JvmClassMappingKt.createString(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zzc(string, intValue);
            }
            case 11: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                JvmClassMappingKt.skipUnknownField(parcel, header);
                                continue;
                            }
                            bundle = JvmClassMappingKt.createBundle(parcel, header);
                            continue;
                        }
                        intField2 = JvmClassMappingKt.readInt(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(intValue, intField2, bundle);
            }
            case 12: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                long longField8 = 0L;
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                Uri uriField6 = null;
                String stringField7 = null;
                String stringField9 = null;
                ArrayList scopeList = null;
                String stringField11 = null;
                String stringField12 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            stringField2 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0003':
                            stringField3 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0004':
                            stringField4 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0005':
                            stringField5 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0006':
                            uriField6 = (Uri) JvmClassMappingKt.createParcelable(parcel, header, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            stringField7 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\b':
                            longField8 = JvmClassMappingKt.readLong(parcel, header);
                            continue;
                        case '\t':
                            stringField9 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\n':
                            scopeList = JvmClassMappingKt.createTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u000b':
                            stringField11 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\f':
                            stringField12 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(intField1, stringField2, stringField3, stringField4, stringField5,
                        uriField6, stringField7, longField8, stringField9, scopeList, stringField11, stringField12);
            }
            case 13: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                ArrayList scopeList = null;
                Account accountField3 = null;
                String stringField7 = null;
                String stringField8 = null;
                String stringField10 = null;
                int intField1 = 0;
                boolean flagField4 = false;
                boolean flagField5 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            scopeList = JvmClassMappingKt.createTypedList(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u0003':
                            accountField3 = (Account) JvmClassMappingKt.createParcelable(parcel, header,
                                    Account.CREATOR);
                            continue;
                        case '\u0004':
                            flagField4 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0005':
                            flagField5 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0006':
                            flagField6 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0007':
                            stringField7 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\b':
                            stringField8 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\t':
                            list = JvmClassMappingKt.createTypedList(parcel, header,
                                    GoogleSignInOptionsExtensionParcelable.CREATOR);
                            continue;
                        case '\n':
                            stringField10 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                Object optionsCreator = GoogleSignInOptions.CREATOR;
                // index the extensions by their type
                HashMap extensions = new HashMap<>();
                if (list != null) {
                    for (GoogleSignInOptionsExtensionParcelable extension : (ArrayList<GoogleSignInOptionsExtensionParcelable>) list) {
                        extensions.put(extension.zab, extension);
                    }
                }
                return new GoogleSignInOptions(intField1, scopeList, accountField3, flagField4, flagField5, flagField6,
                        stringField7, stringField8, extensions, stringField10);
            }
            case 14: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        string = JvmClassMappingKt.createString(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new Scope(intValue, string);
            }
            case 15: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    JvmClassMappingKt.skipUnknownField(parcel, header);
                                    continue;
                                }
                                connectionResult = (ConnectionResult) JvmClassMappingKt.createParcelable(parcel, header,
                                        ConnectionResult.CREATOR);
                                continue;
                            }
                            pendingIntent = (PendingIntent) JvmClassMappingKt.createParcelable(parcel, header,
                                    PendingIntent.CREATOR);
                            continue;
                        }
                        string = JvmClassMappingKt.createString(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new Status(intValue, string, pendingIntent, connectionResult);
            }
            case 16: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                JvmClassMappingKt.skipUnknownField(parcel, header);
                                continue;
                            }
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        descriptor = (ParcelFileDescriptor) JvmClassMappingKt.createParcelable(parcel, header,
                                ParcelFileDescriptor.CREATOR);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(intValue, descriptor, intField3);
            }
            case 17: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int intField1000 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u03e8') {
                                        JvmClassMappingKt.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    intField1000 = JvmClassMappingKt.readInt(parcel, header);
                                    continue;
                                }
                                metadata = JvmClassMappingKt.createBundle(parcel, header);
                                continue;
                            }
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        windows = (CursorWindow[]) JvmClassMappingKt.createTypedArray(parcel, header,
                                CursorWindow.CREATOR);
                        continue;
                    }
                    columns = JvmClassMappingKt.createStringArray(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                DataHolder holder = new DataHolder(intField1000, columns, windows, intField3, metadata);
                // map each column name to its index
                holder.zab = new Bundle();
                int columnIndex = 0;
                while (true) {
                    String[] columnNames = holder.zag;
                    if (columnIndex >= columnNames.length) {
                        break;
                    }
                    holder.zab.putInt(columnNames[columnIndex], columnIndex);
                    columnIndex++;
                }
                // record the first row of each window
                CursorWindow[] holderWindows = holder.zah;
                holder.zac = new int[holderWindows.length];
                int rowCount = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    holder.zac[windowIndex] = rowCount;
                    int startPosition = holderWindows[windowIndex].getStartPosition();
                    rowCount += holderWindows[windowIndex].getNumRows() - (rowCount - startPosition);
                }
                holder.zad = rowCount;
                return holder;
            }
            case 18: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                int intField3 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    JvmClassMappingKt.skipUnknownField(parcel, header);
                                    continue;
                                }
                                intField4 = JvmClassMappingKt.readInt(parcel, header);
                                continue;
                            }
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        uri = (Uri) JvmClassMappingKt.createParcelable(parcel, header, Uri.CREATOR);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new WebImage(intValue, uri, intField3, intField4);
            }
            case 19: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        string = JvmClassMappingKt.createString(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new ClientIdentity(intValue, string);
            }
            case 20: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                        }
                        list = JvmClassMappingKt.createTypedList(parcel, header, MethodInvocation.CREATOR);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new TelemetryData(intValue, list);
            }
            case 21: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                long longField4 = 0L;
                long longField5 = 0L;
                String stringField6 = null;
                String stringField7 = null;
                int intField1 = 0;
                int intField2 = 0;
                int intField3 = 0;
                int intField8 = 0;
                int intField9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            intField1 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0002':
                            intField2 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0003':
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0004':
                            longField4 = JvmClassMappingKt.readLong(parcel, header);
                            continue;
                        case '\u0005':
                            longField5 = JvmClassMappingKt.readLong(parcel, header);
                            continue;
                        case '\u0006':
                            stringField6 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\u0007':
                            stringField7 = JvmClassMappingKt.createString(parcel, header);
                            continue;
                        case '\b':
                            intField8 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\t':
                            intField9 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6,
                        stringField7, intField8, intField9);
            }
            case 22: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                GoogleSignInAccount signInAccount = null;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    JvmClassMappingKt.skipUnknownField(parcel, header);
                                    continue;
                                }
                                signInAccount = (GoogleSignInAccount) JvmClassMappingKt.createParcelable(parcel, header,
                                        GoogleSignInAccount.CREATOR);
                                continue;
                            }
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        account = (Account) JvmClassMappingKt.createParcelable(parcel, header, Account.CREATOR);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zat(intValue, account, intField3, signInAccount);
            }
            case 23: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                IBinder binderField2 = null;
                ConnectionResult connectionResult = null;
                int intField1 = 0;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        JvmClassMappingKt.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    flagField5 = JvmClassMappingKt.readBoolean(parcel, header);
                                    continue;
                                }
                                flagField4 = JvmClassMappingKt.readBoolean(parcel, header);
                                continue;
                            }
                            connectionResult = (ConnectionResult) JvmClassMappingKt.createParcelable(parcel, header,
                                    ConnectionResult.CREATOR);
                            continue;
                        }
                        binderField2 = JvmClassMappingKt.readIBinder(parcel, header);
                        continue;
                    }
                    intField1 = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zav(intField1, binderField2, connectionResult, flagField4, flagField5);
            }
            case 24: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    JvmClassMappingKt.skipUnknownField(parcel, header);
                                    continue;
                                }
                                scopes = (Scope[]) JvmClassMappingKt.createTypedArray(parcel, header,
                                        Scope.CREATOR);
                                continue;
                            }
                            intField3 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        intField2 = JvmClassMappingKt.readInt(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zax(intValue, intField2, intField3, scopes);
            }
            case 25: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                int intField1 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        JvmClassMappingKt.skipUnknownField(parcel, header);
                                        continue;
                                    }
                                    intField5 = JvmClassMappingKt.readInt(parcel, header);
                                    continue;
                                }
                                intField4 = JvmClassMappingKt.readInt(parcel, header);
                                continue;
                            }
                            flagField3 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        }
                        flagField2 = JvmClassMappingKt.readBoolean(parcel, header);
                        continue;
                    }
                    intField1 = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(intField1, flagField2, flagField3, intField4, intField5);
            }
            case 26: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        JvmClassMappingKt.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = JvmClassMappingKt.readInt(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new zzak(intValue);
            }
            case 27:
                return new BinderWrapper(parcel);
            case 28: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                Feature[] features = null;
                ConnectionTelemetryConfiguration configuration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    JvmClassMappingKt.skipUnknownField(parcel, header);
                                    continue;
                                }
                                configuration = (ConnectionTelemetryConfiguration) JvmClassMappingKt.createParcelable(parcel,
                                        header, ConnectionTelemetryConfiguration.CREATOR);
                                continue;
                            }
                            intValue = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        }
                        features = (Feature[]) JvmClassMappingKt.createTypedArray(parcel, header, Feature.CREATOR);
                        continue;
                    }
                    bundle = JvmClassMappingKt.createBundle(parcel, header);
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                com.google.android.gms.common.internal.zzk result = new com.google.android.gms.common.internal.zzk();
                result.zza = bundle;
                result.zzb = features;
                result.zzc = intValue;
                result.zzd = configuration;
                return result;
            }
            default: {
                int end = JvmClassMappingKt.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootConfiguration = null;
                int[] intArrayField4 = null;
                int[] intArrayField6 = null;
                boolean flagField2 = false;
                boolean flagField3 = false;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            rootConfiguration = (RootTelemetryConfiguration) JvmClassMappingKt.createParcelable(parcel,
                                    header, RootTelemetryConfiguration.CREATOR);
                            continue;
                        case '\u0002':
                            flagField2 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0003':
                            flagField3 = JvmClassMappingKt.readBoolean(parcel, header);
                            continue;
                        case '\u0004':
                            intArrayField4 = JvmClassMappingKt.createIntArray(parcel, header);
                            continue;
                        case '\u0005':
                            intField5 = JvmClassMappingKt.readInt(parcel, header);
                            continue;
                        case '\u0006':
                            intArrayField6 = JvmClassMappingKt.createIntArray(parcel, header);
                            continue;
                        default:
                            JvmClassMappingKt.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                JvmClassMappingKt.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootConfiguration, flagField2, flagField3, intArrayField4,
                        intField5, intArrayField6);
            }
        }
    }
}
