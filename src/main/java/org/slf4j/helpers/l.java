package org.slf4j.helpers;

import android.util.Range;
import android.util.Rational;

import audiospec.AudioProfile;
import samplerate.SampleRateResult;

/** Audio settings helpers under their short name: the source and format of a profile, and the sample rates to use. */
public final class l {
    private l() {
    }

    /** The audio source of the profile. */
    public static int a(AudioProfile profile) {
        return profile.source;
    }

    /** The audio format of the profile. */
    public static int b(AudioProfile profile) {
        return profile.format;
    }

    /**
     * The capture rate is the wanted rate kept inside the supported range; the encode rate is the
     * capture rate scaled by ratio (the capture rate itself without one).
     */
    public static SampleRateResult c(Range<Integer> supported, int wanted, int channelCount, int format, Rational ratio) {
        int capture = supported == null ? wanted : supported.clamp(wanted);
        int encode = ratio == null ? capture : (int) Math.round(capture * ratio.doubleValue());
        return new SampleRateResult(capture, encode);
    }
}
