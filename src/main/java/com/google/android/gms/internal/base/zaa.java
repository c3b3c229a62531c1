/*
 * Binder client proxy base for interfaces in this package. e() makes a request parcel stamped with
 * the descriptor passed to the constructor. Subclasses then pass that parcel either to f(), for a
 * two-way call whose reply is checked for a remote exception and then discarded, or to i(), for a
 * one-way call with no reply.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zaa implements IInterface {
    private final IBinder b;
    private final String c;

    protected final Parcel e() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.c);
        return obtain;
    }

    protected final void f(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.b.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws, so callers
            // must not touch the request afterwards.
            parcel.recycle();
            obtain.recycle();
        }
    }

    // One-way call; the transaction code is always 1.
    protected final void i(int i, Parcel parcel) {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is needed.
            this.b.transact(1, parcel, null, 1);
        } catch (RemoteException e) {
            // i() declares no checked exceptions, so the RemoteException is rethrown unchecked.
            // The return type only lets this throw statement compile.
            throw sneakyThrow(e);
        } finally {
            parcel.recycle();
        }
    }

    protected zaa(IBinder iBinder, String descriptor) {
        this.b = iBinder;
        this.c = descriptor;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.b;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
