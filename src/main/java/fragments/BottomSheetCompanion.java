package fragments;

/** The type under which Java code holds a bottom sheet's Kotlin companion object. */
public interface BottomSheetCompanion {
}
