package app.ui.layout;

/** The measure and placement state of a layout (layoutOwner), and its inner layer. */
public class MeasureState {
    public final LayoutOwner layoutOwner;
    public final Counter alignments = new Counter();
    public boolean relayoutRequested;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousPlaceOrder = Integer.MAX_VALUE;
    public boolean placed;
    public Usage usage = Usage.NotUsed;
    public Layer layer;

    public MeasureState(LayoutOwner layoutOwner) {
        this.layoutOwner = layoutOwner;
    }

    public Layer innerLayer() {
        return layer;
    }

    public void markNotPlaced() {
        placed = false;
    }

    /** The inner layer of a layout, with its measured result. */
    public interface Layer {
        Result layoutResult();
    }

    /** A measured result that places the children. */
    public interface Result {
        void placeChildren();
    }
}
