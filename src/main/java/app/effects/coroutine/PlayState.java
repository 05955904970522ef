/*
 * Playback states, each carrying an optional icon attribute resource id; USER_TRACKING_TIMELINE
 * carries none, so getIconAttrResId returns null for it.
 */
package app.effects.coroutine;

public enum PlayState {
    PAUSED(Integer.valueOf(2130970612)),
    PLAYING(Integer.valueOf(2130970610)),
    PLAYING_ALONG_WITH_EFFECT(Integer.valueOf(2130970611)),
    USER_TRACKING_TIMELINE(null);

    private final Integer iconAttrResId;

    PlayState(Integer num) {
        this.iconAttrResId = num;
    }

    public final Integer getIconAttrResId() {
        return this.iconAttrResId;
    }
}
