package pe;

/** An entry ordered by its int key d, smallest first (drafts.SortKeys default kind). */
public class e_2 {
    public int d;
}
