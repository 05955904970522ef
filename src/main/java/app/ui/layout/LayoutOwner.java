package app.ui.layout;

/** The layout state of a layout node (node): measuring, lookahead, placement order and owner. */
public class LayoutOwner {
    public final LayoutOwnerHolder node;
    public final MeasureState measureState;
    public LookaheadState lookaheadState;
    public boolean pending;
    public int nextChildPlaceOrder;
    public Object layoutData;
    public Owner owner;

    public LayoutOwner(LayoutOwnerHolder node) {
        this.node = node;
        this.measureState = new MeasureState(this);
    }

    public Owner requireOwner() {
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }

    /** What a layout is attached to: told of layout changes. */
    public interface Owner {
        void onLayoutChange(Object layoutData);
    }
}
