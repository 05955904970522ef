package layout;

/** A modifier node told when its layout has been placed, with the placed coordinates. */
public interface PlacementAwareNode {
    void onPlaced(Object coordinates);
}
