package filters;

/** Which video profiles to keep: by HDR format and bit depth (-1 keeps any). */
public final class ProfileFilter {
    public final int hdrFormat;
    public final int bitDepth;

    public ProfileFilter(int hdrFormat, int bitDepth) {
        this.hdrFormat = hdrFormat;
        this.bitDepth = bitDepth;
    }
}
