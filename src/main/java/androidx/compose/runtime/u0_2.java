package androidx.compose.runtime;

/** The frame clock a recomposer runs its work on. */
public class u0_2 {
}
