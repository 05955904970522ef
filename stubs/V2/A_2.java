// Stand-in for media3 MediaMetadata (ExoPlayer, not served) under its renamed name; the same as media.MediaInfo.
package V2;

public final class A_2 extends media.MediaInfo {
    /** The empty metadata. */
    public static final A_2 B = new A_2();
}
