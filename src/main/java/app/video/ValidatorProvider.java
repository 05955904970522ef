/*
 * Resolves a UriLoader from the root scope reached through b0_2.a(), using the qualifier given at
 * construction, so one class serves several named loader definitions. Both switch branches perform
 * the same lookup, so kind does not change the result.
 */
package app.video;

import kotlin.jvm.internal.Lambda;
import app.common.kotlin.Reflection;

import kotlin.jvm.functions.Function0;

import app.media2.UriLoader;

import kotlin.reflect.KClass;

import com.google.android.gms.internal.mlkit_vision_face_bundled.b0_2;

import org.koin.core.qualifier.StringQualifier;

import org.koin.core.scope.Scope;

public final class ValidatorProvider extends Lambda implements Function0 {
    public final int kind;
    public final StringQualifier qualifier;

    /**
     * The reader argument is not stored; only the qualifier and kind are kept.
     */
    public ValidatorProvider(VideoMetadataReader reader, StringQualifier qualifier, int kind) {
        super(0);
        this.kind = kind;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Scope registry = b0_2.a().getScopeRegistry().getRootScope();
                KClass orCreateKotlinClass = Reflection.a.b(UriLoader.class);
                return registry.get(orCreateKotlinClass, this.qualifier, null);
            default:
                Scope registry2 = b0_2.a().getScopeRegistry().getRootScope();
                KClass orCreateKotlinClass2 = Reflection.a.b(UriLoader.class);
                return registry2.get(orCreateKotlinClass2, this.qualifier, null);
        }
    }
}
