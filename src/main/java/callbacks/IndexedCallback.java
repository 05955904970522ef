package callbacks;

/**
 * An empty callback picked by index: 29 is the start action of the AI-clipping panel animations
 * (as UnitSupplier(29) is in the fragment), 17 the callback handed to the screen pipeline. Every
 * index does nothing and returns Unit.
 */
public final class IndexedCallback implements Tl.a_2 {
    public final int index;

    public IndexedCallback(int index) {
        this.index = index;
    }

    @Override
    public final Object d() {
        return El.C_2.a;
    }
}
