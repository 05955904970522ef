package J6;

/**
 * An effect drawable that can drop its rendered content: CaptionsEditorViewModel.reloadEffect
 * calls d() on such a drawable before it refreshes the drawable's entry.
 */
public interface c_2 {
    void d();
}
