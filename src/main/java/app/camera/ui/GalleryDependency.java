/*
 * Supplies dependencies to GalleryFragment on demand. Each instance captures a fragment, a
 * qualifier and an id, and invoke uses the id to pick which type to resolve.
 */
package app.camera.ui;

import gallery.GalleryRepository;
import injection.ScopeProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.media2.TimeFormat;
import qualifiers.DependencyQualifier;
import scopes.DependencyScope;

/**
 * Resolves a dependency from the fragment's scope with the given qualifier: id 0 gives
 * TimeFormat, any other id GalleryRepository. The scope is looked up on every call, not at
 * construction.
 */
public final class GalleryDependency extends Lambda<Object> implements Function0<Object> {
    /**
     * Only 0 is special; every other value takes the default branch.
     */
    public final int id;
    public final GalleryFragment fragment;
    public final DependencyQualifier qualifier;

    public GalleryDependency(GalleryFragment fragment, DependencyQualifier qualifier, int id) {
        // Arity 0 is passed to Lambda to match the no-argument invoke of Function0.
        super(0);
        this.id = id;
        this.fragment = fragment;
        this.qualifier = qualifier;
    }

    /**
     * Each call resolves again through the scope, so the result comes from whatever scope the
     * fragment has when invoke runs.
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
                    KClass<?> type = Reflection.getOrCreateKotlinClass(GalleryRepository.class);
                    return scope.resolve(qualifier, null, type);
                }
        }
    }
}
