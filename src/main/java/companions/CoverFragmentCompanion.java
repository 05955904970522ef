package companions;

/** The type under which Java code holds a screen fragment's Kotlin companion object. */
public interface CoverFragmentCompanion {
}
