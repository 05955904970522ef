/*
 * Supplies a component on demand from the scope that KoinScopeKt.scopeOf returns for the held
 * activity. The index given at construction chooses the component: 0 yields ExportComponent, and
 * every other index yields EditorComponent. Each invoke() looks the component up again, so the
 * result depends on how that scope resolves it at that moment.
 */
package app.session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.common.kotlin.Reflection;

import app.di.definitions.EditorComponent;

import com.fenriro.sdk.ve.flow.VideoCreationActivity;

import app.core2.KoinScopeKt;

import export.ExportComponent;

public final class InjectedProvider extends Lambda implements Function0 {
    public final VideoCreationActivity activity;
    public final int index;

    public InjectedProvider(VideoCreationActivity videoCreationActivity, int i) {
        super(0);
        this.index = i;
        this.activity = videoCreationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Only 0 is tested, so a negative or larger index falls through to EditorComponent instead
        // of failing.
        if (i == 0) {
            return KoinScopeKt.scopeOf(this.activity).get(Reflection.factory.getOrCreateKotlinClass(ExportComponent.class), null, null);
        }
        return KoinScopeKt.scopeOf(this.activity).get(Reflection.factory.getOrCreateKotlinClass(EditorComponent.class), null, null);
    }
}
