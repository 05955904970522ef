// The media3 MediaItem.LiveConfiguration.Builder under its renamed name; the same as media.LiveSettingsBuilder (which holds the real androidx.media3 builder).
package V2;

public final class s_2 extends media.LiveSettingsBuilder {
}
