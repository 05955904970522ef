/*
 * Supplies a dependency on demand, picked by kind. Kinds 0, 2 and any other value look up a class
 * in the root scope reached through b0_2.a(), while kind 1 uses ComponentLookup for BlurContext.
 * Kind 2 and the default branch perform the same ScopedStore lookup.
 */
package app.video;

import kotlin.jvm.internal.Lambda;
import app.common.kotlin.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;

import org.koin.core.scope.Scope;

import app.camera.config2.ConfigHolder;

import app.core2.ComponentLookup;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import ui.blur.BlurContext;

import services.ScopedStore;

public final class LazyDependency extends Lambda implements Function0 {
    public final int kind;

    /**
     * Ignores the given arity when choosing the branch: this constructor always yields kind 1, the
     * BlurContext lookup.
     */
    public LazyDependency(int arity) {
        super(arity);
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope registry = b0_2.a().getScopeRegistry().getRootScope();
                // Both null arguments mean no qualifier and no parameters, so the unqualified
                // ConfigHolder definition is returned.
                return registry.get(Reflection.a.b(ConfigHolder.class), null, null);
            case 1:
                return ComponentLookup.get(BlurContext.class);
            case 2:
                Scope registry2 = b0_2.a().getScopeRegistry().getRootScope();
                return registry2.get(Reflection.a.b(ScopedStore.class), null, null);
            default:
                Scope registry3 = b0_2.a().getScopeRegistry().getRootScope();
                return registry3.get(Reflection.a.b(ScopedStore.class), null, null);
        }
    }

    /**
     * The component argument is not stored; only kind matters, and the Lambda arity is fixed at 0
     * to match Function0.
     */
    public LazyDependency(Object component, int kind) {
        super(0);
        this.kind = kind;
    }
}
