// Stand-in for the ads SDK (not rebuilt here): the callback of an ad load.
package androidx.activity.result;

import t1.j_2;

public abstract class c_2 {
    /** The load failed. */
    public abstract void i(j_2 error);

    /** The ad loaded. */
    public abstract void j(Object ad);
}
