/*
 * Two-argument suspend lambdas used as combine steps for flows. Type 0 takes the drafts list and
 * the current draft and returns the list without any draft of the same creation. Any other type
 * takes the previous clipping state and the newest event and chooses which one to keep. Each call
 * to invoke builds a fresh instance holding the two arguments, then runs its body at once without
 * suspending.
 */
package drafts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.prirenix.ClippingEvent;
import prirenix.ClippingState;
import app.media2.Draft;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.util.ArrayList;
import java.util.List;

public final class DraftFilterCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    // 0: drafts list without the current draft; otherwise: picks between the previous and the new clipping state
    public final int type;

    /**
     * Arity 3 counts the two values plus the continuation.
     */
    public DraftFilterCoroutine(int arity, int type, Continuation continuation) {
        super(arity, continuation);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                // A new instance per call keeps each call's arguments in its own L$0 and L$1
                // instead of overwriting the instance the caller holds.
                DraftFilterCoroutine draftFilterCoroutine = new DraftFilterCoroutine(3, 0, (Continuation) obj3);
                draftFilterCoroutine.L$0 = (List) obj;
                draftFilterCoroutine.L$1 = (Draft) obj2;
                return draftFilterCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                DraftFilterCoroutine draftFilterCoroutine = new DraftFilterCoroutine(3, 1, (Continuation) obj3);
                draftFilterCoroutine.L$0 = (ClippingState) obj;
                draftFilterCoroutine.L$1 = (ClippingEvent) obj2;
                return draftFilterCoroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                List list = (List) this.L$0;
                Draft draft = (Draft) this.L$1;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    Draft obj3 = (Draft) obj2;
                    // Example: with three drafts, one of which has the same creation as the
                    // current draft, two remain.
                    if (!obj3.isSameCreation(draft)) {
                        arrayList.add(obj3);
                    }
                }
                // The filtered list goes with SortKeys(0) to Fl.o_2.j0, and that result is what
                // this step returns.
                return Fl.o_2.j0(arrayList, new SortKeys(0));
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                H4_2.j(obj);
                ClippingEvent previous = (ClippingState) this.L$0;
                ClippingEvent latest = (ClippingEvent) this.L$1;
                // A new event that is not a ClippingState is passed on; when it is a
                // ClippingState, the previous state is kept instead.
                return !(latest instanceof ClippingState) ? latest : previous;
            }
        }
    }
}
