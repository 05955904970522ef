package app.camera5;

/**
 * Constructor order is name, descriptor, weight; references are kept as passed.
 */
public final class FilterItem {

    public final CacheStorage descriptor;
    public final String name;
    public final float weight;

    public FilterItem(String name, CacheStorage descriptor, float weight) {
        this.name = name;
        this.descriptor = descriptor;
        this.weight = weight;
    }
}
