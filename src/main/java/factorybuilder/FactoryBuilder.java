/*
 * addInitializer registers a creating function per ViewModel class with the androidx builder, and
 * build turns those into one factory.
 */
package factorybuilder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Builds a view-model factory from initializers (androidx InitializerViewModelFactoryBuilder);
 * kind 1 is the only kind.
 */
public final class FactoryBuilder {
    public final int kind;
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public FactoryBuilder(int kind) {
        this.kind = kind;
    }

    public <T extends ViewModel> void addInitializer(KClass<T> modelClass, Function1 initializer) {
        builder.addInitializer(modelClass, initializer);
    }

    /**
     * Call after the last addInitializer; the factory holds the initializers added up to this
     * call.
     */
    public ViewModelProvider.Factory build() {
        return builder.build();
    }
}
