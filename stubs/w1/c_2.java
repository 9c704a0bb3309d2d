// Stand-in for the ads SDK (not rebuilt here): told when initialisation ends.
package w1;

public interface c_2 {
    void a();
}
