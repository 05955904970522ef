package androidx.compose.runtime;

/** State (androidx.compose.runtime.State): a value that composition reads. */
public interface O0_2 extends State<Object> {
}
