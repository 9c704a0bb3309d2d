// Stand-in for the androidx core library's accessibility view command.
package i0;

import android.view.View;

public interface f_2 {
    /** Performs the command on the view; true when it was handled. */
    boolean a(View view);
}
