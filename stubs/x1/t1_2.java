// Stand-in for the ads SDK (not rebuilt here): initialises the SDK on the second executor's thread.
package x1;

import android.content.Context;

import w1.c_2;

public final class t1_2 extends s1_2 {
    public t1_2(w1_2 sdk, Context context, c_2 listener) {
        super(sdk, context, listener);
    }
}
