package androidx.lifecycle;

/**
 * LiveData under its short member names: d getValue, e observe, f observeForever, i postValue,
 * j removeObserver, l setValue. O_2 and N_2 are the LiveData classes that carry it.
 */
public interface K_2<T> {
    T getValue();

    void setValue(T value);

    void postValue(T value);

    void observe(LifecycleOwner owner, Observer<? super T> observer);

    void observeForever(Observer<? super T> observer);

    void removeObserver(Observer<? super T> observer);

    default Object d() {
        return getValue();
    }

    default void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }

    default void f(Observer observer) {
        observeForever(observer);
    }

    @SuppressWarnings("unchecked")
    default void i(Object value) {
        postValue((T) value);
    }

    default void j(Observer observer) {
        removeObserver(observer);
    }

    @SuppressWarnings("unchecked")
    default void l(Object value) {
        setValue((T) value);
    }
}
