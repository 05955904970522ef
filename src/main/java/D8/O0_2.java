package D8;

/** A fragment with its own view model (A1_2) and a qualified app.editor.effects.A0_2. */
public class O0_2 extends androidx.fragment.app.z_2 {
}
