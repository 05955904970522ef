// Stand-in for media3 MediaItem.LiveConfiguration.Builder (ExoPlayer, not served) under its renamed name; the same as media.LiveSettingsBuilder.
package V2;

public final class s_2 extends media.LiveSettingsBuilder {
}
