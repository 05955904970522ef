/*
 * Supplies a TimeFormat resolved from the Koin scope of the owning CameraFragment, as a
 * no-argument function. On every call, invoke looks up the owner's scope and asks it for a
 * TimeFormat under the stored qualifier. Kind 0, kind 1 and any other value take identical paths.
 */
package app.camera.ui;

import kotlin.jvm.functions.Function0;
import app.common.kotlin.FunctionRef;
import app.common.kotlin.Reflection;
import app.core2.KoinScopeKt;
import org.koin.core.qualifier.Qualifier;
import app.di.scope.Scope;
import app.media2.TimeFormat;

public final class KoinLazyProvider extends FunctionRef implements Function0 {
    public final int kind;
    public final CameraFragment owner;
    public final Qualifier qualifier;

    public KoinLazyProvider(final CameraFragment owner, final Qualifier qualifier, final int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        Object value;
        switch(this.kind) {
            case 0:
                value = KoinScopeKt.scopeOf(this.owner);
                // The null function passes no definition parameters, so the TimeFormat is resolved
                // only by its class and the qualifier, which may be null.
                value = ((Scope)value).get(qualifier, (Function0) null, Reflection.factory.getOrCreateKotlinClass(TimeFormat.class));
                break;
            case 1:
                value = KoinScopeKt.scopeOf(this.owner);
                value = ((Scope)value).get(qualifier, (Function0) null, Reflection.factory.getOrCreateKotlinClass(TimeFormat.class));
                break;
            default:
                value = KoinScopeKt.scopeOf(this.owner);
                value = ((Scope)value).get(qualifier, (Function0) null, Reflection.factory.getOrCreateKotlinClass(TimeFormat.class));
        }
        return value;
    }
}
