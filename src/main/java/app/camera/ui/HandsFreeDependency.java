/*
 * Resolves a dependency for HandsFreeFragment when invoked. Each instance captures the fragment, a
 * qualifier and an id, and every call goes through the fragment's dependency scope.
 */
package app.camera.ui;

import injection.ScopeProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.media2.TimeFormat;
import qualifiers.DependencyQualifier;
import scopes.DependencyScope;

/**
 * Resolves from the fragment's scope with the given qualifier. Both ids return a TimeFormat,
 * and the scope is looked up on every call.
 */
public final class HandsFreeDependency extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the switch branch: 0 takes the first case and any other value the default.
     */
    public final int id;
    public final HandsFreeFragment fragment;
    public final DependencyQualifier qualifier;

    public HandsFreeDependency(HandsFreeFragment fragment, DependencyQualifier qualifier, int id) {
        // Arity 0 is passed to Lambda to match the no-argument invoke of Function0.
        super(0);
        this.id = id;
        this.fragment = fragment;
        this.qualifier = qualifier;
    }

    /**
     * Nothing is cached, so repeated calls each ask the scope again with the same qualifier.
     */
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    DependencyScope scope = ScopeProvider.getScope(fragment);
                    KClass<?> type = Reflection.getOrCreateKotlinClass(TimeFormat.class);
                    return scope.resolve(qualifier, null, type);
                }
            default:
                {
                    DependencyScope scope = ScopeProvider.getScope(fragment);
                    KClass<?> type = Reflection.getOrCreateKotlinClass(TimeFormat.class);
                    return scope.resolve(qualifier, null, type);
                }
        }
    }
}
