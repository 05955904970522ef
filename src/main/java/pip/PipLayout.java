package pip;

import java.util.Collections;
import java.util.List;

/**
 * The picture-in-picture layers of a PiP mode, drawn in list order; EMPTY means no PiP. The camera
 * keeps it and hands it to the render thread (message 23).
 */
public final class PipLayout {
    public static final PipLayout EMPTY = new PipLayout(Collections.emptyList());

    public final List<PipLayer> layers;

    public PipLayout(List layers) {
        this.layers = layers;
    }

    @Override
    public String toString() {
        return "PipLayout(layers=" + layers + ")";
    }
}
