package sound;

import java.util.List;

import media.encoder.TallarelService;

/**
 * The sound sources of a trimmed recording: the muxer's audio-sender factory over the given clips.
 */
public final class SoundSourceCollection extends TallarelService {

    public SoundSourceCollection(int kind, List clips) {
        super(kind, clips);
    }
}
