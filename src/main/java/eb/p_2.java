package eb;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** Koin's view-model lookup (org.koin.androidx.viewmodel.GetViewModelKt) under a short name. */
public final class p_2 {
    private p_2() {
    }

    /** resolveViewModel with no key: the store's model of that class, made through Koin if missing. */
    public static ViewModel b(KClass modelClass, ViewModelStore store, CreationExtras extras, Qualifier qualifier, Scope scope, Function0 parameters) {
        return GetViewModelKt.resolveViewModel(modelClass, store, null, extras, qualifier, scope, parameters);
    }
}
