// Stand-in for the ads SDK (not rebuilt here): reads the SDK's flags.
package x1;

import n2.w;

public final class l_2 {
    public static final l_2 d = new l_2();

    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(w flag) {
            return flag.c();
        }
    }
}
