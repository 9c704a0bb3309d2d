// Stand-in for the ads SDK (not rebuilt here): why an ad did not load.
package t1;

public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
