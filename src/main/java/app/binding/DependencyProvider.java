/*
 * Supplies a value to the sticker fragment when create runs. Case 0 resolves ApiKeyState from the
 * Koin scope of the owner fragment, and any other case returns the fragment itself.
 */
package app.binding;

import app.common.kotlin.FunctionRef;
import app.common.kotlin.Reflection;

import app.core2.KoinScopeKt;

import config.ApiKeyState;

import functions.Function0;

public final class DependencyProvider extends FunctionRef implements Function0 {
    public final EditorStickersFragment owner;
    public final int caseId;

    public DependencyProvider(EditorStickersFragment context, int index) {
        super(0);
        this.caseId = index;
        this.owner = context;
    }

    @Override
    public final Object create() {
        int i = this.caseId;
        switch (i) {
            case 0:
                // The lookup passes no qualifier and no parameters, so the scope's plain
                // ApiKeyState binding is used.
                return KoinScopeKt.scopeOf(this.owner)
                        .get(Reflection.factory.getOrCreateKotlinClass(ApiKeyState.class),
                                null,
                                null
                        );
            default:
                return this.owner;
        }
    }
}
