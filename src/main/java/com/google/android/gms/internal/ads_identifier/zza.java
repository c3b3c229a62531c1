/*
 * Binder client proxy base for the advertising id interface. e() starts a request parcel stamped
 * with the fixed interface token, a subclass writes its arguments, and f() sends it and returns
 * the reply after checking it for a remote exception.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    private final IBinder b;
    private final String c;

    /**
     * Every request starts with the same token, because the constructor stores the fixed
     * descriptor.
     */
    protected final Parcel e() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.c);
        return obtain;
    }

    /**
     * The request parcel is always recycled here, so callers must not reuse it. On success the
     * caller owns the returned reply and must recycle it.
     */
    protected final Parcel f(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.b.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // A runtime failure recycles the reply before rethrowing, since no caller will receive
            // it.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    // The descriptor argument is ignored; this proxy always talks to the advertising id service.
    protected zza(IBinder iBinder, String descriptor) {
        this.b = iBinder;
        this.c = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.b;
    }
}
