/*
 * Kotlin-style extension helpers. Two of them turn an index into a NameResolver's tables into a
 * ClassId or an FqName. runWhenEnabled hands a callback for the receiver's node to a Relocator as
 * a suspending call. The receiver arrives as the first $this$ parameter, and the Continuation is
 * the coroutine slot.
 */
package app.core2;

import actions.Invocation;
import callback.Callback;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import metadata.NameResolver;
import names.ClassId;
import names.FqName;
import androidx.compose.ui.Modifier.Node;
import node.NodeUtils;
import node.Session;
import relocation.RelocationKeys;
import relocation.Relocator;
import relocation.RelocatorImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ui.Holder;

public abstract class ClassIdsKt {

    /**
     * The qualified name and the local flag are both read at the same index i, so they describe
     * one entry. A null receiver throws NullPointerException from checkNotNullParameter.
     */
    public static final ClassId getLocalClassId(NameResolver $this$localClassId, int i) {
        Intrinsics.checkNotNullParameter($this$localClassId, "<this>");
        return ClassId.create($this$localClassId.getQualifiedName(i), $this$localClassId.isLocalClass(i));
    }

    /**
     * Passes string i of the resolver straight to FqName.of.
     */
    public static final FqName getName(NameResolver $this$name, int i) {
        Intrinsics.checkNotNullParameter($this$name, "<this>");
        return FqName.of($this$name.getString(i));
    }

    /**
     * The receiver must be a Holder, or the cast throws ClassCastException. Returns Unit when the
     * holder is disabled or when relocate finishes without suspending.
     */
    public static final Object runWhenEnabled(Session $this$runWhenEnabled, Callback callback, Continuation continuation) {
        Relocator relocator;
        if (!((Holder) $this$runWhenEnabled).state.enabled) {
            return Unit.INSTANCE;
        }
        Node node = NodeUtils.getNode($this$runWhenEnabled);
        // enabled is read again after getNode; if it is now false, no relocator is used and Unit
        // is returned.
        if (!((Holder) $this$runWhenEnabled).state.enabled) {
            relocator = null;
        } else {
            // A relocator registered under RelocationKeys.KEY is used when present; otherwise a
            // new RelocatorImpl bound to this session is built on each call.
            Relocator found = (Relocator) NodeUtils.getService($this$runWhenEnabled, RelocationKeys.KEY);
            if (found == null) {
                found = new RelocatorImpl($this$runWhenEnabled);
            }
            relocator = found;
        }
        if (relocator != null) {
            Invocation invocation = new Invocation(callback, node, 11);
            Object relocate = relocator.relocate(node, invocation, continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so that the caller suspends too.
            if (relocate == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return relocate;
            }
        }
        return Unit.INSTANCE;
    }
}
