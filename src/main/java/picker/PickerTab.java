package picker;

/**
 * The tab the photo picker opens on: the photos tab, its default. The served androidx.activity has
 * no tab option, so a request carries it without passing it on.
 */
public final class PickerTab {
    public static final PickerTab INSTANCE = new PickerTab();

    private PickerTab() {
    }
}
