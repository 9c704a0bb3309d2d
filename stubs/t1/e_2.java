// Stand-in for the ads SDK (not rebuilt here): an ad request, made from its builder.
package t1;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
