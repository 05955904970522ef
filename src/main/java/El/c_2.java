package El;

/** Marker annotation carried over from the Kotlin runtime; it has no effect. */
public @interface c_2 {
}
