package km;

/** Orders two km.p_2 values; null when either is missing (drafts.SortKeys kind 24 counts that as equal). */
public final class q_2 {
    private q_2() {
    }

    public static Integer b(p_2 first, p_2 second) {
        if (first == null || second == null) {
            return null;
        }
        return first.compareTo(second);
    }
}
