/*
 * Packs many small, unrelated actions into one no-argument function object. Each instance holds a
 * payload and a case number, both fixed at construction. invoke casts the payload to the type that
 * case needs and runs only that case's code. The cases cover layout nodes, modifier-node search,
 * composition-local change tracking, session upload setup, annotation argument mapping and
 * view-model callbacks. Most effect-only cases return Unit.INSTANCE; the rest return the value
 * they built or looked up, which can be null or an empty fallback constant. A payload of the wrong
 * type fails with ClassCastException when invoke runs, not when the object is constructed.
 */
package app.task2;

import android.content.Context;
import ai.clipping2.PrireNixFragment;
import captions.CaptionsEditingBottomSheet;
import app.clipping.effects.TimelineEditorFragment;
import kotlin.Pair;
import kotlin.Unit;
import collections.CollectionUtils;
import app.common.collections.HttpHeaders;
import app.common.collections.MapBuilder;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineScope;
import app.common.concurrency.CoroutineUtils;
import app.common.functions.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.common.kotlin.Reflection;
import app.common.lazy.LazyValues;
import app.core3.AspectRatioProvider;
import app.reflect.annotations.Namespaces;
import app.reflect.annotations.RetentionDescriptor;
import app.reflect.annotations.Sink;
import app.reflect.annotations.StringsHolder;
import app.reflect.arguments.AnnotationArgument;
import app.reflect.builtins.BuiltinNames;
import app.reflect.components.Provider2;
import app.reflect.constants.ConstantValue;
import app.reflect.constants.EnumValue;
import app.reflect.items.Item;
import app.reflect.java.ArrayArgument;
import app.reflect.java.EnumValueArgument;
import app.reflect.model.AnimationDuration;
import app.reflect.names.ClassId;
import app.reflect.names.Identifier;
import app.reflect.providers.Provider;
import app.reflect.results.Result;
import app.reflect.retention.RetentionKind;
import app.reflect.scopes.ClipsHolder;
import app.reflect.scopes.MemberScopeHost;
import app.reflect.settings.Migration;
import app.reflect.settings.NameHolder;
import app.session.context.ContextHolder;
import app.token.TokenStore;
import session2.SessionTaskHost;
import app.session4.ConfigHolder;
import app.session4.SessionUploadHelper;
import app.session4.SessionUploadScheduler;
import app.session4.SessionUtils;
import app.session4.SessionVerifier;
import app.session4.UploaderRegistry;
import app.session4.WorkManagerWrapper;
import app.ui.collection.NodeList;
import app.ui.collection.Snapshot;
import app.ui.draw.ScopeResult;
import app.ui.draw.ScrollHolder;
import app.ui.effects.Callbacks;
import app.ui.effects.EffectsHolder;
import app.ui.focus.ModifierNode;
import app.ui.focus.ModifierNodes;
import app.ui.focus.NodeKind;
import app.ui.graphics.Holder2;
import app.ui.layout.GarneRexViewModel;
import app.ui.layout.CompatNode;
import app.ui.layout.Counter;
import app.ui.layout.DelegatingNode;
import app.ui.layout.LayoutOwner;
import app.ui.layout.LayoutOwnerHolder;
import app.ui.layout.LookaheadState;
import app.ui.layout.MeasureState;
import app.ui.layout.NodeChainUtils;
import app.ui.layout.Usage;
import app.ui.locals.ChangeTracker;
import app.ui.locals.LocalKey;
import app.ui.node.Node;
import app.ui.platform.ClipSelectionViewModel;
import app.ui.platform.CompositionLocals;
import app.ui.platform.ScrollFragment;
import app.ui.runtime.CacheTimer;
import app.ui.runtime.CallbackWrapper;
import app.ui.runtime.ContextUtils;
import app.ui.runtime.TimerValue;
import app.ui.scope.ScopeHolder;
import app.ui.scroll.NodeHolder;
import app.ui.scroll.ScrollOwner;
import app.ui.tracking.TrackedItem;
import app.ui.tracking.TrackingHolder;
import app.ui.tracking.TrackingSource;
import androidx.compose.ui.unit.Density;
import com.fenriro.sdk.ve.data.EditorAspectSettings;
import com.google.android.gms.internal.measurement.ListCopies;
import com.uxcam.screenaction.log.Verbose;
import io.flutter.plugin.editing.j_2;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Extends Kotlin's Lambda with arity 0 so an instance can go to any API that takes a Function0;
 * caseId picks the behaviour once and it never changes.
 */
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * Object the selected case works on; its runtime type must match that case's cast, for example
     * a CacheTimer for case 2 or a ClipsHolder for the default branch.
     */
    public final Object payload;
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and any other value
     * runs the default branch.
     */
    public final int caseId;

    public DispatchTask(Object payload, int caseId) {
       super(0);
       this.caseId = caseId;
       this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int idx = this.caseId;
        // Shared counter and flag: case 4 stores its 0/1 answer here, and cases 11 and 18 reuse it
        // as a loop index starting from 0.
        int index = 0;
        // Stays null unless case 9, 15 or 16 assigns it; case 9 returns it as is, while 15 and 16
        // replace null with HttpHeaders.EMPTY.
        Object result = null;
        Object p = this.payload;
        switch (idx) {
            case 0:
               return ((ConnectionNode) p).parentConnection();
            case 1:
               return ContextUtils.contextOf(((CoroutineScope) p).getCoroutineContext());
            case 2: {
               CacheTimer ct = (CacheTimer) p;
               TimerValue t = ct.source;
               // Caches the timer's current value as a long; with no source the cache is reset to
               // 0 rather than keeping an old value.
               ct.cachedValue = t != null ? ((Number) t.currentValue.getValue()).longValue() : 0L;
               return Unit.INSTANCE;
            }
            case 3: {
               ((ScrollOwner) p).updater.update();
               // Returns TRUE whatever the update did.
               return Boolean.TRUE;
            }
            case 4: {
               // Looks for the first ModifierNode among this node's delegates, then among its children.
               Node root = (NodeHolder) p;
               // Every performAction call in this case passes this same DEFAULT kind with action
               // code 7.
               NodeKind kind = NodeKind.DEFAULT;
               // First phase walks this node's own delegate chain, starting at root.node; current
               // becomes null once no candidate is left, and that switches to the child search
               // below.
               Node current = root.node;
               NodeList stack = null;
               while (true) {
                  Boolean found;
                  resolved: {
                     if (current == null) {
                        // Second phase, reached only when the delegate walk found no ModifierNode;
                        // children may be visited only on an attached node, otherwise this throws.
                        Node self = root.node;
                        if (!self.attached) {
                           throw new IllegalStateException("visitChildren called on an unattached node");
                        }
                        // Work list of child branches, seeded with the first child or, when the
                        // node has none, with whatever pushChildren adds for it.
                        Node[] branchNodes = new Node[16];
                        NodeList branches = new NodeList(branchNodes);
                        Node firstChild = self.child;
                        if (firstChild == null) {
                           NodeChainUtils.pushChildren(branches, self);
                        } else {
                           branches.add(firstChild);
                        }
                        search: while (branches.isNotEmpty()) {
                           // Removing from the end makes this a depth-first, last-in-first-out
                           // walk over branches.
                           Node node = (Node) branches.removeAt(branches.size - 1);
                           // A branch whose aggregateKinds lacks the 0x400 bit is not scanned
                           // itself; its children are queued instead.
                           if ((node.aggregateKinds & 0x400) == 0) {
                              NodeChainUtils.pushChildren(branches, node);
                              continue;
                           }
                           // Scans the branch's chain for the first node whose own kinds has the
                           // 0x400 bit; only that node is resolved, and then this branch is done.
                           for (; node != null; node = node.child) {
                              if ((node.kinds & 0x400) != 0) {
                                 NodeList nested = null;
                                 while (node != null) {
                                    // The first ModifierNode reached decides the answer. An active
                                    // one asks findResult: a non-null result becomes the return
                                    // value, and null ends the search with false. An inactive one
                                    // returns what performAction reports.
                                    if (node instanceof ModifierNode) {
                                       ModifierNode target = (ModifierNode) node;
                                       if (target.getState().active) {
                                          found = ModifierNodes.findResult(target, 7);
                                          if (found != null) {
                                             break resolved;
                                          }
                                          break search;
                                       }
                                       index = ModifierNodes.performAction(target, 7, kind) ? 1 : 0;
                                       break search;
                                    }
                                    if ((node.kinds & 0x400) != 0 && node instanceof DelegatingNode) {
                                       Node delegate = ((DelegatingNode) node).delegate;
                                       int count = 0;
                                       for (; delegate != null; delegate = delegate.child) {
                                          if ((delegate.kinds & 0x400) != 0) {
                                             // Only the first matching delegate is followed
                                             // directly; a second match moves the held node and
                                             // every later match onto the nested list. Example:
                                             // delegates A (bit set), B (clear), C (set) give
                                             // count 2, with A and C on the list and node null.
                                             if (++count == 1) {
                                                node = delegate;
                                             } else {
                                                if (nested == null) {
                                                   Node[] nestedNodes = new Node[16];
                                                   nested = new NodeList(nestedNodes);
                                                }
                                                if (node != null) {
                                                   nested.add(node);
                                                   node = null;
                                                }
                                                nested.add(delegate);
                                             }
                                          }
                                       }
                                       // Exactly one matching delegate: keep resolving it in place
                                       // without touching the list.
                                       if (count == 1) {
                                          continue;
                                       }
                                    }
                                    // Zero or several matches: take the next candidate from the
                                    // nested list; a null result ends this branch's scan.
                                    node = NodeChainUtils.popOrNull(nested);
                                 }
                                 // This branch yielded no ModifierNode, so the outer while loop
                                 // moves on to the next queued branch.
                                 break;
                              }
                           }
                        }
                        // The search finished or was stopped; index holds 0 or the performAction
                        // outcome.
                        break;
                     }
                     // Delegate phase, with the same rules as the nested scan: a delegating node
                     // with the 0x400 bit is expanded into its matching delegates, and anything
                     // else pops the next entry from stack.
                     if (!(current instanceof ModifierNode)) {
                        if ((current.kinds & 0x400) != 0 && current instanceof DelegatingNode) {
                           Node delegate = ((DelegatingNode) current).delegate;
                           int count = 0;
                           for (; delegate != null; delegate = delegate.child) {
                              if ((delegate.kinds & 0x400) != 0) {
                                 if (++count == 1) {
                                    current = delegate;
                                 } else {
                                    // The stack is allocated only when a second matching delegate
                                    // appears, so a chain with a single matching delegate at each
                                    // step allocates nothing.
                                    if (stack == null) {
                                       Node[] stackNodes = new Node[16];
                                       stack = new NodeList(stackNodes);
                                    }
                                    if (current != null) {
                                       stack.add(current);
                                       current = null;
                                    }
                                    stack.add(delegate);
                                 }
                              }
                           }
                           if (count == 1) {
                              continue;
                           }
                        }
                        current = NodeChainUtils.popOrNull(stack);
                        continue;
                     }
                     ModifierNode mod = (ModifierNode) current;
                     // An inactive modifier node answers through performAction, and the search
                     // ends.
                     if (!mod.getState().active) {
                        index = ModifierNodes.performAction(mod, 7, kind) ? 1 : 0;
                        break;
                     }
                     found = ModifierNodes.findResult(mod, 7);
                     // Active but findResult gave null: the answer is false.
                     if (found == null) {
                        break;
                     }
                  }
                  // Both phases reach this line only with a non-null result from findResult.
                  index = found.booleanValue() ? 1 : 0;
                  break;
               }
               return index != 0;
            }
            case 5: {
               EffectsHolder eh = (EffectsHolder) p;
               // Reads the Density currently provided to this node and installs a new handler
               // built from it, replacing the previous handler.
               Density density = (Density) NodeChainUtils.currentValueOf(eh, CompositionLocals.DENSITY);
               Callbacks cbs = eh.callbacks;
               j_2 cbWrap = new j_2(density);
               cbs.handler = new CallbackWrapper(cbWrap);
               return Unit.INSTANCE;
            }
            case 6: {
               TrackingHolder th = ((TrackingSource) p).holder();
               LayoutOwnerHolder o = th.owner;
               // Compares the child count recorded in the holder with the live child list size;
               // any difference, for example 3 recorded and 4 now, marks every tracked item dirty.
               int version = ((Snapshot) o.childList()).vector.size;
               if (th.childCount != version) {
                  Iterator it = th.items.entrySet().iterator();
                  while (it.hasNext()) {
                     ((TrackedItem) ((Map.Entry) it.next()).getValue()).dirty = true;
                  }
                  // Skips the remeasure request when the layout owner already has one pending, so
                  // repeated changes do not queue duplicates.
                  if (!o.layoutOwner.pending) {
                     LayoutOwnerHolder.requestRemeasure(o, false, 7);
                  }
               }
               return Unit.INSTANCE;
            }
            case 7: {
               SessionTaskHost host = (SessionTaskHost) p;
               UploaderRegistry reg = (UploaderRegistry) host.registry;
               // Returns the host's registry when it is set; otherwise builds one around an HTTP
               // client with all three builder timeouts set to 30000 ms (30 s).
               if (reg == null) {
                  ((SessionUploadHelper) host.helper).getClass();
                  Ln.HttpClientBuilder builder = new Ln.HttpClientBuilder();
                  TimeUnit tu = TimeUnit.MILLISECONDS;
                  builder.b(30000L, tu);
                  builder.c(30000L, tu);
                  builder.d(30000L, tu);
                  Ln.HttpClient client = new Ln.HttpClient(builder);
                  provider.ProviderHolder clientHolder = new provider.ProviderHolder(client, 19);
                  reg = new UploaderRegistry(clientHolder);
               }
               return reg;
            }
            case 8: {
               SessionVerifier ve = (SessionVerifier) p;
               Context context = ve.context;
               ConfigHolder config = ve.config;
               SessionUploadHelper h1 = ve.primaryStore;
               SessionUploadHelper h2 = ve.secondaryStore;
               TokenStore fs = ve.tokenStore;
               // Only the verifier's context is passed on, and a new scheduler is created on every
               // call.
               return new SessionUploadScheduler(context);
            }
            case 9: {
               // The wrapper is attempted only when SessionUtils allows scheduling for this
               // context; otherwise null is returned.
               if (SessionUtils.canSchedule((Context) ((ContextHolder) p).value)) {
                  try {
                     Context context = (Context) ((ContextHolder) p).value;
                     result = new WorkManagerWrapper(context);
                  } catch (Exception e) {
                     Verbose.LogTag tag = Verbose.LogTag.SESSION_UPLOAD;
                     if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                           Verbose.Companion.logInternal("[DELEGATE] Failed to create WorkManagerWrapper: "
                                 + e.getMessage(), Verbose.LogLevel.WARNING, tag);
                        } catch (Exception logError) {
                           logError.printStackTrace();
                        }
                     }
                  }
               }
               return result;
            }
            case 10: {
               NameHolder nameHolder = (NameHolder) p;
               // Builds the description array in fixed order: global level, then an optional
               // migration entry, then one "@key:" entry per override in the map's iteration
               // order. Example: descriptions A and B with one override k describing C give [A,
               // under-migration:B, @k:C].
               ListBuilder builder = CollectionUtils.newListBuilder();
               builder.add(nameHolder.globalLevel.description());
               Migration migration = nameHolder.migration;
               if (migration != null) {
                  builder.add("under-migration:" + migration.description());
               }
               for (Map.Entry entry : (Set<Map.Entry>) nameHolder.overrides.entrySet()) {
                  builder.add("@" + entry.getKey() + ":" + ((Migration) entry.getValue()).description());
               }
               return (String[]) CollectionUtils.build(builder).toArray(new String[0]);
            }
            case 11: {
               ChangeTracker tracker = (ChangeTracker) p;
               NodeList insertedLocals = tracker.insertedLocals;
               NodeList insertedNodes = tracker.insertedNodes;
               NodeList removedLocals = tracker.removedLocals;
               // Cleared first, so the tracker counts as unscheduled while this pass runs.
               tracker.scheduled = false;
               // Collects consumers from both passes; because it is a set, a node reached by
               // several changes is refreshed only once.
               HashSet set = new HashSet<>();
               NodeList removedNodes = tracker.removedNodes;
               // removedNodes and removedLocals are parallel lists where entry i of each forms one
               // pair, so both must hold at least removedCount entries.
               int removedCount = removedNodes.size;
               if (removedCount > 0) {
                  Object[] removedArr = removedNodes.content;
                  int i = 0;
                  do {
                     LayoutOwnerHolder owner = (LayoutOwnerHolder) removedArr[i];
                     LocalKey key = (LocalKey) removedLocals.content[i];
                     Node head = (Node) owner.nodes.head;
                     // Removed entries are checked through the owner's head node, and detached
                     // heads are skipped.
                     if (head.attached) {
                        ChangeTracker.invalidateConsumers(head, key, set);
                     }
                  } while (++i < removedCount);
               }
               // Both pairs of lists are emptied before any refresh runs.
               removedNodes.clear();
               removedLocals.clear();
               int addedCount = insertedNodes.size;
               if (addedCount > 0) {
                  Object[] addedArr = insertedNodes.content;
                  do {
                     // index starts at 0 here; insertedNodes and insertedLocals are paired by
                     // position, like the removed lists.
                     Node node = (CompatNode) addedArr[index];
                     LocalKey key = (LocalKey) insertedLocals.content[index];
                     if (node.attached) {
                        ChangeTracker.invalidateConsumers(node, key, set);
                     }
                  } while (++index < addedCount);
               }
               insertedNodes.clear();
               insertedLocals.clear();
               // Refresh runs only after both pairs of lists are processed and cleared.
               for (CompatNode node : (HashSet<CompatNode>) set) {
                  node.refresh();
               }
               return Unit.INSTANCE;
            }
            case 12:
               return ((Provider) p).create();
            case 13:
               // Resolves an AspectRatioProvider from the root scope of the payload's dependency
               // container, with no qualifier and no parameters.
               return ((EditorAspectSettings.Free) p).getKoin().getScopeRegistry().getRootScope().get(Reflection.factory.classOf(AspectRatioProvider.class), null, null);
            case 14:
               return (PrireNixFragment) p;
            case 15: {
               Object instance = StringsHolder.INSTANCE;
               AnnotationArgument src = ((RetentionDescriptor) p).argument;
               EnumValueArgument enumArgument;
               if (src instanceof EnumValueArgument) {
                  enumArgument = (EnumValueArgument) src;
               } else {
                  enumArgument = null;
               }
               RetentionKind retention;
               EnumValue enumArg;
               // Maps the enum entry's name through retentionMap; a non-enum argument or an
               // unmapped name leaves enumArg null.
               if (enumArgument != null && (retention = (RetentionKind) ((Map) StringsHolder.retentionMap).get(Identifier.of(enumArgument.entry.name()).asString())) != null) {
                  ClassId classId = ClassId.topLevel(BuiltinNames.annotationRetention);
                  Identifier entryName = Identifier.of(retention.name());
                  // The mapped kind is rewrapped as an entry of the built-in annotation retention
                  // class.
                  enumArg = new EnumValue(classId, entryName);
               } else {
                  enumArg = null;
               }
               if (enumArg != null) {
                  Identifier key = Namespaces.RETENTION_ARGUMENT;
                  result = MapBuilder.mapOf(new Pair(key, enumArg));
               }
               // The result is a one-entry map keyed by RETENTION_ARGUMENT, or HttpHeaders.EMPTY
               // when no retention could be mapped.
               return result == null ? HttpHeaders.EMPTY : result;
            }
            case 16: {
               AnnotationArgument src = ((Sink) p).argument;
               ConstantValue refArg;
               // An array argument contributes its elements and a single enum value is wrapped in
               // a one-element list. Any other kind gives no mapping, so the result is
               // HttpHeaders.EMPTY instead of a one-entry map under TARGET_ARGUMENT.
               if (src instanceof ArrayArgument) {
                  Object instance = StringsHolder.INSTANCE;
                  refArg = StringsHolder.mapArguments(((ArrayArgument) src).elements());
               } else if (src instanceof EnumValueArgument) {
                  Object instance = StringsHolder.INSTANCE;
                  refArg = StringsHolder.mapArguments(CollectionUtils.listOf(src));
               } else {
                  refArg = null;
               }
               if (refArg != null) {
                  Identifier key = Namespaces.TARGET_ARGUMENT;
                  result = MapBuilder.mapOf(new Pair(key, refArg));
               }
               return result == null ? HttpHeaders.EMPTY : result;
            }
            case 17: {
               LayoutOwner owner = ((LayoutOwnerHolder) p).layoutOwner;
               // Flags relayout on the measure state and, when a lookahead state exists, on that
               // state as well.
               owner.measureState.relayoutRequested = true;
               LookaheadState lookahead = owner.lookaheadState;
               if (lookahead != null) {
                  lookahead.relayoutRequested = true;
               }
               return Unit.INSTANCE;
            }
            case 18: {
               MeasureState state = (MeasureState) p;
               LayoutOwner owner = state.layoutOwner;
               LayoutOwnerHolder node = owner.node;
               // Placement pass made of sweeps over the children: reset them, place them, detect
               // order changes, then record alignment use.
               owner.nextChildPlaceOrder = 0;
               NodeList children = owner.node.childVector();
               int childCount = children.size;
               if (childCount > 0) {
                  Object[] items = children.content;
                  int i = 0;
                  do {
                     MeasureState child = ((LayoutOwnerHolder) items[i]).layoutOwner.measureState;
                     child.previousPlaceOrder = child.placeOrder;
                     // Integer.MAX_VALUE marks a child as not yet placed in this pass;
                     // previousPlaceOrder keeps the old slot for the comparison after placing.
                     child.placeOrder = Integer.MAX_VALUE;
                     child.placed = false;
                     // A child whose usage is InLayoutBlock is reset to NotUsed for this pass.
                     if (child.usage == Usage.InLayoutBlock) {
                        child.usage = Usage.NotUsed;
                     }
                  } while (++i < childCount);
               }
               NodeList resetChildren = node.childVector();
               int resetCount = resetChildren.size;
               if (resetCount > 0) {
                  Object[] items = resetChildren.content;
                  int i = 0;
                  do {
                     ((LayoutOwnerHolder) items[i]).layoutOwner.measureState.alignments.used = false;
                  } while (++i < resetCount);
               }
               // Places the children through the inner layer's layout result, between the resets
               // above and the checks below.
               state.innerLayer().layoutResult().placeChildren();
               NodeList placedChildren = node.childVector();
               int placedCount = placedChildren.size;
               if (placedCount > 0) {
                  Object[] items = placedChildren.content;
                  int i = 0;
                  do {
                     LayoutOwnerHolder child = (LayoutOwnerHolder) items[i];
                     // A child whose order changed forces relayout and placement invalidation on
                     // this node. Example: previous order 2 and new order 0 triggers this. A child
                     // still at MAX_VALUE was not placed, so it is also marked not placed.
                     if (child.layoutOwner.measureState.previousPlaceOrder != child.placeOrder()) {
                        node.requestRelayout();
                        node.invalidatePlacement();
                        if (child.placeOrder() == Integer.MAX_VALUE) {
                           child.layoutOwner.measureState.markNotPlaced();
                        }
                     }
                  } while (++i < placedCount);
               }
               NodeList alignedChildren = node.childVector();
               int alignedCount = alignedChildren.size;
               if (alignedCount > 0) {
                  Object[] items = alignedChildren.content;
                  do {
                     Counter alignments = ((LayoutOwnerHolder) items[index]).layoutOwner.measureState.alignments;
                     // Saves this pass's alignment use as previouslyUsed; index starts at 0
                     // because no earlier branch of this case used it.
                     alignments.previouslyUsed = alignments.used;
                  } while (++index < alignedCount);
               }
               return Unit.INSTANCE;
            }
            case 19: {
               LayoutOwner owner = (LayoutOwner) p;
               // Notifies the owner with the current layout data.
               owner.requireOwner().onLayoutChange(owner.layoutData);
               return Unit.INSTANCE;
            }
            case 20: {
               GarneRexViewModel next = ((GarneRexViewModel) p).next;
               // Refreshes only the next view model in the chain; a null next means nothing is
               // done.
               if (next != null) {
                  next.refresh();
               }
               return Unit.INSTANCE;
            }
            case 21: {
               Callback callback = (Callback) p;
               Holder2 holder = GarneRexViewModel.sharedHolder;
               // Runs the callback on the shared holder first, then recomputes result from the
               // three inputs, so the result reflects whatever the callback set.
               callback.invoke(holder);
               holder.result = holder.calculator.compute(holder.primary, holder.secondary, holder.tertiary);
               return Unit.INSTANCE;
            }
            case 22:
               return ((TimelineEditorFragment) p).provideValue();
            case 23:
               // Cancels the view model's job without a cause.
               CoroutineUtils.cancel(((ClipSelectionViewModel) p).job, null);
               return Unit.INSTANCE;
            case 24:
               ((ScrollFragment) p).pending = null;
               return Unit.INSTANCE;
            case 25: {
               ((Function0) ((ObjectRef) p).element).invoke();
               return Unit.INSTANCE;
            }
            case 26:
               return ((CaptionsEditingBottomSheet) p).provideValue();
            case 27: {
               ScrollHolder hd = ((androidx.compose.foundation.lazy.layout.a_2) p).j;
               // Invalidates the scroll holder only when one is present.
               if (hd != null) {
                  NodeChainUtils.invalidate(hd);
               }
               return Unit.INSTANCE;
            }
            case 28: {
               ScopeHolder scopeHolder = (ScopeHolder) p;
               HttpHeaders empty = HttpHeaders.EMPTY;
               return new ScopeResult(scopeHolder, empty);
            }
            default: {
               ClipsHolder clips = (ClipsHolder) p;
               MemberScopeHost host = clips.host;
               // Reads the lazily initialized entries map and resolves each value through the
               // component resolver, keeping non-null results in the map's iteration order.
               Iterable entries = (Iterable) ((Map) LazyValues.getValue(host.entries, MemberScopeHost.properties[0])).values();
               ArrayList publics = new ArrayList<>();
               for (Item item : (Iterable<Item>) entries) {
                  AnimationDuration resolved = ((Provider2) clips.components.value).resolver.resolve(host, item);
                  if (resolved != null) {
                     publics.add(resolved);
                  }
               }
               // Copies the kept results into an array; a map whose values all resolve to null
               // gives an empty array.
               return (Result[]) ListCopies.b(publics).toArray(new Result[0]);
            }
        }
    }
}
