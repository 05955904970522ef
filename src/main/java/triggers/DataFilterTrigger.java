package triggers;

/** The scope a keyboard action runs in. */
public interface DataFilterTrigger {
}
