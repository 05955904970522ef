package app.zenteto;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

/**
 * MusicEffectType ordinals mapped to the case numbers the music editor switches on: 1 a track, 2 a
 * camera track (both can be edited and deleted), 3 a voice-over (which also takes the voice
 * effects). 0 is any other type.
 */
public abstract class MusicEffectTypeMapping {
    public static final int[] $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType;

    static {
        int[] mapping = new int[MusicEffectType.values().length];
        mapping[MusicEffectType.TRACK.ordinal()] = 1;
        mapping[MusicEffectType.CAMERA_TRACK.ordinal()] = 2;
        mapping[MusicEffectType.VOICE.ordinal()] = 3;
        $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType = mapping;
    }
}
