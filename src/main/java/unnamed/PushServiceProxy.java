/*
 * Forwards invoke calls over a Binder to a remote IAIDLInvoke service. invoke writes an interface
 * token, a presence flag with the data buffer, and the callback's binder into a Parcel, then sends
 * transaction code 2 as a one-way call. The parcel is recycled in the finally block whether or not
 * the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.asus.push.DataBuffer;
import cn.asus.push.IAIDLCallback;
import cn.asus.push.IAIDLInvoke;

public final class PushServiceProxy implements IAIDLInvoke {
    public static IAIDLInvoke sInstance;
    public IBinder remote;

    public PushServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override // cn.asus.push.IAIDLInvoke
    public final void invoke(DataBuffer dataBuffer, IAIDLCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("cn.asus.push.IAIDLInvoke");
            if (dataBuffer != null) {
                // A 1 marks that a buffer follows and a 0 marks null, so the receiver knows
                // whether to read one.
                parcel.writeInt(1);
                dataBuffer.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // A null callback is written as a null binder.
            parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // One-way call; fall back to the default implementation when the transaction is not handled
            if (!this.remote.transact(2, parcel, null, 1) && IAIDLInvoke.Stub.getDefaultImpl() != null) {
                IAIDLInvoke.Stub.getDefaultImpl().invoke(dataBuffer, callback);
            }
        } finally {
            parcel.recycle();
        }
    }
}
