package androidx.compose.runtime;

/** The work a recomposer runs once it is registered. */
public class U_2 {
}
