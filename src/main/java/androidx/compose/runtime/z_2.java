package androidx.compose.runtime;

/** A composition a recomposer holds. */
public interface z_2 {
}
