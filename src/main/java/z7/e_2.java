package z7;

/** An entry ordered by its long key c (drafts.SortKeys kind 19). */
public class e_2 {
    public long c;
}
