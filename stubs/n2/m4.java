// Stand-in for the ads SDK (not rebuilt here): the SDK's executors.
package n2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class m4 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
