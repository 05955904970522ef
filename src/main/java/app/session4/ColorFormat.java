package app.session4;

/**
 * The color layout of a picture: packed RGB, or Y, U and V planes with U and V at half width and
 * height (YUV420, and YUV420J with full-range luma), half width (YUV422) or full size (YUV444),
 * or luma alone (MONO).
 */
public enum ColorFormat {
    RGB(1, 0, 0),
    YUV420(3, 1, 1),
    YUV420J(3, 1, 1),
    YUV422(3, 1, 0),
    YUV444(3, 0, 0),
    MONO(1, 0, 0);

    /** How many planes the picture has. */
    public final int planes;
    /** How far the chroma planes' width and height are shifted down from the luma plane's. */
    public final int chromaWidthShift;
    public final int chromaHeightShift;
    /** The same shifts by plane (luma, then the two chroma planes). */
    public final int[] widthShifts;
    public final int[] heightShifts;

    ColorFormat(int planes, int chromaWidthShift, int chromaHeightShift) {
        this.planes = planes;
        this.chromaWidthShift = chromaWidthShift;
        this.chromaHeightShift = chromaHeightShift;
        this.widthShifts = new int[]{0, chromaWidthShift, chromaWidthShift};
        this.heightShifts = new int[]{0, chromaHeightShift, chromaHeightShift};
    }
}
