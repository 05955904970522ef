package profiles;

/**
 * Gives the encoder profiles: whether there are any for a quality, the group of them, and the
 * audio settings it resolves.
 */
public interface SessionStateValue {
    boolean hasProfiles(int quality);

    ProfileGroup getProfiles(int quality);

    Object get();
}
