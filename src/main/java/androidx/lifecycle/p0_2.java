package androidx.lifecycle;

/** ViewModelStoreOwner (androidx.lifecycle.ViewModelStoreOwner) under its short name. */
public interface p0_2 extends ViewModelStoreOwner {
}
