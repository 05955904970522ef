package B0;

/**
 * A text field's state: a holds its text (a), style (b), density (g) and font resolver (h); d is
 * its layout (null before the first layout); b tells whether it has focus; u runs its keyboard
 * actions and c is its keyboard controller (null when none).
 */
public class TextFieldState {
    public final Delegate a = new Delegate();
    public TextLayoutResultProxy layout;
    public boolean focused;
    public KeyboardActionRunner u;
    public androidx.compose.ui.platform.SoftwareKeyboardController c;

    public TextLayoutResultProxy d() {
        return layout;
    }

    public boolean b() {
        return focused;
    }

    public static final class Delegate {
        public E1.g_2 a;
        public Object b;
        public Object g;
        public Object h;
    }
}
