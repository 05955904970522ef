package app.di;

import androidx.fragment.app.Fragment;

import app.viewmodel.ViewModelLambda;

import kotlin.jvm.functions.Function0;

/**
 * A fragment's view model, looked up in Koin on first use in the store of the owner that
 * ownerProducer gives: the same lookup as ViewModelLambda, under the name the captions sheet uses.
 */
public final class ViewModelResolver implements Function0<Object> {
    public final ViewModelLambda<Object> lookup;

    public ViewModelResolver(Fragment fragment, Function0 ownerProducer, int kind) {
        this.lookup = new ViewModelLambda<>(fragment, ownerProducer, kind);
    }

    @Override
    public Object invoke() {
        return lookup.invoke();
    }
}
