package Ha;

/** An entry ordered by its name a, then by the time p() (drafts.SortKeys kind 10). */
public abstract class c_2 {
    public String a;

    public abstract long p();
}
