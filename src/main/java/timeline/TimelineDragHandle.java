package timeline;

/** The handle a timeline drag is made with. */
public interface TimelineDragHandle {
}
