package layout;

/** Which edge of the screen a camera panel sits at. */
public enum PanelGravity {
    TOP,
    BOTTOM
}
