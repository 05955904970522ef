// The media3 MediaItem.RequestMetadata under its renamed name; the same as media.RequestInfo (which holds the real androidx.media3 metadata).
package V2;

public final class v_2 extends media.RequestInfo {
    /** The empty request metadata. */
    public static final v_2 a = new v_2();
}
