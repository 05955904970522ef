package A7;

/** An item placed on the timeline, ordered by where it starts (drafts.SortKeys kind 17). */
public interface a_2 {
    long getStartOnTimelineMs();
}
