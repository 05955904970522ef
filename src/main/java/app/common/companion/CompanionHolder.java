package app.common.companion;

/** The type under which Java code holds a fragment's Kotlin companion object. */
public interface CompanionHolder {
}
