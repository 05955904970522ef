package androidx.lifecycle;

/**
 * ViewModelProvider.Factory under its short name: a builds the view model of the given class.
 */
public interface l0_2 extends ViewModelProvider.Factory {
    j0_2 a(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
