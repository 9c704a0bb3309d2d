// Stand-in for the ads SDK (not rebuilt here): the SDK's one instance, which MainActivity initialises.
package x1;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import n2.b2_2;
import w1.c_2;

public final class w1_2 {
    private static final w1_2 INSTANCE = new w1_2();

    /** Guards b, c and d. */
    public final Object a = new Object();
    /** The listeners waiting for initialisation to end. */
    public final List<c_2> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    /** Guards the start of initialisation. */
    public final Object e = new Object();
    /** The settings manager, made by e(Context). */
    public Manager f;
    /** The request configuration. */
    public final Object g = new Object();

    public static w1_2 b() {
        return INSTANCE;
    }

    /** Whether the SDK is initialised. */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }

    /** Makes the settings manager once. */
    public void e(Context context) {
        if (f == null) f = new Manager();
    }

    /** Initialises on the calling thread and tells each queued listener. */
    public void d(Context context) {
        List<c_2> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (c_2 listener : listeners) listener.a();
    }

    /** The SDK's settings manager. */
    public static final class Manager {
        public v1_2 listener;
        public b2_2 adapter;

        public void u(v1_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void C0(b2_2 adapter) {
            this.adapter = adapter;
        }
    }
}
