package c.d.b.a.f.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' native ad loader builder, under the shrunk name its callers use.
 * It keeps the AdListener handed in, which hears how a load went.
 */
public final class t12 {

    private r02 adListener;

    public void a(h3 adLoadedListener) throws RemoteException {
    }

    public void a(w0 options) throws RemoteException {
    }

    public void a(r02 listener) throws RemoteException {
        adListener = listener;
    }

    /** Builds the loader's settings. */
    public t12 s0() throws RemoteException {
        return this;
    }

    /** Reports a failed load to the AdListener, if one was handed in. */
    public void reportFailure(int errorCode) {
        if (adListener != null) {
            adListener.a.onAdFailedToLoad(errorCode);
        }
    }
}
