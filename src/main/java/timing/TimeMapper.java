package timing;

/** Maps a time (a position or a duration) to another timeline; the result is a Long. */
public interface TimeMapper {
    Object convert(long time);
}
