package crypto;

/**
 * One of several small parts picked by kind: kind 2 is the cipher stage of a screen pipeline; kind
 * 13 stands for the default settings transform (settings of an unknown version).
 */
public final class CipherUtils {
    public final int kind;

    public CipherUtils(int kind) {
        this.kind = kind;
    }
}
