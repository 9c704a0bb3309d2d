// Stand-in for the ads SDK (not rebuilt here): initialises the SDK on an executor's thread.
package x1;

import android.content.Context;

import w1.c_2;

public class s1_2 implements Runnable {
    private final w1_2 sdk;
    private final Context context;

    /** The listener is already queued on the SDK, which tells it when initialisation ends. */
    public s1_2(w1_2 sdk, Context context, c_2 listener) {
        this.sdk = sdk;
        this.context = context;
    }

    @Override
    public void run() {
        sdk.d(context);
    }
}
