/*
 * Client side of a Binder interface whose one call, transmit, sends a Bundle across processes.
 * asInterface returns the same-process implementation when the binder holds one under the
 * descriptor string. Otherwise it wraps the binder in Proxy, which writes the Bundle into a Parcel
 * and sends it as transaction code 1, with a static default implementation as fallback.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {
    void transmit(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements McsSdkService {

        public static McsSdkService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A non-null result means the implementation lives in this process, so it is used
            // directly without parceling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof McsSdkService)) {
                return new Proxy(iBinder);
            }
            return (McsSdkService) queryLocalInterface;
        }

        public static McsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements McsSdkService {
            /**
             * Used by transmit only when the remote transact returns false; it stays null unless
             * set from outside.
             */
            public static McsSdkService sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void transmit(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // A 1 or 0 flag is written before the Bundle so the receiving side can tell a
                    // null argument from a present one.
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call wait for the reply; readException then rethrows any
                    // exception the remote side recorded.
                    if (remote.transact(1, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        getDefaultImpl().transmit(bundle);
                    }
                } finally {
                    // Parcels come from a shared pool, so both go back in finally even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
