/*
 * Advertising id service proxy. zzc() sends transaction 1 carrying only the interface token and
 * reads a string reply. C() sends transaction 2 with an argument written by zzc.a and decodes the
 * reply with zzc.b.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final boolean C(boolean flag) throws RemoteException {
        Parcel data = e();
        zzc.a(data, true);
        Parcel reply = f(2, data);
        boolean result = zzc.b(reply);
        // f() hands the reply to its caller, so each method recycles it once it has been read.
        reply.recycle();
        return result;
    }

    zzd(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override // com.google.android.gms.internal.ads_identifier.zzf
    public final String zzc() throws RemoteException {
        Parcel reply = f(1, e());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
