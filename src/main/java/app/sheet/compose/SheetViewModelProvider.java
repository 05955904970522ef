/*
 * Creates a view model on request by getting a factory from a lazy provider and one dependency,
 * then handing the dependency to the factory. Kind 0 treats the dependency as a coroutine scope
 * and passes it directly. Any other kind treats it as a ScreenViewModel and passes the result of
 * e0_2.m on it.
 */
package app.sheet.compose;

import androidx.lifecycle.e0_2;

import factories.ScopedFactory;

import inject.ConfigDependency;
import inject.Dependency;

import providers.LazyProvider;

import di.ScreenViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.common.kotlin.Intrinsics;

public final class SheetViewModelProvider implements ConfigDependency {

    public final int kind;
    public final LazyProvider factoryProvider;

    public final Dependency dependency;

    public SheetViewModelProvider(LazyProvider factoryProvider, Dependency dependency, int kind) {
        this.kind = kind;
        this.factoryProvider = factoryProvider;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The factory and the dependency are fetched on every get(), so whether repeated
                // calls share instances depends on those providers.
                ScopedFactory scopedFactory = (ScopedFactory) this.factoryProvider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.dependency.get();
                // The dependency is null-checked before the factory sees it.
                Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
                return scopedFactory.create(coroutineScope);
            default:
                ScopedFactory viewModelFactory = (ScopedFactory) this.factoryProvider.get();
                ScreenViewModel screenViewModel = (ScreenViewModel) this.dependency.get();
                Intrinsics.checkNotNullParameter(screenViewModel, "viewModel");
                return viewModelFactory.create(e0_2.m(screenViewModel));
        }
    }
}
