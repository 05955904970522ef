package bo;

/** An entry ordered by its long key a (drafts.SortKeys kind 16). */
public class f_2 {
    public long a;
}
