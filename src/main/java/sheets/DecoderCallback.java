package sheets;

/**
 * The insets settings of a bottom sheet's container: behavior is the sheet's BottomSheetBehavior;
 * applyGestureInsets tells whether the gesture insets count toward its peek height.
 */
public class DecoderCallback {
    public Object behavior;
    public boolean applyGestureInsets;
}
