// Stand-in for the ads SDK (not rebuilt here): the SDK's flags.
package n2;

import android.content.Context;

public final class q_2 {
    /** Initialise on a background thread. */
    public static final w g = new w(false);

    /** Loads the flags: this stand-in's flags are fixed, so nothing is read. */
    public static void a(Context context) {
    }
}
