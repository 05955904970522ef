package codec;

/** A media codec's name and whether it can be configured without a surface (detached). */
public final class CodecInfo {
    public final String name;
    public final boolean detachedSurface;

    public CodecInfo(String name, boolean detachedSurface) {
        this.name = name;
        this.detachedSurface = detachedSurface;
    }
}
