package km;

/** A value that km.q_2.b can order (drafts.SortKeys kind 24). */
public interface p_2 extends Comparable<p_2> {
}
