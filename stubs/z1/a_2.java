// Stand-in for the ads SDK (not rebuilt here): the interstitial ad. There is no ad server, so every load fails.
package z1;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import t1.e_2;
import t1.j_2;

public abstract class a_2 extends ActivityObserver {
    /** Answers through the failure callback with the SDK's "no fill" code, 3. */
    public static void a(Context context, String adUnitId, e_2 request, c_2 callback) {
        callback.i(new j_2(3, "No ad server"));
    }

    /** Shows the ad: the same as onInteraction. */
    public final void notifyActivity(Activity activity) {
        onInteraction(activity);
    }
}
