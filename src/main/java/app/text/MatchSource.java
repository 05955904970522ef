package app.text;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * What MatchRangeIterator splits: the text, the most ranges to produce (0 or less for no limit)
 * and the finder, which gives the index and length of the next delimiter at or after a start
 * index, or null when there is none.
 */
public final class MatchSource {
    public final CharSequence text;
    public final int limit;
    public final Function2<CharSequence, Integer, Pair<Integer, Integer>> finder;

    public MatchSource(CharSequence text, int limit, Function2<CharSequence, Integer, Pair<Integer, Integer>> finder) {
        this.text = text;
        this.limit = limit;
        this.finder = finder;
    }
}
