/*
 * Serves as one adapter for many unrelated callbacks: Binder one-way sends, dialog URI building,
 * Retrofit delivery, JPEG length trimming, Kotlin descriptor rendering, camera AR effect taps,
 * editor playback, timeline and music trimmer events, view-intent resolution, trace state, flag
 * setting and no-argument reflective construction. A constructor fixes kind and puts the object
 * the chosen behaviour works on into target. Most methods cast target to the type they expect
 * without looking at kind, so a method called with a target of another type throws
 * ClassCastException. Among the methods, only onResponse and onFailure read kind. The descriptor
 * visitor methods share the renderer held in target, append into the StringBuilder passed as their
 * data argument and return Unit.
 */
package template.editor;

import app.tasks.AsyncTask;

import app.editor.EditorViewModel;
import app.editor.WhenMappings;

import app.actions.PageState;

import app.camera.ui.CameraViewModel;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.util.Range;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.lifecycle.ViewModelKt;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;
import com.fenriro.sdk.core.effects.CheckableArEffect;
import com.fenriro.sdk.veui.ui.widget.BoardView;
import com.fenriro.sdk.veui.ui.widget.EditorOverlayView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerContainerView;
import com.fenriro.sdk.veui.ui.widget.music.MediaTrimmerView;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.r7_2;

import app.core2.RecordAccessor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import app.coroutines.CoroutineJob;
import coroutines.AnimationJob;

import flow.MutableStateFlow;

import app.platform.ItemsChangedListener;
import app.gesture.TapListener;
import app.dispatch4.Observer;
import app.effects.coroutine.PlaybackControls;
import app.dialog.EffectSelectionListener;
import app.timeline.PointerBounds;
import app.music.ui.MusicTrimListener;
import app.core3.MediaPlayerListener;
import app.common.kotlin.Intrinsics;

public class EffectsBottomSheet implements MediaPlayerListener, descriptors.DescriptorVisitor, factory.InstanceFactory, Observer,
        ItemsChangedListener, PlaybackControls, TapListener, MusicTrimListener,
        EffectSelectionListener, PointerBounds, api.RemoteCall, retrofit2.Callback, kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder {
    // Selects which of the wrapped behaviours this instance serves; target holds the matching object.
    public final int kind;
    /**
     * Not final: the string and Bundle constructor assigns it after choosing which URI to build,
     * and setJob replaces it each time it is called; every other method only reads it.
     */
    public Object target;

    /**
     * Sends target, as a Parcelable, to the service reached through obj, then completes the task
     * passed in obj2 with a null result. Code 1 is the transaction code, and flag 1 is
     * IBinder.FLAG_ONEWAY, so transact returns without waiting for the remote side and no reply
     * parcel is passed.
     */
    @Override
    public void accept(Object obj, Object obj2) {
        try {
            app.task.TaskCompletion taskCompletion = (app.task.TaskCompletion) obj2;
            binder.BinderProxy proxy = (binder.BinderProxy) ((clients.ServiceCallback) obj).getService();
            android.os.Parcelable requestParams = (android.os.Parcelable) target;
            // The parcel comes from the shared pool; the finally block returns it even when
            // transact throws, and setResult is reached only after transact has returned normally.
            Parcel parcel = Parcel.obtain();
            // The interface token must be written first, because the receiving stub checks it
            // against its descriptor before it reads the payload.
            parcel.writeInterfaceToken(proxy.descriptor);
            parcels.ParcelWriter.writeParcelable(parcel, requestParams);
            try {
                proxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskCompletion.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, including a checked RemoteException, goes out unchanged through
            // rethrow; on that path setResult is not called.
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the given target and kind as they are, with no check that the two belong together.
     */
    public EffectsBottomSheet(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 12: builds a dialog URI for the action name str, with the bundle's entries as
     * parameters, and keeps it in target. A null bundle is replaced by an empty Bundle, so
     * buildUri always receives a non-null one.
     */
    public EffectsBottomSheet(String str, Bundle bundle) {
        this.kind = 12;
        Bundle bundle2 = bundle == null ? new Bundle() : bundle;
        // Collects the string value of every DialogAction; the contains check below compares str
        // against these values exactly.
        dialogs.DialogAction[] values = dialogs.DialogAction.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (dialogs.DialogAction action : values) {
            arrayList.add(action.getValue());
        }
        // A known action uses the fixed host and a path with no version in front, so an action
        // named x gives the path /dialog/x.
        if (arrayList.contains(str)) {
            sdk.SdkSettings settings = sdk.SdkSettings.INSTANCE;
            Uri uri = dialogs.UriBuilder.buildUri(String.format("%s", new Object[]{"fb.gg"}), "/dialog/".concat(str), bundle2);
            target = uri;
            return;
        }
        // Any other name goes to the configured dialog authority, with the version string joined
        // directly in front of "/dialog/": a version v1 and a name x give v1/dialog/x.
        target = dialogs.UriBuilder.buildUri(dialogs.ServerConfig.getDialogAuthority(), sdk.SdkSettings.getGraphApiVersion() + "/dialog/" + str, bundle2);
    }

    /**
     * Kind 25: keeps the Application that resolveViewIntent and resolvePackageName use to reach
     * the package manager; a null context makes the Kotlin null check throw before anything is
     * stored.
     */
    public EffectsBottomSheet(Application context) {
        this.kind = 25;
        Intrinsics.checkNotNullParameter(context, "context");
        this.target = context;
    }

    /**
     * Creates the target for the kinds that need one: 13 gets a trace state, 15 the JPEG quirk and
     * 26 a flag set. Any other kind leaves target null until it is assigned elsewhere.
     */
    public EffectsBottomSheet(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                // Starts with an inactive state whose start time is 0, so getCurrentEvent returns
                // it unchanged until recordTraceEvent stores an active one.
                this.target = new AtomicReference<>(new tracing.TraceState(null, null, null, false, 0L, null));
                return;
            case 15:
                // DeviceQuirks.get gives null when this device has no such quirk;
                // getJpegDataLength then skips its scan and returns the full array length.
                this.target = (LargeJpegImageQuirk) androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(LargeJpegImageQuirk.class);
                return;
            case 26:
                // applyFlag adds entries to this set; nothing in this class removes them.
                this.target = new flags.FlagSet(4);
                return;
            default:
                return;
        }
    }

    /**
     * Delivers a Retrofit response to target. Kind 22 completes a CompletableFuture with the body
     * when the status is 2xx, and otherwise fails it with an HttpException that carries the
     * response. Any other kind resumes a coroutine Continuation with the whole Response object,
     * whatever the status, so the resumed code has to check success itself.
     */
    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 22:
                CompletableFuture future = (CompletableFuture) this.target;
                if (response.raw().isSuccessful()) {
                    // The body can be null, for example for a 204 response, and the future then
                    // completes with null and not with an error.
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new retrofit2.HttpException(response));
                }
                return;

            default:
                ((kotlin.coroutines.Continuation) this.target).resumeWith(response);
                return;

        }
    }

    // On affected devices, returns the offset just past the EOI marker that follows the SOS segment,
    // so padding after the JPEG data is dropped; otherwise the full length.
    public int getJpegDataLength(byte[] bytes) {
        // A null target skips the scan entirely and keeps the full length. Otherwise the scan runs
        // when the quirk says this buffer should be checked (affected devices, large buffers).
        if ((LargeJpegImageQuirk) this.target != null && ((LargeJpegImageQuirk) this.target).shouldCheckInvalidJpegData(bytes)) {
            // The scan starts at offset 2, skipping the first two bytes, where a JPEG holds its
            // start-of-image marker. Each step reads a marker at i and a big-endian 16-bit length
            // from i+2 and i+3.
            int i = 2;
            int end;
            while (true) {
                segments: {
                    // A segment header needs four bytes; when fewer remain the loop stops and the
                    // full length is returned.
                    if (i + 4 <= bytes.length) {
                        byte marker = bytes[i];
                        // -1 is the byte 0xFF that begins every marker. Any other byte at i means
                        // the layout is not understood, and the scan ends with the full length.
                        if (marker == -1) {
                            int j = i + 2;
                            // The length counts its own two bytes but not the marker, so the next
                            // marker sits at i + length + 2. For example, at i = 2 the length
                            // bytes 0x00 0x10 (16) move i to 20.
                            int segmentLength = (bytes[j] & 0xff) << 8 | bytes[i + 3] & 0xff;
                            // -38 is 0xDA, start of scan. The entropy-coded data after it has no
                            // length field, so from j = i + 2 the bytes are searched one by one
                            // for 0xFF followed by 0xD9 (-39), the end-of-image marker.
                            if (marker == -1 && bytes[i + 1] == -38) {
                                while (true) {
                                    end = j + 2;
                                    // When the pair would run past the array, no end marker exists
                                    // and the full length is kept.
                                    if (end > bytes.length) {
                                        break segments;
                                    }
                                    // A match at j gives end = j + 2, so both marker bytes are
                                    // kept. For example, 0xFF 0xD9 at offsets 998 and 999 in a
                                    // 4096-byte buffer gives 1000, and the 3096 bytes after it are
                                    // dropped.
                                    if (bytes[j] == -1 && bytes[j + 1] == -39) {
                                        break;
                                    }
                                    j++;
                                }
                                break;
                            }
                            // Segments other than start of scan are skipped whole; i grows by at
                            // least 2 on every pass, because segmentLength lies between 0 and
                            // 65535.
                            i += segmentLength + 2;
                            continue;
                        }
                    }
                }
                // Every path that finds no end marker arrives here; -1 selects the full length
                // below.
                end = -1;
                break;
            }
            if (end != -1) {
                return end;
            }
            return bytes.length;
        }
        return bytes.length;
    }

    /**
     * Cancels the job stored before and then keeps the new one, so only the newest job set here
     * stays uncancelled. Because the method is synchronized, two calls at once cannot both read
     * the same old job. A null job clears target after the old job is cancelled.
     */
    public synchronized void setJob(AnimationJob job) {
        CoroutineJob previous = (AnimationJob) this.target;
        if (previous != null) {
            previous.cancel(null);
        }
        this.target = job;
    }

    /**
     * Renders a getter or setter according to the accessor policy option at property index 31.
     * PRETTY writes the member modifiers, then "getter for " or "setter for ", then the whole
     * owning property. DEBUG renders the accessor as an ordinary function. Any other policy
     * appends nothing.
     */
    public void renderAccessor(kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor accessor, StringBuilder sb, String str) {
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        rendering.RendererOptions options = renderer.options;
        kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy policy = (kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy) options.accessorPolicy.getValue(rendering.RendererOptions.PROPERTIES[31], options);
        switch (policy) {
            case PRETTY:
                renderer.renderMemberModifiers(accessor, sb);
                sb.append(str.concat(" for "));
                kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor property = accessor.getCorrespondingProperty();
                Intrinsics.checkNotNullExpressionValue(property, "descriptor.correspondingProperty");
                rendering.DescriptorRenderer.renderProperty(renderer, property, sb);
                return;
            case DEBUG:
                renderFunction(accessor, sb);
                return;
            default:
                return;
        }
    }

    /**
     * Renders a function signature in this order: annotations, context receivers, visibility,
     * modality, modifiers, override, "fun", type parameters, receiver, name, value parameters,
     * return type and where clause. When the renderer starts from the name, everything before the
     * name is skipped. When only startFromKeyword is set, the modifier part is skipped but "fun",
     * the type parameters and the receiver are still written.
     */
    public void renderFunction(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor function, StringBuilder sb) {
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        rendering.RendererOptions options = renderer.options;
        rendering.RendererOptions options2 = renderer.options;
        if (!renderer.startsFromName()) {
            kotlin.reflect.KProperty[] props = rendering.RendererOptions.PROPERTIES;
            if (!(Boolean) options2.startFromKeyword.getValue(props[5], options2)) {
                renderer.renderAnnotations(sb, function, null);
                List list = function.getContextReceiverParameters();
                Intrinsics.checkNotNullExpressionValue(list, "function.contextReceiverParameters");
                renderer.renderContextReceivers(sb, list);
                kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility visibility = function.getVisibility();
                Intrinsics.checkNotNullExpressionValue(visibility, "function.visibility");
                renderer.renderVisibility(visibility, sb);
                renderer.renderModalityForCallable(sb, function);
                // additionalModifiers (index 42) is read twice. It controls the member modifiers
                // here and the tailrec, suspend, inline, infix and operator group below; when it
                // is off, only suspend is written.
                if ((Boolean) options2.additionalModifiers.getValue(props[42], options2)) {
                    renderer.renderMemberModifiers(function, sb);
                }
                renderer.renderOverride(sb, function);
                if ((Boolean) options2.additionalModifiers.getValue(props[42], options2)) {
                    boolean isOperator = function.isOperator();
                    // infix starts false and is set to true only when the labelled block below
                    // runs to its end; an early break keeps it false.
                    boolean infix = false;
                    boolean operator;
                    // "operator" is shown unless an overridden function already declares it.
                    operatorCheck: {
                        if (isOperator) {
                            Collection overridden = function.getOverriddenDescriptors();
                            Intrinsics.checkNotNullExpressionValue(overridden, "functionDescriptor.overriddenDescriptors");
                            Iterable iterable = (Iterable) overridden;
                            overriddenOperator: {
                                // Worked cases: an operator function that overrides nothing, or
                                // only non-operator functions, shows "operator". One that
                                // overrides an operator declaration hides it, unless
                                // alwaysRenderModifiers (index 38) is on.
                                if (!((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break overriddenOperator;
                                        }
                                    } while (!((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) iterator.next()).isOperator());
                                    if (!(Boolean) options2.alwaysRenderModifiers.getValue(rendering.RendererOptions.PROPERTIES[38], options2)) {
                                        operator = false;
                                        break operatorCheck;
                                    }
                                }
                            }
                            operator = true;
                        } else {
                            operator = false;
                        }
                    }
                    // Same rule for "infix".
                    infixCheck: {
                        // The infix block follows the same steps as the operator block, checking
                        // isInfix on the function and on each overridden declaration.
                        if (function.isInfix()) {
                            Collection overriddenFunctions = function.getOverriddenDescriptors();
                            Intrinsics.checkNotNullExpressionValue(overriddenFunctions, "functionDescriptor.overriddenDescriptors");
                            Iterable iterable2 = (Iterable) overriddenFunctions;
                            overriddenInfix: {
                                if (!((Collection) iterable2).isEmpty()) {
                                    Iterator iterator2 = iterable2.iterator();
                                    do {
                                        if (!iterator2.hasNext()) {
                                            break overriddenInfix;
                                        }
                                    } while (!((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) iterator2.next()).isInfix());
                                    if (!(Boolean) options2.alwaysRenderModifiers.getValue(rendering.RendererOptions.PROPERTIES[38], options2)) {
                                        break infixCheck;
                                    }
                                }
                            }
                            infix = true;
                        }
                    }
                    // The five modifiers are always written in this fixed order, each only when
                    // its flag is true.
                    renderer.renderModifier(sb, function.isTailrec(), "tailrec");
                    renderer.renderModifier(sb, function.isSuspend(), "suspend");
                    renderer.renderModifier(sb, function.isInline(), "inline");
                    renderer.renderModifier(sb, infix, "infix");
                    renderer.renderModifier(sb, operator, "operator");
                } else {
                    renderer.renderModifier(sb, function.isSuspend(), "suspend");
                }
                renderer.renderMemberKind(sb, function);
                // The two hidden-function markers appear only in verbose output, written as block
                // comments before the member kind and name.
                if (renderer.verbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            sb.append(renderer.renderKeyword("fun"));
            sb.append(" ");
            List typeParameters = function.getTypeParameters();
            Intrinsics.checkNotNullExpressionValue(typeParameters, "function.typeParameters");
            renderer.renderTypeParameters(typeParameters, sb, true);
            renderer.renderReceiver(sb, function);
        }
        renderer.renderName(function, sb, true);
        List list2 = function.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(list2, "function.valueParameters");
        renderer.renderValueParameters((Collection) list2, function.hasSynthesizedParameterNames(), sb);
        renderer.renderReceiverAfterName(sb, function);
        kotlin.reflect.jvm.internal.impl.types.KotlinType returnType = function.getReturnType();
        kotlin.reflect.KProperty[] props2 = rendering.RendererOptions.PROPERTIES;
        // withoutReturnType (index 10) drops the return type entirely. Otherwise, with
        // unitReturnType (index 9) off, a Unit return is left out, so a function returning Unit
        // shows no ": Unit". With the option on, or when the type is null, ": " is written
        // followed by the type or "[NULL]".
        if (!(Boolean) options.withoutReturnType.getValue(props2[10], options)) {
            if (!(Boolean) options.unitReturnType.getValue(props2[9], options) && returnType != null) {
                kotlin.reflect.jvm.internal.impl.name.Name builtinsName = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.BUILTINS_MODULE_NAME;
                if (!kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isUnit(returnType)) {
                    sb.append(": ");
                    sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
                }
            } else {
                sb.append(": ");
                sb.append(returnType == null ? "[NULL]" : renderer.renderType(returnType));
            }
        }
        // The where clause is built from the same type parameters and comes last, after the return
        // type.
        List typeParameters2 = function.getTypeParameters();
        Intrinsics.checkNotNullExpressionValue(typeParameters2, "function.typeParameters");
        renderer.renderWhereSuffix(sb, typeParameters2);
    }

    @Override
    public Object visitModuleDeclaration(Object obj, kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module) {
        StringBuilder sb = (StringBuilder) obj;
        ((rendering.DescriptorRenderer) this.target).renderName(module, sb, true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The receiver's name is appended directly, without going through the renderer's renderName.
     */
    @Override
    public Object appendName(kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor descriptor, Object obj) {
        ((StringBuilder) obj).append(descriptor.getName());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Uses the same property rendering as the PRETTY accessor path; a null descriptor fails the
     * Kotlin null check before anything is written.
     */
    @Override
    public Object renderDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor descriptor, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        rendering.DescriptorRenderer.renderProperty((rendering.DescriptorRenderer) this.target, descriptor, sb);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object visitValueParameter(kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        ((rendering.DescriptorRenderer) this.target).renderValueParameter(parameter, true, sb, true);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object visitClassDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor typeParameter, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        ((rendering.DescriptorRenderer) this.target).renderTypeParameter(typeParameter, sb, true);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders a class header: annotations, modifiers and kind keyword, the name (with special
     * handling for companion objects), type parameters, primary constructor, supertypes and where
     * clause. For an enum entry, z is true, so the visibility and everything after the name are
     * left out.
     */
    @Override
    public Object visitClass(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor klass, Object obj) {
        boolean z;
        StringBuilder sb = (StringBuilder) obj;
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        rendering.RendererOptions options = renderer.options;
        if (klass.getKind() == kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ENUM_ENTRY) {
            z = true;
        } else {
            z = false;
        }
        // Everything before the name is skipped when the renderer starts from the name; the
        // companion branch below makes up for the missing keyword.
        if (!renderer.startsFromName()) {
            renderer.renderAnnotations(sb, klass, null);
            List list = klass.getContextReceivers();
            Intrinsics.checkNotNullExpressionValue(list, "klass.contextReceivers");
            renderer.renderContextReceivers(sb, list);
            if (!z) {
                kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility visibility = klass.getVisibility();
                Intrinsics.checkNotNullExpressionValue(visibility, "klass.visibility");
                renderer.renderVisibility(visibility, sb);
            }
            // Modality is left out where it is implied: abstract interfaces, and singleton kinds
            // that are final. Every other combination goes through renderModality, which also gets
            // the default modality of the class to compare against.
            if ((klass.getKind() != kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE || klass.getModality() != kotlin.reflect.jvm.internal.impl.descriptors.Modality.ABSTRACT)
                    && (!klass.getKind().isSingleton() || klass.getModality() != kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL)) {
                kotlin.reflect.jvm.internal.impl.descriptors.Modality modality = klass.getModality();
                Intrinsics.checkNotNullExpressionValue(modality, "klass.modality");
                renderer.renderModality(modality, sb, rendering.DescriptorRenderer.defaultModalityOf(klass));
            }
            renderer.renderMemberModifiers(klass, sb);
            // Each of these five keywords is written only when the renderer's modifier set
            // includes it and the class itself has that property.
            renderer.renderModifier(sb, renderer.getModifiers().contains(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier.INNER) && klass.isInner(), "inner");
            renderer.renderModifier(sb, renderer.getModifiers().contains(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier.DATA) && klass.isData(), "data");
            renderer.renderModifier(sb, renderer.getModifiers().contains(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier.INLINE) && klass.isInline(), "inline");
            renderer.renderModifier(sb, renderer.getModifiers().contains(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier.VALUE) && klass.isValue(), "value");
            renderer.renderModifier(sb, renderer.getModifiers().contains(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier.FUN) && klass.isFun(), "fun");
            String keyword;
            // A companion object gets "companion object" whatever its kind. Any kind missing from
            // the switch throws NoBranchException.
            if (klass.isCompanionObject()) {
                keyword = "companion object";
            } else {
                kotlin.reflect.jvm.internal.impl.descriptors.ClassKind classKind = klass.getKind();
                switch (classKind) {
                    case CLASS:
                        keyword = "class";
                        break;
                    case INTERFACE:
                        keyword = "interface";
                        break;
                    case ENUM_CLASS:
                        keyword = "enum class";
                        break;
                    case OBJECT:
                        keyword = "object";
                        break;
                    case ANNOTATION_CLASS:
                        keyword = "annotation class";
                        break;
                    case ENUM_ENTRY:
                        keyword = "enum entry";
                        break;
                    default:
                        throw new errors.NoBranchException(0);
                }
            }
            sb.append(renderer.renderKeyword(keyword));
        }
        // A class that is not a companion gets a space and its name. For a companion,
        // companionObjectName (index 30) adds "of" and the name of the containing declaration. The
        // companion's own name is written only in verbose mode or when it differs from the default
        // companion name, so a default-named companion of Outer renders as "companion object of
        // Outer".
        if (!kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.isCompanionObject(klass)) {
            if (!renderer.startsFromName()) {
                rendering.DescriptorRenderer.appendSpaceIfNeeded(sb);
            }
            renderer.renderName(klass, sb, true);
        } else {
            if ((Boolean) options.companionObjectName.getValue(rendering.RendererOptions.PROPERTIES[30], options)) {
                if (renderer.startsFromName()) {
                    sb.append("companion object");
                }
                rendering.DescriptorRenderer.appendSpaceIfNeeded(sb);
                kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor containing = klass.getContainingDeclaration();
                if (containing != null) {
                    sb.append("of ");
                    kotlin.reflect.jvm.internal.impl.name.Name name = containing.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "containingDeclaration.name");
                    sb.append(renderer.renderSimpleName(name, false));
                }
            }
            if (renderer.verbose() || !Intrinsics.areEqual(klass.getName(), kotlin.reflect.jvm.internal.impl.name.SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT)) {
                if (!renderer.startsFromName()) {
                    rendering.DescriptorRenderer.appendSpaceIfNeeded(sb);
                }
                kotlin.reflect.jvm.internal.impl.name.Name name2 = klass.getName();
                Intrinsics.checkNotNullExpressionValue(name2, "descriptor.name");
                sb.append(renderer.renderSimpleName(name2, true));
            }
        }
        // Enum entries end here; every other kind goes on with type parameters, constructor and
        // supertypes.
        if (!z) {
            List list2 = klass.getDeclaredTypeParameters();
            Intrinsics.checkNotNullExpressionValue(list2, "klass.declaredTypeParameters");
            renderer.renderTypeParameters(list2, sb, false);
            renderer.renderCapturedTypeParameters(klass, sb);
            // The primary constructor is shown only for kinds that are not singletons and only
            // with renderPrimaryConstructor (index 7) on. It is written as a space, its
            // annotations, its visibility, "constructor" and its parameters.
            if (!klass.getKind().isSingleton() && (Boolean) options.renderPrimaryConstructor.getValue(rendering.RendererOptions.PROPERTIES[7], options)) {
                kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor primaryConstructor = klass.getUnsubstitutedPrimaryConstructor();
                if (primaryConstructor != null) {
                    sb.append(" ");
                    renderer.renderAnnotations(sb, primaryConstructor, null);
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl constructorImpl = (kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl) primaryConstructor;
                    kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility visibility2 = constructorImpl.getVisibility();
                    Intrinsics.checkNotNullExpressionValue(visibility2, "primaryConstructor.visibility");
                    renderer.renderVisibility(visibility2, sb);
                    sb.append(renderer.renderKeyword("constructor"));
                    List list3 = constructorImpl.getValueParameters();
                    Intrinsics.checkNotNullExpressionValue(list3, "primaryConstructor.valueParameters");
                    renderer.renderValueParameters((Collection) list3, primaryConstructor.hasSynthesizedParameterNames(), sb);
                }
            }
            // Supertypes are skipped for Nothing, when withoutSuperTypes (index 21) is set, and
            // when the only supertype is Any or Any?. A class extending only Any shows no ": "
            // part, while one with two supertypes lists both, joined by ", ".
            if (!(Boolean) options.withoutSuperTypes.getValue(rendering.RendererOptions.PROPERTIES[21], options)
                    && !kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isNothing(klass.getDefaultType())) {
                Collection supertypes = klass.getTypeConstructor().getSupertypes();
                Intrinsics.checkNotNullExpressionValue(supertypes, "klass.typeConstructor.supertypes");
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isAnyOrNullableAny((kotlin.reflect.jvm.internal.impl.types.KotlinType) supertypes.iterator().next()))) {
                    rendering.DescriptorRenderer.appendSpaceIfNeeded(sb);
                    sb.append(": ");
                    collections.CollectionUtils.joinTo((Iterable) supertypes, sb, ", ", null, null, new rendering.RendererLambda(renderer, 2), 60);
                }
            }
            renderer.renderWhereSuffix(sb, list2);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders "typealias Name<T> = Underlying" after the annotations, visibility and member
     * modifiers; unlike the class and function paths, it ignores startsFromName.
     */
    @Override
    public Object visitTypeAlias(kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor typeAlias, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        renderer.renderAnnotations(sb, typeAlias, null);
        kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility visibility = typeAlias.getVisibility();
        Intrinsics.checkNotNullExpressionValue(visibility, "typeAlias.visibility");
        renderer.renderVisibility(visibility, sb);
        renderer.renderMemberModifiers(typeAlias, sb);
        sb.append(renderer.renderKeyword("typealias"));
        sb.append(" ");
        renderer.renderName(typeAlias, sb, true);
        renderer.renderTypeParameters(typeAlias.getDeclaredTypeParameters(), sb, false);
        renderer.renderCapturedTypeParameters(typeAlias, sb);
        sb.append(" = ");
        sb.append(renderer.renderType(typeAlias.getUnderlyingType()));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The header is written with the label "package-fragment"; debug mode adds " in " and the name
     * of the containing declaration.
     */
    @Override
    public Object visitPackageFragment(kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor fragment, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        renderer.renderPackageHeader(fragment.getFqName(), "package-fragment", sb);
        if (renderer.options.isDebugMode()) {
            sb.append(" in ");
            renderer.renderName(fragment.getContainingDeclaration(), sb, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Debug mode also names the module the package view was taken from, after " in context of ".
     */
    @Override
    public Object visitPackageDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor packageView, Object obj) {
        StringBuilder sb = (StringBuilder) obj;
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        renderer.renderPackageHeader(packageView.getFqName(), "package", sb);
        if (renderer.options.isDebugMode()) {
            sb.append(" in context of ");
            renderer.renderName(packageView.getModule(), sb, false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object visitFunctionDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor function, Object obj) {
        renderFunction(function, (StringBuilder) obj);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Getters and setters share renderAccessor; only the label word passed to it differs.
     */
    @Override
    public Object visitSetter(kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor setter, Object obj) {
        renderAccessor(setter, (StringBuilder) obj, "setter");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object visitGetter(kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor getter, Object obj) {
        renderAccessor(getter, (StringBuilder) obj, "getter");
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Renders a constructor: annotations, visibility, member kind, an optional "constructor"
     * keyword, an optional owner name with type parameters, the value parameters, an optional
     * delegation call and the where clause.
     */
    @Override
    public Object visitConstructor(kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor constructor, Object obj) {
        boolean visibilityRendered;
        boolean keywordRendered;
        boolean isPrimary = constructor.isPrimary();
        StringBuilder sb = (StringBuilder) obj;
        rendering.DescriptorRenderer renderer = (rendering.DescriptorRenderer) this.target;
        renderer.renderAnnotations(sb, constructor, null);
        rendering.RendererOptions options = renderer.options;
        kotlin.reflect.KProperty[] props = rendering.RendererOptions.PROPERTIES;
        // Visibility is hidden for constructors of sealed classes unless
        // renderSealedConstructorVisibility (index 13) is on. visibilityRendered records whether
        // renderVisibility actually wrote something, and that decides the keyword below.
        if ((Boolean) options.renderSealedConstructorVisibility.getValue(props[13], options)
                || constructor.getConstructedClass().getModality() != kotlin.reflect.jvm.internal.impl.descriptors.Modality.SEALED) {
            kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility visibility = constructor.getVisibility();
            Intrinsics.checkNotNullExpressionValue(visibility, "constructor.visibility");
            if (renderer.renderVisibility(visibility, sb)) {
                visibilityRendered = true;
            } else {
                visibilityRendered = false;
            }
        } else {
            visibilityRendered = false;
        }
        renderer.renderMemberKind(sb, constructor);
        // A primary constructor without a rendered visibility needs no keyword unless forced.
        if (!(Boolean) options.alwaysRenderConstructorKeyword.getValue(props[39], options) && isPrimary && !visibilityRendered) {
            keywordRendered = false;
        } else {
            keywordRendered = true;
        }
        // For example, with the option off, a primary constructor whose visibility wrote nothing
        // gets no keyword, so only its parameter list follows. A primary constructor with a
        // written visibility, or any secondary constructor, gets "constructor".
        if (keywordRendered) {
            sb.append(renderer.renderKeyword("constructor"));
        }
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor owner = constructor.getConstructedClass();
        Intrinsics.checkNotNullExpressionValue(owner, "constructor.containingDeclaration");
        // constructorWithOwnerName (index 24) adds the class name and the constructor's type
        // parameters. The space before them is written only when the keyword was written.
        if ((Boolean) options.constructorWithOwnerName.getValue(props[24], options)) {
            if (keywordRendered) {
                sb.append(" ");
            }
            renderer.renderName(owner, sb, true);
            renderer.renderTypeParameters(constructor.getTypeParameters(), sb, false);
        }
        List list = constructor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(list, "constructor.valueParameters");
        renderer.renderValueParameters((Collection) list, constructor.hasSynthesizedParameterNames(), sb);
        // For a secondary constructor with constructorDelegation (index 15), a " : this(...)" call
        // lists the primary constructor's parameters that have no default value and are not
        // vararg. For example, a primary constructor (a, b with a default, vararg c) lists only a.
        // When no parameter qualifies, nothing is added.
        if ((Boolean) options.constructorDelegation.getValue(props[15], options) && !isPrimary) {
            kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor primaryConstructor = owner.getUnsubstitutedPrimaryConstructor();
            if (primaryConstructor != null) {
                List parameters = ((kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl) primaryConstructor).getValueParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "primaryConstructor.valueParameters");
                ArrayList arrayList = new ArrayList<>();
                for (Object next : (Iterable) parameters) {
                    kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter = (kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor) next;
                    if (!parameter.declaresDefaultValue() && parameter.getVarargElementType() == null) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    sb.append(" : ");
                    sb.append(renderer.renderKeyword("this"));
                    sb.append(collections.CollectionUtils.joinToString(arrayList, ", ", "(", ")", rendering.ValueParameterNameRenderer.INSTANCE, 24));
                }
            }
        }
        // The where clause is added only under the same option that showed the type parameters
        // above.
        if ((Boolean) options.constructorWithOwnerName.getValue(rendering.RendererOptions.PROPERTIES[24], options)) {
            renderer.renderWhereSuffix(sb, constructor.getTypeParameters());
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Runs the wrapped Function at once on the calling thread and wraps its result in an already
     * completed future. An exception thrown by apply reaches the caller directly and does not fail
     * the future.
     */
    @Override
    public com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(((androidx.arch.core.util.Function) this.target).apply(obj));
    }

    /**
     * Looks up class data for classId in the module held in target. It goes through the package
     * fragments of the class's package and asks only the built-ins fragments. The first non-null
     * answer is returned; when no fragment knows the class, the result is null.
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData findClassData(kotlin.reflect.jvm.internal.impl.name.ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor module = (kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor) this.target;
        kotlin.reflect.jvm.internal.impl.name.FqName packageFqName = classId.getPackageFqName();
        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
        for (kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor fragment
                : (ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor>) descriptors.ModuleUtils.getPackageFragments(module, packageFqName)) {
            if (fragment instanceof kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl) {
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData classData = ((kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl) fragment).getClassDataFinder().findClassData(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }

    /**
     * Handles a tap on an AR effect for the camera fragment held in target. An unchecked effect is
     * applied and a checked one is removed. Type id 1000 goes with the "color" usage event and
     * 1001 with the mask events. The first half starts view-model work; the second half, after the
     * if, updates the camera controller's state for the same tap.
     */
    @Override
    public void onEffectSelected(CheckableArEffect effect) {
        String name = effect.getArEffect().getName();
        if (!effect.getChecked()) {
            app.camera.ui.CameraFragment fragment = (app.camera.ui.CameraFragment) this.target;
            ArEffect arEffect = effect.getArEffect();
            app.camera.ui.CameraFragment.Companion companion = app.camera.ui.CameraFragment.Companion;
            int typeId = arEffect.getTypeId();
            // Unchecked case: type 1000 records a "color" usage event and launches
            // ArEffectCoroutine with 0 as its last argument on the default dispatcher. Type 1001
            // launches it with 1 and records no usage event. Any other type id launches nothing.
            if (typeId != 1000) {
                if (typeId == 1001) {
                    CameraViewModel viewModel = fragment.getViewModel();
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                    coroutines.CoroutineUtils.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), null,
                            new app.camera.ui.ArEffectCoroutine(null, viewModel, arEffect, 1), 2);
                }
            } else {
                CameraViewModel viewModel = fragment.getViewModel();
                viewModel.launchAction(new app.camera.session.UsageEvent("color"));
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                coroutines.CoroutineUtils.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), null,
                        new app.camera.ui.ArEffectCoroutine(null, viewModel, arEffect, 0), 2);
            }
            // mask_applied is sent only for a mask effect with a non-empty name.
            if (name.length() > 0 && effect.getArEffect().getTypeId() == 1001) {
                ((app.camera.ui.CameraFragment) this.target).getViewModel().applyMask("mask_applied", name);
            }
        } else {
            app.camera.ui.CameraFragment fragment = (app.camera.ui.CameraFragment) this.target;
            app.camera.ui.CameraFragment.Companion companion = app.camera.ui.CameraFragment.Companion;
            // When removing, the type id of the first entry in the adapter's current list decides
            // the reset: 1000 launches ResetCoroutine and 1001 calls resetEffects. An empty list,
            // or any other id, resets nothing.
            app.garnerex.EffectsAdapter adapter = fragment.getBinding().cameraOverlayView.getEffectsAdapter();
            Integer num;
            if (adapter.getCurrentList().isEmpty()) {
                num = null;
            } else {
                num = ((CheckableArEffect) adapter.getCurrentList().get(0)).getArEffect().getTypeId();
            }
            if (num == null || num.intValue() != 1000) {
                if (num != null && num.intValue() == 1001) {
                    fragment.getViewModel().resetEffects();
                }
            } else {
                CameraViewModel viewModel = fragment.getViewModel();
                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.Dispatchers dispatchers = kotlinx.coroutines.Dispatchers.INSTANCE;
                coroutines.CoroutineUtils.launch(scope, kotlinx.coroutines.Dispatchers.getDefault(), null,
                        new app.camera.ui.ResetCoroutine(0, null, viewModel), 2);
            }
            // mask_canceled is sent for every mask type here, with no check on the name.
            if (effect.getArEffect().getTypeId() == 1001) {
                ((app.camera.ui.CameraFragment) this.target).getViewModel().applyMask("mask_canceled", name);
            }
        }
        // Second stage for the same tap. Types other than 1000 and 1001 return here, so they get
        // only the work above.
        int typeId = effect.getArEffect().getTypeId();
        if (typeId != 1000) {
            if (typeId != 1001) {
                return;
            }
            CameraViewModel viewModel = ((app.camera.ui.CameraFragment) this.target).getViewModel();
            app.camera3.CameraAREffectHandler maskHandler = viewModel.getCameraController();
            String message = "Toggle last mask effect = " + effect;
            Intrinsics.checkNotNullParameter(message, "message");
            Log.d("CameraAREffectHandler", message);
            // The old name is read before currentMask is replaced, so the cancel event names the mask
            // that was previously active.
            String lastName = maskHandler.getCurrentMask().getName();
            // Unchecked: the tapped effect becomes the current mask and is applied at once.
            // Checked: the default mask becomes current, and effects are refreshed only when the
            // handler's applied flag is set.
            if (!effect.getChecked()) {
                maskHandler.setCurrentMask(effect.getArEffect());
                maskHandler.applyEffect(maskHandler.getCurrentMask());
            } else {
                maskHandler.setCurrentMask(maskHandler.defaultMask());
                if (maskHandler.applied) {
                    maskHandler.refreshEffects();
                }
            }
            // A second cancel event naming the previous mask is sent when that mask had a name and
            // the tapped effect's uri parses to a Uri equal to Uri.EMPTY. The refresh is repeated
            // under the same applied check.
            if (lastName.length() > 0 && Intrinsics.areEqual(Uri.parse(effect.getArEffect().getUri()), Uri.EMPTY)) {
                maskHandler.submitMask("mask_canceled", lastName, "camera");
                if (maskHandler.applied) {
                    maskHandler.refreshEffects();
                }
            }
            // Listeners are notified on every mask path, whichever branch ran above.
            maskHandler.notifyEffectsChanged();
            return;
        }
        // Color effects: the selection switches between the tapped effect and the default color,
        // and the LUT is applied from what was just stored.
        CameraViewModel viewModel = ((app.camera.ui.CameraFragment) this.target).getViewModel();
        app.camera3.CameraAREffectHandler colorHandler = viewModel.getCameraController();
        colorHandler.setSelectedEffect(!effect.getChecked() ? effect.getArEffect() : colorHandler.defaultColor());
        colorHandler.applyLutEffect(colorHandler.getSelectedEffect());
    }

    /**
     * Marks the effect as downloading, resets the current effects and records the effect by type
     * id, as the selected color for 1000 or the current mask for 1001. It then starts a download,
     * unless one for the same name is already listed.
     */
    @Override
    public void onEffectDeselected(CheckableArEffect effect) {
        effect.setDownloading(true);
        app.camera.ui.CameraFragment fragment = (app.camera.ui.CameraFragment) this.target;
        app.camera.ui.CameraFragment.Companion companion = app.camera.ui.CameraFragment.Companion;
        fragment.getViewModel().resetEffects();
        int typeId = effect.getArEffect().getTypeId();
        if (typeId != 1000) {
            if (typeId == 1001) {
                CameraViewModel viewModel = fragment.getViewModel();
                app.camera3.CameraAREffectHandler maskHandler = viewModel.getCameraController();
                String message = "Set last mask effect = " + effect;
                Intrinsics.checkNotNullParameter(message, "message");
                Log.d("CameraAREffectHandler", message);
                maskHandler.setCurrentMask(effect.getArEffect());
            }
        } else {
            CameraViewModel viewModel = fragment.getViewModel();
            app.camera3.CameraAREffectHandler colorHandler = viewModel.getCameraController();
            colorHandler.setSelectedEffect(effect.getArEffect());
        }
        CameraViewModel viewModel = fragment.getViewModel();
        app.camera3.CameraAREffectHandler maskHandler = viewModel.getCameraController();
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // downloading holds effect names and acts as a guard. The name is added before the launch,
        // so a repeat call for the same name starts no second download; setDownloading(true) above
        // still runs in that case.
        ArrayList downloading = maskHandler.downloading;
        String message = "Download effect = " + effect;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("CameraAREffectHandler", message);
        if (!downloading.contains(effect.getArEffect().getName())) {
            downloading.add(effect.getArEffect().getName());
            maskHandler.notifyEffectsChanged();
            coroutines.CoroutineUtils.launch(scope, null, null, new downloads.DownloadTask(maskHandler, effect, null, 17), 3);
        }
    }

    @Override
    public void onPauseClick() {
        EditorOverlayView editorOverlayView = (EditorOverlayView) this.target;
        int i = EditorOverlayView.M;
        editorOverlayView.h();
    }

    /**
     * Toggles playback through the editor fragment's view model. When the overlay's g field is
     * null, the tap does nothing.
     */
    @Override
    public void onPlayClick() {
        camera.zoom.TrackUpdateCallback callback = ((EditorOverlayView) this.target).g;
        if (callback != null) {
            app.editor.EditorFragment fragment = (app.editor.EditorFragment) callback.fragment;
            app.editor.EditorFragmentCompanion companion = app.editor.EditorFragment.Companion;
            EditorViewModel viewModel = fragment.getViewModel();
            app.effects.coroutine.PlayState state = (app.effects.coroutine.PlayState) viewModel.playState.getValue();
            // The state's ordinal is mapped through WhenMappings. Only the mapped value 1 pauses;
            // any other state, including null (mapped to -1), resumes.
            if ((state == null ? -1 : WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) == 1) {
                viewModel.pausePlayback();
                return;
            }
            viewModel.resumePlayback();
        }
    }

    /**
     * Passes the event to the TemplateEditorPlayer view model by launching a block in its scope on
     * the main dispatcher, so that work runs on the UI thread.
     */
    @Override
    public void onFirstFrameRendered() {
        TemplateEditorPlayer viewModel = (TemplateEditorPlayer) this.target;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        dispatch.MainDispatcher mainDispatcher = mainthread.MainDispatcherLoader.dispatcher;
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), mainDispatcher, null, new blocks.SuspendBlock(null, viewModel, 28), 2);
    }

    /**
     * Finds the overlay effect for the tapped sticker on the board kept in the sticker's listener
     * pair, logs it and forwards it to the board's callback. A missing listener, effect or
     * callback ends the call with nothing forwarded.
     */
    @Override
    public void onTap() {
        app.core4.TaggedHolder tapTarget = ((app.sticker.StickerView) this.target).listener;
        if (tapTarget != null) {
            BoardView boardView = (BoardView) tapTarget.getSecond();
            effects.OverlayEffect2 object = boardView.getEffect((app.sticker.StickerView) tapTarget.getFirst());
            logging.LogUtils.buildMessage("onClick object = ", object != null ? r7_2.o(object) : null, "message");
            if (object != null) {
                app.editor.overlay.EditCallback listener = boardView.getCallback();
                if (listener != null) {
                    listener.onEffectSelected(object);
                }
            }
        }
    }

    /**
     * Reports the playback error to the player view model through a task launched on the main
     * dispatcher; a null exception fails the Kotlin null check first.
     */
    @Override
    public void onError(player.PlaybackException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        TemplateEditorPlayer viewModel = (TemplateEditorPlayer) this.target;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        dispatch.MainDispatcher mainDispatcher = mainthread.MainDispatcherLoader.dispatcher;
        coroutines.CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), mainDispatcher, null, new AsyncTask(null, viewModel, exception, 14), 2);
    }

    /**
     * Stores j into positionFlow with a compare-and-set loop that retries when another writer
     * changed the value between the read and the set. The old value is ignored, so the last writer
     * wins.
     */
    @Override
    public void updateSeconds(long j) {
        MutableStateFlow seconds = ((TemplateEditorPlayer) this.target).positionFlow;
        Object current;
        do {
            current = seconds.getValue();
        } while (!seconds.compareAndSet(current, j));
    }

    /**
     * Moves selectedIndex to the index of the first item in arrayList when that list is not empty.
     * It then always replaces ids with the content ids of list, in order, so an empty list
     * publishes an empty ids list.
     */
    @Override
    public void onItemsChanged(ArrayList arrayList, List list) {
        PageState pageState = (PageState) this.target;
        // firstOrNull gives null for an empty list, and the selected index then stays as it was.
        items.PageItem first = (items.PageItem) collections.CollectionUtils.firstOrNull(arrayList);
        if (first != null) {
            MutableStateFlow<Integer> value = pageState.selectedIndex;
            Integer num = first.index;
            value.updateState(null, num);
        }
        Iterable<items.PageItem> iterable = (Iterable<items.PageItem>) (Iterable) list;
        ArrayList arrayList2 = new ArrayList(collections.CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (items.PageItem item : iterable) {
            arrayList2.add(item.content.getId());
        }
        List ids = collections.CollectionUtils.toList(arrayList2);
        MutableStateFlow<List<String>> value2 = pageState.ids;
        value2.updateState(null, ids);
    }

    @Override
    public void onTrimCancel() {
        MusicTrimListener musicTrimListener = ((MediaTrimmerContainerView) this.target).getViewModel();
        if (musicTrimListener != null) {
            musicTrimListener.onTrimCancel();
        }
    }

    /**
     * Hides the position label with View.GONE (8), then forwards the end to the view model if one
     * is set.
     */
    @Override
    public void onTrimEnd() {
        MediaTrimmerContainerView mediaTrimmerContainerView = (MediaTrimmerContainerView) this.target;
        TextView textView = (TextView) mediaTrimmerContainerView.getBinding().timerView;
        Intrinsics.checkNotNullExpressionValue(textView, "audioTrimmerPositionTextView");
        textView.setVisibility(8);
        MusicTrimListener musicTrimListener = mediaTrimmerContainerView.getViewModel();
        if (musicTrimListener != null) {
            musicTrimListener.onTrimEnd();
        }
    }

    @Override
    public void onTrimRangeChanged(Range range, boolean z) {
        MediaTrimmerContainerView mediaTrimmerContainerView = (MediaTrimmerContainerView) this.target;
        B5.ButtonsBinding binding = mediaTrimmerContainerView.getBinding();
        MediaTrimmerView mediaTrimmerView = (MediaTrimmerView) binding.trimmerView;
        TextView textView = (TextView) binding.timerView;
        int i = mediaTrimmerView.getTouchMode();
        Float f = null;
        // When touchMode is 1, the label follows the lower bound; when it is 2, the upper bound. Any other
        // value leaves the label in place, but listeners are still notified.
        if (i != 1) {
            if (i == 2) {
                f = (Float) range.getUpper();
            }
        } else {
            f = (Float) range.getLower();
        }
        if (f != null) {
            // Range values are percentages of trackWidth. For example, 25 with a width of 400 gives 100 px.
            // With margin start 16, handlePadding 8 and a 40 px label, x = 16 + 100 + 8 - 20 = 104.
            float floatValue = (f.floatValue() / ((float) 100)) * ((float) mediaTrimmerView.getTrackWidth());
            int i2 = 0;
            // The margin start stays 0 when the trimmer's layout params carry no margins.
            ViewGroup.LayoutParams layoutParams = mediaTrimmerView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                i2 = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
            }
            // Subtracting half the label width centers the label over the handle. The width is an
            // int, so an odd width rounds down: 41 px gives an offset of 20.
            textView.setX(((((float) i2) + floatValue) + ((float) mediaTrimmerView.getHandlePadding())) - ((float) (textView.getWidth() / 2)));
        }
        MusicTrimListener musicTrimListener = mediaTrimmerContainerView.getViewModel();
        if (musicTrimListener != null) {
            musicTrimListener.onTrimRangeChanged(range, z);
        }
    }

    /**
     * Works like onTrimEnd: the label is hidden first, then the reset is forwarded if a view model
     * is set.
     */
    @Override
    public void onTrimReset() {
        MediaTrimmerContainerView mediaTrimmerContainerView = (MediaTrimmerContainerView) this.target;
        TextView textView = (TextView) mediaTrimmerContainerView.getBinding().timerView;
        Intrinsics.checkNotNullExpressionValue(textView, "audioTrimmerPositionTextView");
        textView.setVisibility(8);
        MusicTrimListener musicTrimListener = mediaTrimmerContainerView.getViewModel();
        if (musicTrimListener != null) {
            musicTrimListener.onTrimReset();
        }
    }

    @Override
    public void onTrimStart() {
        MusicTrimListener musicTrimListener = ((MediaTrimmerContainerView) this.target).getViewModel();
        if (musicTrimListener != null) {
            musicTrimListener.onTrimStart();
        }
    }

    @Override
    public int getEndOffset() {
        return ((TimelineContainerView) this.target).m0;
    }

    @Override
    public int getStartOffset() {
        TimelineContainerView timelineContainerView = (TimelineContainerView) this.target;
        kotlin.reflect.KProperty[] timelineProperties = TimelineContainerView.w0;
        return timelineContainerView.s();
    }

    /**
     * Builds the intent used to open uri. It returns a plain ACTION_VIEW intent when the default
     * handler's package has the prefix checked below, compared with case; in every other case it
     * returns a custom-tab intent with uri set as its data.
     */
    public Intent resolveViewIntent(Uri uri) {
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the default
        // category count; when none does, resolveActivity returns null and str stays null.
        ResolveInfo resolveActivity = ((Application) this.target).getPackageManager().resolveActivity(intent, 65536);
        ActivityInfo activityInfo;
        String str;
        if (resolveActivity != null && (activityInfo = resolveActivity.activityInfo) != null) {
            str = activityInfo.packageName;
        } else {
            str = null;
        }
        // Firefox handles the link itself; everything else opens in a custom tab.
        if (str != null && app.text.StringUtils.startsWith(str, "org.mozilla", false)) {
            return intent;
        }
        // A new builder is set up on every call, and the URI is set on the built intent afterwards
        // rather than given to the builder.
        support.CustomTabIntentBuilder customTabIntentBuilder = new support.CustomTabIntentBuilder();
        customTabIntentBuilder.configure();
        return ((Intent) customTabIntentBuilder.build().intent).setData(uri);
    }

    /**
     * Returns the package of the default activity that views uri. It returns null when nothing
     * resolves or activityInfo is missing. A throwable from the lookup goes into the catch branch,
     * whose value is then checked below.
     */
    public String resolvePackageName(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Object packageName;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            ResolveInfo resolveActivity = ((Application) this.target).getPackageManager().resolveActivity(intent, 65536);
            if (resolveActivity == null) {
                packageName = null;
            } else {
                ActivityInfo activityInfo = resolveActivity.activityInfo;
                if (activityInfo == null) {
                    packageName = null;
                } else {
                    packageName = activityInfo.packageName;
                }
            }
        } catch (Throwable th) {
            packageName = H4_2.i(th);
        }
        // A value of type kotlin.Result.Failure gives null; any other value is returned as the
        // package name.
        if (!(packageName instanceof kotlin.Result.Failure)) {
            return (String) packageName;
        }
        return null;
    }

    // Drops the trace detail and callback once an active trace is older than half a second.
    public tracing.TraceState getCurrentEvent() {
        tracing.TraceState state = (tracing.TraceState) ((AtomicReference) this.target).get();
        // Only an active state with a recorded start time can expire. The copy keeps the name,
        // timestamp, active flag and start time but clears the detail and the callback. target is
        // not changed, so every later call builds the copy again.
        if (state.startNanos > 0 && state.active) {
            long nanoTime = System.nanoTime();
            long j = state.startNanos;
            // 500000000 ns is 0.5 s. A trace started 600000000 ns ago is returned stripped; one
            // started 400000000 ns ago is returned unchanged.
            if (nanoTime - j > 500000000) {
                return new tracing.TraceState(state.name, null, state.timestamp, state.active, j, null);
            }
        }
        return state;
    }

    /**
     * Tells the callback about the cancellation only when the overlay's h field is false and a
     * callback is set; otherwise the call does nothing.
     */
    @Override
    public void cancel() {
        EditorOverlayView editorOverlayView = (EditorOverlayView) this.target;
        if (!editorOverlayView.h) {
            camera.zoom.TrackUpdateCallback callback = editorOverlayView.g;
            if (callback != null) {
                callback.onCancelled();
            }
        }
    }

    /**
     * Calls the stored constructor with no arguments; a null argument array counts as an empty
     * one. Every reflective failure is wrapped in a RuntimeException. An access failure gets a
     * hint about reflection filters. A failure inside the constructor gets the constructor's own
     * exception as its cause, not the InvocationTargetException around it.
     */
    @Override
    public Object newInstance() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            RecordAccessor recordAccessor = gsonsupport.ReflectionUtils.RECORD_ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException("Failed to invoke constructor '" + gsonsupport.ReflectionUtils.describe(constructor) + "' with no args", e2.getCause());
        } catch (InstantiationException e3) {
            throw new RuntimeException("Failed to invoke constructor '" + gsonsupport.ReflectionUtils.describe(constructor) + "' with no args", e3);
        }
    }

    /**
     * Replaces the trace state with a new one. An active event (z true) records System.nanoTime as
     * its start and keeps a callback that is already stored over the new one. An inactive event
     * starts at 0, which getCurrentEvent never expires, and takes the given callback.
     */
    public void recordTraceEvent(String str, String str2, Long l, boolean z, tracing.TraceCallback callback) {
        AtomicReference atomicReference = (AtomicReference) this.target;
        tracing.TraceState state = (tracing.TraceState) atomicReference.get();
        // For example, with callback A stored, an active call passing B keeps A, while an inactive
        // call stores B.
        atomicReference.set(new tracing.TraceState(str, str2, l, z, z ? System.nanoTime() : 0, (z && state.callback != null) ? state.callback : callback));
    }

    /**
     * Adds i to the flag set only when z is true; a false z leaves the set unchanged and never
     * removes i.
     */
    public void applyFlag(int i, boolean z) {
        flags.FlagSet flagSet = (flags.FlagSet) this.target;
        if (z) {
            flagSet.add(i);
        }
    }

    /**
     * Called when the request could not complete, for example on a network or conversion error.
     * Kind 22 fails the future with th; any other kind resumes the continuation with the value
     * H4_2.i returns for th, the same call that resolvePackageName makes in its catch branch.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.kind) {
            case 22:
                ((CompletableFuture) this.target).completeExceptionally(th);
                return;

            default:
                ((kotlin.coroutines.Continuation) this.target).resumeWith(H4_2.i(th));
                return;

        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the compiler accepts a checked exception here
        // and it is thrown unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
