package F0;

/**
 * A text field's selection manager: d its state, b its offset mapping, o the handle being dragged;
 * j gives its value, g the position of the current drag (null when none).
 */
public class TextFieldSelectionManager {
    public B0.TextFieldState d;
    public K1.t_2 b;
    public final androidx.compose.runtime.MutableState o = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public K1.z_2 value = new K1.z_2();

    public K1.z_2 j() {
        return value;
    }

    public c1.c_2 dragPosition;

    public c1.c_2 g() {
        return dragPosition;
    }
}
