package W0;

import androidx.compose.ui.Modifier;

/**
 * A modifier node under its short name: v0 answers whether the node is invalidated on its own
 * when its modifier changes, y0 runs when the node is attached and z0 when it is detached.
 */
public abstract class ModifierNode extends Modifier.Node {

    public boolean v0() {
        return true;
    }

    public void y0() {
    }

    public void z0() {
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return v0();
    }

    @Override
    public void onAttach() {
        y0();
    }

    @Override
    public void onDetach() {
        z0();
    }
}
