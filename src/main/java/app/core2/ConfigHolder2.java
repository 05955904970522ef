/*
 * Holds one FontFamily, read by casting field b of a U3.n_2 source.
 */
package app.core2;

public final class ConfigHolder2 {
    public final FontFamily config;

    public ConfigHolder2(U3.n_2 source) {
        this.config = (FontFamily) source.b;
    }
}
