package W1;

/** An entry ordered by its int key b, smallest first (drafts.SortKeys kind 14). */
public class g_2 {
    public int b;
}
