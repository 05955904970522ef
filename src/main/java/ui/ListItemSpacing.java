package ui;

/** The width of a payment method's icon in a row (dp); a row's trailing content is indented by it. */
public final class ListItemSpacing {
    public static final float spacing = 24.0f;

    private ListItemSpacing() {
    }
}
