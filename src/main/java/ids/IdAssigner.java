package ids;

/** Gives each id it is shown a number of its own, the same number every time. */
public interface IdAssigner {
    long getOrAssignId(long id);
}
