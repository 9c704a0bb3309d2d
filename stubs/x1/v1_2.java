// Stand-in for the ads SDK (not rebuilt here): the SDK's own initialisation listener.
package x1;

public final class v1_2 {
    public final w1_2 sdk;

    public v1_2(w1_2 sdk) {
        this.sdk = sdk;
    }
}
