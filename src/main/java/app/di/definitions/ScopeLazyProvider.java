package app.di.definitions;

import org.koin.core.scope.Scope;

import Ul.y_2;

import kotlin.jvm.functions.Function0;

import library.LibraryIndex;
import library.LibraryManager;

/**
 * A deferred lookup in the Koin scope it was made in, for LibraryRepository (ModuleDefinition 6):
 * kind 0 gives LibraryManager, kind 1 gives LibraryIndex. Both are made from the repository
 * (ModuleDefinition 22 and 24), so the repository holds them as lazies rather than asking for
 * them while it is itself being made.
 */
public final class ScopeLazyProvider implements Function0 {
    public final Scope scope;
    public final int kind;

    public ScopeLazyProvider(Scope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.scope.get(y_2.a.b(LibraryManager.class), null, null);
            default:
                return this.scope.get(y_2.a.b(LibraryIndex.class), null, null);
        }
    }
}
