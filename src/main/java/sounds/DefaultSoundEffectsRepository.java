package sounds;

/** The editor's sound effects (the SoundEffectsRepository definition); the editor view model only keeps it. */
public final class DefaultSoundEffectsRepository implements SoundEffectsRepository {
}
