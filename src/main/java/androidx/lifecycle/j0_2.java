package androidx.lifecycle;

/**
 * ViewModel under its short name: h is onCleared, called when the view model is cleared.
 */
public abstract class j0_2 extends ViewModel {

    public void h() {
    }

    @Override
    protected void onCleared() {
        h();
    }
}
