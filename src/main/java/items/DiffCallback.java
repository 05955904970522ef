package items;

/** The type under which Java code holds TimelineEditorFragment's Kotlin companion object. */
public interface DiffCallback {
}
