package I6;

/** An entry ordered by its long key b, largest first (drafts.SortKeys kind 5). */
public class a_2 {
    public long b;
}
