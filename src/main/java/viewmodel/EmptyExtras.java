package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Creation extras that hold nothing (androidx.lifecycle.viewmodel.CreationExtras.Empty under its short name). */
public final class EmptyExtras extends CreationExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
