package types;

/** Maps a type to the projection that replaces it; null where it is left as it is. */
public interface TypeSubstitution {
    Object get(Object type);
}
