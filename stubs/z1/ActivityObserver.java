// Stand-in for the ads SDK (not rebuilt here): an ad that is shown when the user acts.
package z1;

import android.app.Activity;

public abstract class ActivityObserver {
    /** Shows the ad over the activity. */
    public abstract void onInteraction(Activity activity);
}
