// Stand-in for media3 MediaItem.RequestMetadata (ExoPlayer, not served) under its renamed name; the same as media.RequestInfo.
package V2;

public final class v_2 extends media.RequestInfo {
    /** The empty request metadata. */
    public static final v_2 a = new v_2();
}
