/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming
 * transactions to the subclass's P0.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zab extends Binder implements IInterface {
    protected abstract boolean P0(int i, Parcel parcel, Parcel parcel2, int i2);

    protected zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Higher codes are system transactions that
        // Binder may answer itself, and any it leaves unhandled still reach P0.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // App-range codes must begin with this interface's token; enforceInterface throws
            // SecurityException on a mismatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return P0(i, parcel, parcel2, i2);
    }
}
