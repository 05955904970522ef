/*
 * Keeps one quality's default duration, recommended file format, and audio and video profile
 * lists, and returns them through the ProfileGroup getters. Objects are built only through create,
 * which copies each list into a new ArrayList and wraps the copy as unmodifiable. Later changes to
 * the caller's lists therefore don't show here, and getter callers can't add or remove entries;
 * the profile objects inside are shared, not copied.
 */
package profiles;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A ProfileGroup whose values are fixed when it is made; the lists are copied. */
public final class ImmutableProfileGroup implements ProfileGroup {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List audioProfiles;
    private final List videoProfiles;

    private ImmutableProfileGroup(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * A null list makes the ArrayList copy throw NullPointerException; an empty list gives an
     * empty unmodifiable list.
     */
    public static ImmutableProfileGroup create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        return new ImmutableProfileGroup(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList(audioProfiles)),
                Collections.unmodifiableList(new ArrayList(videoProfiles)));
    }

    @Override
    public int getDefaultDurationSeconds() {
        return defaultDurationSeconds;
    }

    @Override
    public int getRecommendedFileFormat() {
        return recommendedFileFormat;
    }

    @Override
    public List getAudioProfiles() {
        return audioProfiles;
    }

    @Override
    public List getVideoProfiles() {
        return videoProfiles;
    }
}
