package I4;

/** An entry ordered by its int key b, smallest first (drafts.SortKeys kind 4). */
public class c_2 {
    public int b;
}
