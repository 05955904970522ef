package em;

/** A callable whose name (b) orders reflected members (drafts.SortKeys kind 23). */
public interface T_2 {
    String b();
}
