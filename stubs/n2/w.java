// Stand-in for the ads SDK (not rebuilt here): a flag; a and b choose a background thread for initialisation.
package n2;

public final class w {
    public static final w a = new w(false);
    public static final w b = new w(false);

    private final Object value;

    public w(Object value) {
        this.value = value;
    }

    public Object c() {
        return value;
    }
}
