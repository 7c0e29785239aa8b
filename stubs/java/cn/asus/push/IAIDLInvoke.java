// Stand-in for the phone maker's push SDK (cn.asus.push): IAIDLInvoke, the push service's binder interface.
package cn.asus.push;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAIDLInvoke extends IInterface {
    void invoke(DataBuffer dataBuffer, IAIDLCallback callback) throws RemoteException;

    abstract class Stub {
        private static IAIDLInvoke defaultImpl;

        /** The implementation used when the remote side does not handle a transaction, or null. */
        public static IAIDLInvoke getDefaultImpl() {
            return defaultImpl;
        }

        public static boolean setDefaultImpl(IAIDLInvoke impl) {
            if (defaultImpl != null || impl == null) {
                return false;
            }
            defaultImpl = impl;
            return true;
        }
    }
}
