package results;

/**
 * Maps a request or payload, with its parameters, to the result sent on.
 */
public interface ResultMapper {
    Object map(Object source, Object params);
}
