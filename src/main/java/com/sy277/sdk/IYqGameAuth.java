/*
 * Carries one call, auth(), across processes over Binder. A service subclasses Stub and implements
 * auth(); a client wraps the IBinder it gets with asInterface and calls auth() on the result.
 * Stub.onTransact unpacks incoming calls and Proxy packs outgoing ones, so both sides must agree
 * on DESCRIPTOR and the transaction code.
 */
package com.sy277.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the SDK auth service (written in the form the aidl tool generates):
 * auth() returns the cached account JSON of the logged-in user.
 */
public interface IYqGameAuth extends IInterface {

    String auth() throws RemoteException;

    abstract class Stub extends Binder implements IYqGameAuth {
        private static final String DESCRIPTOR = "com.sy277.sdk.IYqGameAuth";
        static final int TRANSACTION_auth = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * In the same process this returns the Stub itself, so calls run directly; across
         * processes it returns a Proxy that forwards each call over the binder.
         */
        public static IYqGameAuth asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IYqGameAuth) return (IYqGameAuth) iin;
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // enforceInterface throws when the parcel's interface token is not DESCRIPTOR, so
                // each call must start with writeInterfaceToken.
                case TRANSACTION_auth:
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.auth();
                    // writeNoException comes before the result so that the caller's readException
                    // finds no error.
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IYqGameAuth {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String auth() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a blocking two-way call that waits for the reply.
                    mRemote.transact(TRANSACTION_auth, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
