package androidx.lifecycle;

/**
 * LiveData under its short member names: d getValue, e observe, f observeForever, i postValue,
 * j removeObserver, l setValue. O_2 and N_2 are the LiveData classes that carry it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface K_2 {
    default Object d() {
        return ((LiveData) this).getValue();
    }

    default void e(LifecycleOwner owner, Observer observer) {
        ((LiveData) this).observe(owner, observer);
    }

    default void f(Observer observer) {
        ((LiveData) this).observeForever(observer);
    }

    default void i(Object value) {
        ((MutableLiveData) this).postValue(value);
    }

    default void j(Observer observer) {
        ((LiveData) this).removeObserver(observer);
    }

    default void l(Object value) {
        ((MutableLiveData) this).setValue(value);
    }
}
