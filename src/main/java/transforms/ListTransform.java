package transforms;

import assets.AssetState;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import library.LibraryIndex;

/**
 * The combine step of the library index: each time the entries or the asset state change, the
 * latest of both are merged into the index's list (app.di.definitions.ModuleDefinition 24, kind 2).
 */
public final class ListTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public final LibraryIndex index;
    public final int kind;

    public ListTransform(LibraryIndex index, Continuation continuation, int kind) {
        super(3, continuation);
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entries, Object assetState, Object continuation) {
        ListTransform transform = new ListTransform(this.index, (Continuation) continuation, this.kind);
        transform.L$0 = entries;
        transform.L$1 = assetState;
        return transform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H4_2.j(result);
        return LibraryIndex.merge((List) this.L$0, (AssetState) this.L$1);
    }
}
