package app.ui.layout;

import app.ui.graphics.Holder2;

/** A model in a chain (next) that is refreshed in turn; sharedHolder is the values all of them compute from. */
public class GarneRexViewModel {
    public static final Holder2 sharedHolder = new Holder2();

    public GarneRexViewModel next;
    public Runnable onRefresh;

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
