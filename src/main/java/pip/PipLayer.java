package pip;

import kotlin.jvm.functions.Function2;

/**
 * One picture-in-picture layer: what it shows and the function that places it, called with the
 * draw size and the layer's image size and answering a PipFrame.
 */
public final class PipLayer {
    public final PipLayerType type;
    public final Function2 frameFunction;

    public PipLayer(PipLayerType type, Function2 frameFunction) {
        this.type = type;
        this.frameFunction = frameFunction;
    }

    @Override
    public String toString() {
        return "PipLayer(type=" + type + ")";
    }
}
