package app.media3;

/**
 * Stand-in for the payment sheet's wallet option picked with its own settings: whether it updates
 * a Shop Pay order, and two optional values (null by default). The mask marks the arguments left
 * at their defaults.
 */
public final class MediaOptions {
    public final boolean isShopPayUpdate;
    public final Object first;
    public final Object second;

    public MediaOptions(boolean isShopPayUpdate, Object first, Object second, int mask) {
        this.isShopPayUpdate = isShopPayUpdate;
        this.first = (mask & 2) != 0 ? null : first;
        this.second = (mask & 4) != 0 ? null : second;
    }
}
