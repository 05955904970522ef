package profiles;

import java.util.List;

/**
 * The encoder profiles of one quality: the default duration in seconds, the recommended file
 * format, and the audio and video profiles.
 */
public interface ProfileGroup {
    int getDefaultDurationSeconds();

    int getRecommendedFileFormat();

    List getAudioProfiles();

    List getVideoProfiles();
}
