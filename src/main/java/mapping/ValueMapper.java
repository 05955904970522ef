package mapping;

/**
 * Maps a value to the form a reply carries. The values handed here are already in a form the
 * channel's codec writes, so each one is passed on as it is.
 */
public final class ValueMapper {
    private ValueMapper() {
    }

    public static Object map(Object value) {
        return value;
    }
}
