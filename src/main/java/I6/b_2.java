package I6;

/** An element ordered by the simple name of its class (drafts.SortKeys kind 15). */
public interface b_2 {
}
