package com.fenriro.sdk.effect_player;

import androidx.annotation.Keep;

import com.fenriro.sdk.types.FeatureId;

import java.util.HashSet;

/**
 * Effect parameters grouped in a special type
 */
@Keep
public final class EffectInfo {
    /**
     * path to the effect
     */
    final String url;
    /**
     * list of recognizer features which are required by the effect
     */
    final HashSet<FeatureId> recognizerFeatures;
    /**
     * true if the effect uses the sound
     */
    final boolean usesAudio;
    /**
     * true if the effect uses the video
     */
    final boolean usesVideo;
    /**
     * true if the effect uses touches
     */
    final boolean usesTouches;
    /**
     * true if the effect uses result of background separation
     */
    final boolean usesBgSeparation;

    /**
     * Nothing is checked here, so a null url or feature set is stored as given and printed as
     * "null" by toString.
     */
    public EffectInfo(final String url, final HashSet<FeatureId> recognizerFeatures, final boolean usesAudio,
                      final boolean usesVideo, final boolean usesTouches, final boolean usesBgSeparation) {
        this.url = url;
        // The set is stored by reference, not copied, so later changes made by the caller show
        // through getRecognizerFeatures.
        this.recognizerFeatures = recognizerFeatures;
        this.usesAudio = usesAudio;
        this.usesVideo = usesVideo;
        this.usesTouches = usesTouches;
        this.usesBgSeparation = usesBgSeparation;
    }

    /**
     * Returns the stored set itself; mutating it changes this object's state even though the field
     * is final.
     */
    public HashSet<FeatureId> getRecognizerFeatures() {
        return recognizerFeatures;
    }

    public String getUrl() {
        return url;
    }

    public boolean getUsesAudio() {
        return usesAudio;
    }

    public boolean getUsesBgSeparation() {
        return usesBgSeparation;
    }

    public boolean getUsesTouches() {
        return usesTouches;
    }

    public boolean getUsesVideo() {
        return usesVideo;
    }

    @Override
    public String toString() {
        return "EffectInfo{" +
                "url=" + url +
                ",recognizerFeatures=" + recognizerFeatures +
                ",usesAudio=" + usesAudio +
                ",usesVideo=" + usesVideo +
                ",usesTouches=" + usesTouches +
                ",usesBgSeparation=" + usesBgSeparation +
                "}";
    }
}
