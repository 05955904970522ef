package androidx.lifecycle;

/** ViewModelStore (androidx.lifecycle.ViewModelStore) under its short name. */
public class o0_2 extends ViewModelStore {
    public o0_2() {
        super();
    }
}
