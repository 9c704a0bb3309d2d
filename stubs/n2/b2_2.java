// Stand-in for the ads SDK (not rebuilt here): the mediation adapter set on the settings manager.
package n2;

public final class b2_2 {
}
