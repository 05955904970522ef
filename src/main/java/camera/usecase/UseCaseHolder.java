/*
 * Bundles many unrelated callback and helper roles into one class. The int kind set by each
 * constructor decides what the two untyped slots first and second hold, and every method casts
 * those slots to the types its role needs. Annotation-loading methods read annotation lists from
 * protobuf extensions named by an ExtensionProtocol and pass each entry to an
 * AnnotationDeserializer, while name-resolving methods walk a string table and a qualified-name
 * table. Other roles track attached camera use cases per camera id, resolve camera stream specs,
 * react to video-encoder setup results, answer face-detection channel calls, list document-tree
 * children, relay timeline calls to a container view's controller, forward HTTP outcomes and cache
 * fetched settings. A method called on an instance built for another role finds slots of the wrong
 * type or null.
 */
package camera.usecase;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.provider.DocumentsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Pair;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import basics.LazyMode;
import basics.LazyValue;
import basics.ValueTriple;

import binding.CachedVerification;

import builders.LinkedSetBuilder;

import callbacks.DetectionListener;

import calls.CallListener;
import calls.CallResult;
import calls.CancelledEvent;
import calls.RemoteCall;

import cameraimpl.ActionCallbackB;
import cameraimpl.AttachedSurfaceInfo;
import cameraimpl.CategoryViewHolder;
import cameraimpl.CheckoutStateHolder;
import cameraimpl.ColorItem;
import cameraimpl.ProcessorTask;
import cameraimpl.SessionSettings;
import cameraimpl.SizeDefinition;
import cameraimpl.StreamSpec;
import cameraimpl.StreamUseCase;
import cameraimpl.TextItem;
import cameraimpl.TrackSelection;
import cameraimpl.VerificationOutcome;
import cameraimpl.VerificationRepository;
import cameraimpl.VideoItem;

import capture.BoundUseCase;
import capture.DynamicRangeSpec;

import channels.ReplyHandler;

import closeables.ResourceCloser;

import collections.CollectionUtils;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.MapUtils;
import collections.SetUtils;

import com.fenriro.sdk.ve.media.FrameRenderer;
import com.fenriro.sdk.ve.media.DecodeParams;
import com.fenriro.sdk.ve.media.DecodedFrameListener;
import com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.N5_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6;
import com.google.android.gms.internal.mlkit_vision_face_bundled.SurfaceConfigs;
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.DocumentQueries;

import shape.ComponentFactory;
import components.CryptoKey;

import config.EditorConfiguration;

import crashfiles.CrashFileStore;

import descriptors.ClassModel;
import descriptors.ClassifierModel;
import descriptors.ModuleModel;
import descriptors.TypeParameterModel;

import deserialization.NameResolver;

import detection.DetectorBase;

import effects.timed.TimelineItem;

import emoji.GlyphInfo;
import emoji.GlyphProcessor;
import emoji.GlyphSpan;
import emoji.SpannableWrapper;

import encoder.EncoderImpl;
import encoder.EncoderInfoSource;
import encoder.VideoEncoderInfo;

import errors.NoBranchException;

import errortypes.ErrorTypeModel;

import executor.SerialExecutor;

import extractors.ContainerExtractor;
import extractors.ExtractorLoader;

import facedetect.ContourPoints;
import facedetect.DetectedFace;
import facedetect.DetectorOptions;
import facedetect.FaceDetectorClient;
import facedetect.LandmarkPoint;

import facemodel.DetectorFactory;
import facemodel.DetectorTask;
import facemodel.FaceDetectorImpl;

import futures.FutureUtils;
import futures.ResultCallback;

import geometry.RectUtils;

import gl.EglCore;

import gl.GlUtils;

import helpers.AnnotationDeserializer;
import helpers.DeferredTask;
import app.core4.SettingsHandler;

import http.HttpCall;
import app.bridge.Response;
import http.ResponseCallback;

import imagecapture.CaptureRequest;

import ioutil.CloseUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jvmsig.MemberSignature;

import keyboard.ServiceLookup;

import kotlin.jvm.internal.Intrinsics;

import listenable.ListenableResult;

import loaders.AnnotationLoader;
import loaders.CallableKind;
import loaders.ClassProtoContainer;
import loaders.ProtoContainer;

import logmeta.LogMetadata;

import logs.LogSession;

import media.DecodedFrame;

import metadata.AnnotationArgumentValue;
import metadata.AnnotationProto;
import metadata.CaptionsOutcome;
import metadata.ConstructorProto;
import metadata.EnumEntryProto;
import metadata.FontFileReader;
import metadata.FunctionProto;
import metadata.QualifiedNameKind;
import metadata.QualifiedNameTableProto;
import metadata.StringTableProto;
import metadata.TracksFragment;
import metadata.TypeProto;
import metadata.ValueParameterProto;

import mlcommon.ComponentRegistry;

import names.Identifier;

import notfound.MissingClasses;

import org.json.JSONObject;

import pairs.ComponentPair;
import pairs.EventStore;
import pairs.TransportFactory;

import parsing.SettingsJsonParser;

import persist.KeyValueStore;

import plugin.CallHandler;
import plugin.ChannelCall;
import plugin.ChannelResult;

import preconditions.ArgumentChecks;

import protobuf.ProtoMessage;

import providers.LazyProvider;
import providers.ValueProvider;

import recorder.Cancellable;
import recorder.DefaultTypeKey;
import recorder.EncoderReleaseListener;
import recorder.RecorderCore;
import recorder.RecorderState;
import recorder.RecordingOptions;
import recorder.RecordingRecord;
import recorder.RecordingStats;
import recorder.SkippedEvent;
import recorder.SourceState;

import rendering.DecoderTextures;

import repository.MediaRepository;
import repository.ProjectRepository;

import resolution.ConfigPair;
import resolution.StreamSpecResult;
import resolution.StreamSpecUtils;
import resolution.SupportedOutputSizes;

import retry.InnerPayloadNode;

import runnables.ExecutorRunnable;

import scopes.LazyInitializer;

import serialization.ExtensionProtocol;

import settings.SettingsFetcher;

import settingscontroller.SettingsController;

import settingsdata.SettingsCache;
import settingsdata.SettingsData;
import settingsdata.SettingsRequest;

import settingstasks.FetchSettingsCallable;

import storage.CachedFunction;
import storage.LockedStorage;

import streams.CaptureTypes;

import surfaces.ApiResult;
import surfaces.ConnectionHolder;
import surfaces.PageStateLoading;
import surfaces.SurfaceCombinationRegistry;

import tasks.CallbackExecutors;
import tasks.TaskCompletion;
import tasks.TaskContinuation;
import tasks.TaskHandle;

import app.account.ui.TextureUploader;

import app.core2.AppInit;
import app.core2.GooglePayHelpers;

import app.timeline.TimelineController;
import app.timeline.TimelinePointer;
import app.timeline.TimelineDragType;
import app.timeline.TimelineZoomController;

import typeattrs.ErasureAttributes;

import typeinfo.ErasureOptions;

import types.AbstractTask;
import types.AnimationStartListener;
import types.ErasureFunction;
import types.ErasureKey;
import types.FlexibleTypeModel;
import types.FlexibleTypes;
import types.ProjectionVariance;
import types.SimpleTypeModel;
import types.StarTypeProjection;
import types.TypeModel;
import types.TypeProjection;
import types.TypeSubstitution;
import types.TypeUtils;

import typeutil.StarProjector;

import videosource.VideoEncoderSetup;
import app.R;

/**
 * The interface methods are spread over the different roles, so for any instance only the methods
 * matching its constructor have usable slot contents. There is no per-method check of kind except
 * in onSuccess and onFailure(Throwable), which branch on kind 8.
 */
public final class UseCaseHolder
        implements CallHandler,
        GlyphProcessor,
        NameResolver,
        ResultCallback,
        DecodedFrameListener,
        TimelineZoomController,
        ResponseCallback,
        AnnotationLoader,
        TaskContinuation,
        ValueProvider {
    // Selects which of the behaviours sharing this class an instance serves.
    public final int kind;
    /**
     * Role-dependent slot. Depending on the constructor it holds, for example, an
     * ExtensionProtocol, a StringTableProto, a camera id String, a Context, a Resources object, a
     * view, an ExtractorLoader or a lazily created value. Each method casts it without checking
     * kind.
     */
    public Object first;
    /**
     * Companion slot to first. Examples from the constructors: an AnnotationDeserializer, a
     * QualifiedNameTableProto, a LinkedHashMap of use-case items keyed by id, a HashMap of face
     * detectors keyed by id, a Uri, or the cached unmodifiable map built by getUnmodifiableMap.
     */
    public Object second;

    /**
     * Sets only kind; both slots stay null until a method or the caller assigns them, as
     * setSpanForRange does for first.
     */
    public UseCaseHolder(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Looks the contour up in face.contours by its type and copies each PointF into a two-element
     * double array holding x then y, keeping the contour's point order. Returns null when the face
     * has no contour of that type. Example: points (1.5, 2) and (3, 4) give [[1.5, 2.0], [3.0,
     * 4.0]]; the float coordinates are widened to double.
     */
    public static ArrayList contourPoints(DetectedFace face, int contourType) {
        ContourPoints contour = (ContourPoints) face.contours.get(contourType);
        if (contour != null) {
            ArrayList points = contour.points;
            ArrayList list = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                list.add(new double[]{((PointF) points.get(i)).x, ((PointF) points.get(i)).y});
            }
            return list;
        }
        return null;
    }

    /**
     * Same lookup as contourPoints but for a single landmark: returns its position as a
     * two-element {x, y} array, or null when the face has no landmark of that type.
     */
    public static double[] landmarkPosition(DetectedFace face, int landmarkType) {
        LandmarkPoint landmark = (LandmarkPoint) face.landmarks.get(landmarkType);
        if (landmark != null) {
            PointF position = landmark.position;
            return new double[]{position.x, position.y};
        }
        return null;
    }

    /**
     * Reads the class-annotation extension through the ExtensionProtocol in first; a missing
     * extension list is treated as empty, so the result is an empty list rather than null. Each
     * AnnotationProto is deserialized by the AnnotationDeserializer in second with the container's
     * own name resolver, so string and name indices resolve against that class's tables. Output
     * order follows the order in the proto.
     */
    @Override
    public ArrayList loadClassAnnotations(ClassProtoContainer container) {
        List list = (List) container.classProto.getExtension(((ExtensionProtocol) first).classAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * z drives the top increment indicator and z2 the bottom one. 0 and 4 are View.VISIBLE and
     * View.INVISIBLE, so a hidden indicator keeps its layout space instead of collapsing as
     * View.GONE would.
     */
    @Override
    public void setScrollEnabled(boolean z, boolean z2) {
        CachedVerification binding = (CachedVerification) second;
        View scrollTopIncrement = binding.topIncrementIndicatorView;
        scrollTopIncrement.setVisibility(z ? 0 : 4);
        View scrollBottomIncrement = binding.bottomIncrementIndicatorView;
        scrollBottomIncrement.setVisibility(z2 ? 0 : 4);
    }

    @Override
    public List loadPropertyBackingFieldAnnotations(ProtoContainer container, CaptionsOutcome proto) {
        Iterable iterable = (Iterable) EmptyList.INSTANCE;
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * Builds a new FrameRenderer on each call from the EglCore in first and the draw configuration
     * of the DecoderTextures in second; nothing is cached here.
     */
    @Override
    public FrameRenderer D() {
        return new FrameRenderer((EglCore) first, ((DecoderTextures) second).drawConfig);
    }

    /**
     * Same flow as loadClassAnnotations, but reads the type-parameter annotation extension and
     * resolves names with the resolver passed in rather than one taken from a container.
     */
    @Override
    public ArrayList loadTypeParameterAnnotations(TracksFragment proto, NameResolver nameResolver) {
        List list = (List) proto.getExtension(((ExtensionProtocol) first).typeParameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second).deserializeAnnotation(annotation, nameResolver));
        }
        return annotations;
    }

    /**
     * Checks the message kind before producing annotations: a FunctionProto passes directly, a
     * property message (CaptionsOutcome) passes only with the PROPERTY, PROPERTY_GETTER or
     * PROPERTY_SETTER callable kinds, and any other message or kind throws IllegalStateException.
     * The list is then built from EmptyList, so a call that passes the checks returns no
     * annotations.
     */
    @Override
    public List loadPropertyAnnotations(ProtoContainer container, ProtoMessage proto, CallableKind kind) {
        if (!(proto instanceof FunctionProto)) {
            if (!(proto instanceof CaptionsOutcome)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            switch (kind) {
                case PROPERTY:
                case PROPERTY_GETTER:
                case PROPERTY_SETTER:
                    break;
                default:
                    throw new IllegalStateException(("Unsupported callable kind with property proto for receiver annotations: "
                            + kind).toString());
            }
        }
        Iterable iterable = (Iterable) EmptyList.INSTANCE;
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    @Override
    public int getMode() {
        return ((TimelineContainerView) first).o0;
    }

    /**
     * Same flow as loadClassAnnotations, reading the type-annotation extension of the TypeProto
     * and resolving with the container's name resolver.
     */
    @Override
    public List loadTypeAnnotations(ProtoContainer container, TypeProto proto) {
        List list = (List) proto.getExtension(((ExtensionProtocol) first).typeAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * A parse failure is reported through onCallFailed and ends the call, so onCallSucceeded never
     * runs for that response. onCallSucceeded sits outside the parse try block, so an exception
     * thrown by the listener is not turned into a call failure. Every listener exception is passed
     * to CancelledEvent.throwIfFatal first, and anything not rethrown there is only printed, so it
     * does not reach the HTTP layer.
     */
    @Override
    public void onResponse(HttpCall httpCall, Response response) {
        CallListener listener = (CallListener) first;
        RemoteCall remoteCall = (RemoteCall) second;
        CallResult result;
        try {
            result = remoteCall.parseResponse(response);
        } catch (Throwable e) {
            CancelledEvent.throwIfFatal(e);
            try {
                listener.onCallFailed(remoteCall, e);
            } catch (Throwable e1) {
                CancelledEvent.throwIfFatal(e1);
                e1.printStackTrace();
            }
            return;
        }
        try {
            listener.onCallSucceeded(remoteCall, result);
        } catch (Throwable e) {
            CancelledEvent.throwIfFatal(e);
            e.printStackTrace();
        }
    }

    /**
     * Same flow as loadTypeParameterAnnotations, reading the enum-entry annotation extension and
     * resolving with the resolver passed in.
     */
    @Override
    public ArrayList loadEnumEntryAnnotations(EnumEntryProto proto, NameResolver nameResolver) {
        List list = (List) proto.getExtension(((ExtensionProtocol) first).enumEntryAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second).deserializeAnnotation(annotation, nameResolver));
        }
        return annotations;
    }

    /**
     * Builds its list from EmptyList, so it returns an empty list for every property message.
     */
    @Override
    public List loadPropertyDelegateFieldAnnotations(ProtoContainer container, CaptionsOutcome proto) {
        Iterable iterable = (Iterable) EmptyList.INSTANCE;
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * Switches the timeline controller to TimelineDragType.EFFECT_DRAG; the pointer and item
     * arguments are not consulted. Does nothing while the view's x field is null.
     */
    @Override
    public void setPointer(TimelinePointer dragHandle, TimelineItem timelineItem) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            x.setDragType(TimelineDragType.EFFECT_DRAG);
        }
    }

    /**
     * Resolves the whole parent chain through getQualifiedName and returns its third value, which
     * is true when any segment of the chain is of kind LOCAL.
     */
    @Override
    public boolean isLocalClassName(int index) {
        return (Boolean) getQualifiedName(index).third;
    }

    @Override
    public void N(DecodedFrame frame, int i) {}

    /**
     * Transport failures go straight to onCallFailed with the IOException; a listener exception is
     * screened by CancelledEvent.throwIfFatal and otherwise printed, as in onResponse.
     */
    @Override
    public void onFailure(HttpCall httpCall, IOException e) {
        try {
            ((CallListener) first).onCallFailed((RemoteCall) second, e);
        } catch (Throwable e1) {
            CancelledEvent.throwIfFatal(e1);
            e1.printStackTrace();
        }
    }

    /**
     * Same visibility rule as setScrollEnabled (0 visible, 4 invisible), applied to the top and
     * bottom shadow views: z for the top shadow, z2 for the bottom.
     */
    @Override
    public void setZoomEnabled(boolean z, boolean z2) {
        CachedVerification binding = (CachedVerification) second;
        View zoomView = binding.topShadowView;
        zoomView.setVisibility(z ? 0 : 4);
        View shadowZoomView = binding.bottomShadowView;
        shadowZoomView.setVisibility(z2 ? 0 : 4);
    }

    /**
     * Works in two phases. First, each already attached use case is described as an
     * AttachedSurfaceInfo from its current format, resolution, dynamic range and options. Then, if
     * there are new use cases, their configs are merged, their supported sizes collected, and the
     * camera profile for this camera id resolves specs for new and attached surfaces together. The
     * result maps every use case to a StreamSpec plus a maximum frame rate. Preconditions: each
     * attached use case has a non-null stream spec and resolution, and second holds a
     * SurfaceCombinationRegistry.
     */
    public StreamSpecResult resolveCameraConfig(
            int sessionType,
            ProcessorTask cameraInfoInternal,
            ArrayList newUseCases,
            ArrayList attachedUseCases,
            CheckoutStateHolder cameraConfig,
            Range targetFrameRate,
            boolean currentConfig
    ) {
        // Linked maps keep insertion order, so resolved specs and the final map follow the order
        // in which use cases were passed in.
        ArrayList attachedSurfaces = new ArrayList<>();
        String cameraId = cameraInfoInternal.getCameraId();
        Map configsMap = new LinkedHashMap<>();
        Map specsMap = new LinkedHashMap<>();
        // specsMap maps each surface description back to its use case, and configsMap maps each
        // use case to the spec it already has; both feed the Pair built after the loop.
        for (BoundUseCase useCase : (ArrayList<BoundUseCase>) attachedUseCases) {
            StreamSpec attachedStreamSpec = useCase.attachedStreamSpec;
            if (attachedStreamSpec == null) {
                throw new IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.");
            }
            // The registry is checked inside the loop, so with no attached use cases the null
            // check is reached only in the new-use-case branch.
            SurfaceCombinationRegistry cameraEffectManager = (SurfaceCombinationRegistry) second;
            if (cameraEffectManager == null) {
                throw new IllegalStateException("Required value was null.");
            }
            int imageFormat = useCase.currentConfig.getInputFormat();
            Size attachedSurfaceResolution = useCase.getAttachedSurfaceResolution();
            if (attachedSurfaceResolution == null) {
                throw new IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.");
            }
            StreamUseCase streamUseCase = useCase.currentConfig.getStreamUseCase();
            // The camera profile is looked up by camera id in the registry's byCameraId map; the
            // message string passed with it names the missing id.
            PageStateLoading cameraProfile = (PageStateLoading) cameraEffectManager.byCameraId.get(cameraId);
            k7_2.a("No such camera id in supported combination list: ".concat(cameraId), cameraProfile != null);
            SizeDefinition sizeDefinition = cameraProfile.getSizeDefinition(imageFormat);
            TextItem attachedSurfaceInfo = SurfaceConfigs.c(
                    imageFormat,
                    attachedSurfaceResolution,
                    sizeDefinition,
                    sessionType,
                    TrackSelection.CAPTURE_SESSION_TABLES,
                    streamUseCase
            );
            int inputFormat = useCase.currentConfig.getInputFormat();
            Size resolution = useCase.getAttachedSurfaceResolution();
            Intrinsics.checkNotNull(resolution);
            DynamicRangeSpec dynamicRange = attachedStreamSpec.dynamicRange;
            ArrayList captureTypes = CaptureTypes.fromUseCase(useCase);
            CategoryViewHolder config = useCase.currentConfig;
            // Options fall back to defaults when absent: session type 0,
            // StreamSpec.DEFAULT_FRAME_RATE_RANGE for the frame rate and false for strict frame
            // rate. A frame-rate option stored as null still fails the check below.
            int optionSessionType = (Integer) config.retrieveOption(VerificationOutcome.OPTION_SESSION_TYPE, 0);
            Range frameRate = (Range) config.retrieveOption(
                    VerificationOutcome.OPTION_TARGET_FRAME_RATE, StreamSpec.DEFAULT_FRAME_RATE_RANGE);
            if (frameRate == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            boolean strictFrameRate = (Boolean) config.retrieveOption(
                    VerificationOutcome.OPTION_STRICT_FRAME_RATE, Boolean.FALSE);
            AttachedSurfaceInfo attachedSurfaceTableInfo = new AttachedSurfaceInfo(
                    attachedSurfaceInfo,
                    inputFormat,
                    resolution,
                    dynamicRange,
                    captureTypes,
                    attachedStreamSpec.implementationOptions,
                    optionSessionType,
                    frameRate,
                    strictFrameRate
            );
            attachedSurfaces.add(attachedSurfaceTableInfo);
            specsMap.put(attachedSurfaceTableInfo, useCase);
            configsMap.put(useCase, attachedStreamSpec);
        }
        // first of the Pair holds use case to existing spec, second holds surface description to
        // use case; the two are read again when mapping resolved attached specs back and when
        // building the result.
        Pair attachedSurfaceTables = new Pair<>(configsMap, specsMap);
        Map specsMap2 = (Map) attachedSurfaceTables.second;
        // Produces a ConfigPair of extended and camera-default config for each new use case, using
        // the use-case config factory from the camera config or VerificationRepository.EMPTY when
        // that option is absent.
        HashMap resolvedEffects = StreamSpecUtils.getConfigs(
                newUseCases,
                (VerificationRepository) cameraConfig.retrieveOption(
                        CheckoutStateHolder.OPTION_USE_CASE_CONFIG_FACTORY, VerificationRepository.EMPTY),
                (ApiResult) first,
                targetFrameRate
        );
        String validateResources = cameraInfoInternal.getCameraId();
        Map newPairs = new LinkedHashMap<>();
        int maxFrameRate;
        // With no new use cases nothing is resolved and the result is just the attached specs with
        // no frame-rate limit.
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configsMapWithMerge = new LinkedHashMap<>();
            LinkedHashMap configsMapWithoutMerge = new LinkedHashMap<>();
            Rect sensorRect = null;
            // A NullPointerException while reading the sensor rect is swallowed, leaving maxSize
            // null so SupportedOutputSizes is built without a maximum size.
            try {
                sensorRect = cameraInfoInternal.getSensorRect();
            } catch (NullPointerException e) {
                // Without a sensor rect no maximum size is applied.
            }
            Size maxSize = sensorRect != null ? RectUtils.toSize(sensorRect) : null;
            SupportedOutputSizes verifyManager = new SupportedOutputSizes(cameraInfoInternal, maxSize);
            boolean isVideoEncoder = false;
            // For each new use case the merged config is stored twice: in configsMapWithMerge
            // against its use case, for mapping results back, and in configsMapWithoutMerge
            // against its supported sizes, which is what resolveSpecs receives. A use case missing
            // from the resolved configs throws IllegalArgumentException.
            for (BoundUseCase useCase : (ArrayList<BoundUseCase>) newUseCases) {
                Object specificationVersion = resolvedEffects.get(useCase);
                if (specificationVersion == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ConfigPair configPair = (ConfigPair) specificationVersion;
                VerificationOutcome supportedManagerConfig =
                        useCase.mergeConfigs(cameraInfoInternal, configPair.extendedConfig, configPair.cameraDefaultConfig);
                configsMapWithMerge.put(supportedManagerConfig, useCase);
                configsMapWithoutMerge.put(supportedManagerConfig, verifyManager.getSupportedSizes(supportedManagerConfig));
                // A capture type of 2 from any new use case sets isVideoEncoder, which is passed
                // on to resolveSpecs.
                if (supportedManagerConfig.getCaptureType() == 2) {
                    isVideoEncoder = true;
                }
            }
            SurfaceCombinationRegistry cameraEffectManager = (SurfaceCombinationRegistry) second;
            if (cameraEffectManager == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // The attached surface descriptions are copied into a list in insertion order for
            // resolveSpecs.
            Collection keys = (Collection) specsMap2.keySet();
            ArrayList list = new ArrayList<>(keys);
            // Scans the new use cases and stops at the first one StreamSpecUtils reports as stream
            // sharing; an exhausted iterator leaves hasStreamSharing false.
            Iterator iterator = newUseCases.iterator();
            boolean hasStreamSharing;
            while (true) {
                if (!iterator.hasNext()) {
                    hasStreamSharing = false;
                    break;
                }
                if (StreamSpecUtils.isStreamSharing((BoundUseCase) iterator.next())) {
                    hasStreamSharing = true;
                    break;
                }
            }
            k7_2.a("No new use cases to be bound.", !configsMapWithoutMerge.isEmpty());
            PageStateLoading cameraProfile = (PageStateLoading) cameraEffectManager.byCameraId.get(validateResources);
            k7_2.a("No such camera id in supported combination list: ".concat(validateResources), cameraProfile != null);
            // The returned VideoItem carries specs for new use cases keyed by merged config, specs
            // for attached surfaces keyed by their AttachedSurfaceInfo, and the maximum frame rate
            // used in the result.
            VideoItem resolvedStreamSpecs = cameraProfile.resolveSpecs(
                    sessionType,
                    list,
                    configsMapWithoutMerge,
                    isVideoEncoder,
                    hasStreamSharing,
                    currentConfig
            );
            HashMap resolvedToOriginalSpec = resolvedStreamSpecs.useCaseSpecs;
            HashMap attachedOriginalToResolvedMap = resolvedStreamSpecs.attachedSpecs;
            maxFrameRate = resolvedStreamSpecs.maxFrameRate;
            // Maps each merged config back to its use case; a merged config without a resolved
            // spec throws IllegalArgumentException.
            for (Map.Entry entry : (Set<Map.Entry>) configsMapWithMerge.entrySet()) {
                Object useCase = entry.getValue();
                Object resolvedStreamSpec = resolvedToOriginalSpec.get(entry.getKey());
                if (resolvedStreamSpec == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                newPairs.put(useCase, resolvedStreamSpec);
            }
            // Attached surfaces can come back with a resolved spec too; only keys present in the
            // attached description map are kept, and their use case gets the new spec in newPairs.
            for (Map.Entry entry : (Set<Map.Entry>) attachedOriginalToResolvedMap.entrySet()) {
                if (specsMap2.containsKey(entry.getKey())) {
                    Object useCase = specsMap2.get(entry.getKey());
                    if (useCase == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    newPairs.put(useCase, entry.getValue());
                }
            }
        } else {
            // Integer.MAX_VALUE stands for no frame-rate limit when nothing new had to be
            // resolved.
            maxFrameRate = Integer.MAX_VALUE;
        }
        Map attachedConfigsMap = (Map) attachedSurfaceTables.first;
        // Combines the attached use cases' existing specs with newPairs; an attached use case that
        // was resolved again appears in both maps.
        LinkedHashMap specsMapWithDefaultConfig = MapUtils.plus(attachedConfigsMap, newPairs);
        return new StreamSpecResult(maxFrameRate, specsMapWithDefaultConfig);
    }

    /**
     * Drops both slot references; methods that cast and dereference the slots then fail until the
     * slots are set again.
     */
    public void reset() {
        first = null;
        second = null;
    }

    /**
     * Creates an empty file named by first inside the CrashFileStore root directory. createNewFile
     * returns false when the file already exists, and that result is ignored, so an existing
     * marker is not an error. An IOException is logged and not thrown.
     */
    public void createMarkerFile() {
        String markerName = (String) first;
        try {
            CrashFileStore fileStore = (CrashFileStore) second;
            new File((File) fileStore.rootDir, markerName).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(markerName), e);
        }
    }

    public boolean exists() {
        return DocumentQueries.b((Context) first, (Uri) second);
    }

    /**
     * Walks the use-case items in insertion order and keeps only those both active and attached,
     * adding their session configs to a new bundle. The ids kept are logged together with the
     * camera id in first.
     */
    public ActionCallbackB activeAttachedUseCaseBundle() {
        ActionCallbackB activeUseCaseBundle = new ActionCallbackB();
        ArrayList activeUseCaseIds = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
            ColorItem useCaseItem = (ColorItem) entry.getValue();
            if (useCaseItem.active && useCaseItem.attached) {
                String useCaseId = (String) entry.getKey();
                activeUseCaseBundle.add(useCaseItem.sessionConfig);
                activeUseCaseIds.add(useCaseId);
            }
        }
        o0_2.b("UseCaseAttachState", "Active and attached use case: " + activeUseCaseIds + " for camera: " + (String) first);
        return activeUseCaseBundle;
    }

    /**
     * Like activeAttachedUseCaseBundle but keeps every attached item whether active or not.
     */
    public ActionCallbackB allUseCaseBundle() {
        ActionCallbackB allUseCaseBundle = new ActionCallbackB();
        ArrayList useCaseIds = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
            ColorItem useCaseItem = (ColorItem) entry.getValue();
            if (useCaseItem.attached) {
                allUseCaseBundle.add(useCaseItem.sessionConfig);
                useCaseIds.add((String) entry.getKey());
            }
        }
        o0_2.b("UseCaseAttachState", "All use case: " + useCaseIds + " for camera: " + (String) first);
        return allUseCaseBundle;
    }

    /**
     * Despite its name it collects the sessionConfig of each attached item. The returned
     * collection is an unmodifiable view of a fresh list, so later changes to the use-case map do
     * not show through it.
     */
    public Collection attachedUseCaseIds() {
        ArrayList useCaseIds = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
            if (((ColorItem) entry.getValue()).attached) {
                useCaseIds.add(((ColorItem) entry.getValue()).sessionConfig);
            }
        }
        return Collections.unmodifiableCollection(useCaseIds);
    }

    /**
     * Collects the useCaseConfig of each attached item in insertion order into a fresh list
     * wrapped as unmodifiable.
     */
    public Collection attachedUseCaseSpecs() {
        ArrayList specs = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) second).entrySet()) {
            if (((ColorItem) entry.getValue()).attached) {
                specs.add(((ColorItem) entry.getValue()).useCaseConfig);
            }
        }
        return Collections.unmodifiableCollection(specs);
    }

    /**
     * Prefers the attributes' default type with its arguments replaced by
     * StarProjector.replaceAll; when there is no default type, or the replacement yields null, it
     * falls back to the lazily created ErrorTypeModel set up in the ErasureOptions constructor.
     */
    public AbstractTask getSupertypeErasure(ErasureAttributes attributes) {
        SimpleTypeModel defaultType = attributes.defaultType;
        if (defaultType != null) {
            AbstractTask task = StarProjector.replaceAll(defaultType);
            if (task != null) {
                return task;
            }
        }
        return (ErrorTypeModel) ((LazyValue) first).getValue();
    }

    /**
     * Passes the item to the controller's adjustForEffect; returns null while there is no
     * controller.
     */
    @Override
    public TimelineItem adjustForTrack(TimelineItem timelineItem) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.adjustForEffect(timelineItem);
        }
        return null;
    }

    /**
     * Delegates to the memoized function created in the ErasureOptions constructor, keyed by an
     * ErasureKey of the type parameter and attributes, so repeated requests for the same key can
     * reuse stored results.
     */
    public TypeModel createTypeArgument(TypeParameterModel typeParameter, ErasureAttributes typeAttr) {
        return (TypeModel) ((CachedFunction) second).compute(new ErasureKey(typeParameter, typeAttr));
    }

    /**
     * Builds a new ComponentPair on each call; the factory provider in first is asked before the
     * store provider in second.
     */
    @Override
    public Object get() {
        LazyProvider storeProvider = (LazyProvider) second;
        Object factory = ((LazyProvider) first).get();
        Object store = storeProvider.get();
        return new ComponentPair((TransportFactory) factory, (EventStore) store);
    }

    /**
     * The AtomicBoolean in second both serializes constructor lookup and records that the
     * extension class is absent. After a ClassNotFoundException every later call returns null
     * without retrying the lookup; other lookup errors are rethrown as RuntimeException.
     * Instantiation runs outside the lock, and its failures become IllegalStateException.
     */
    public ContainerExtractor createExtractor(Object... args) {
        AtomicBoolean loadFailed = (AtomicBoolean) second;
        Constructor constructor;
        synchronized (loadFailed) {
            if (loadFailed.get()) {
                constructor = null;
            } else {
                try {
                    constructor = ((ExtractorLoader) first).getConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension is not on the classpath; remember it and stop trying.
                    loadFailed.set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (ContainerExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            throw new IllegalStateException("Unexpected error creating extractor", e);
        }
    }

    /**
     * Returns the controller's current position, or 0 while there is no controller.
     */
    @Override
    public long getPlayhead() {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Reads the lazy value created in the View constructor, so the lookup is done on first use
     * instead of at construction.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) second).getValue();
    }

    /**
     * kind 8 ignores success. Otherwise a created video encoder is installed in the recorder, its
     * surface published, a release listener wired, and the recorder's state decides whether a
     * pending recording starts, an in-progress one resumes, or a pending one is finalized. A null
     * encoder result only logs.
     */
    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 8:
                return;
            default: {
                VideoEncoderInfo videoEncoder = (VideoEncoderInfo) result;
                o0_2.b("Recorder", "VideoEncoder is created. " + videoEncoder);
                if (videoEncoder != null) {
                    // Compares the recorder's current setup with the setup in first; this and the
                    // null check of the recorder's existing encoder are passed to k7_2.g.
                    boolean isCurrentSetup = ((RecorderCore) ((DefaultTypeKey) second).recorder).videoEncoderSetup
                            == (VideoEncoderSetup) first;
                    RecordingRecord recordingToStart = null;
                    k7_2.g(null, isCurrentSetup);
                    k7_2.g(null, ((RecorderCore) ((DefaultTypeKey) second).recorder).videoEncoder == null);
                    RecorderCore recorder = (RecorderCore) ((DefaultTypeKey) second).recorder;
                    VideoEncoderSetup setup = (VideoEncoderSetup) first;
                    SerialExecutor executor = recorder.executor;
                    EncoderImpl encoder = (EncoderImpl) setup.encoder;
                    // The encoder is installed and its info posted before the surface is
                    // published, so listeners of encoderInfo see the new encoder's info.
                    recorder.videoEncoder = encoder;
                    recorder.encoderInfo.post(((EncoderInfoSource) encoder.infoSource).getEncoderInfo());
                    MediaFormat mediaFormat = recorder.videoEncoder.mediaFormat;
                    if (mediaFormat.containsKey("bitrate")) {
                        mediaFormat.getInteger("bitrate");
                    }
                    Surface surface;
                    // The setup's surface is published only when its state is SourceState.READY;
                    // otherwise null is published through latestSurface and onSurfaceUpdated.
                    if ((SourceState) setup.state != SourceState.READY) {
                        surface = null;
                    } else {
                        surface = (Surface) setup.surface;
                    }
                    recorder.latestSurface = surface;
                    recorder.onSurfaceUpdated(surface);
                    // The release listener and the recorder's serial executor are stored on the
                    // setup, and a DeferredTask is registered to run on the same executor when the
                    // setup's release future completes.
                    EncoderReleaseListener releaseListener = new EncoderReleaseListener(recorder);
                    setup.executor = executor;
                    setup.listener = releaseListener;
                    FutureUtils.addListener(
                            FutureUtils.nonCancelling((ListenableResult) setup.releaseFuture),
                            new DeferredTask(recorder, false, setup, 26),
                            executor);
                    RecorderCore core = (RecorderCore) ((DefaultTypeKey) second).recorder;
                    RecordingRecord recordingToFinalize = null;
                    boolean startPaused = false;
                    int finalizeError = 0;
                    boolean resumeInProgress = false;
                    // Only the decision is made under core.lock; starting, resuming or finalizing
                    // runs after the synchronized block, outside the lock.
                    synchronized (core.lock) {
                        int ordinal = core.state.ordinal();
                        switch (ordinal) {
                            // Ordinal 0 moves the recorder to IDLING with nothing further to run.
                            case 0:
                                core.setState(RecorderState.IDLING);
                                break;
                            // Ordinals 1 and 2 have a pending recording; 2 means it starts paused.
                            // If a recording is already active nothing changes.
                            case 1:
                            case 2:
                                startPaused = ordinal == 2;
                                if (core.activeRecording == null) {
                                    // With audio state SkippedEvent.INACTIVE the pending recording
                                    // is detached and finalized with error 4 after the lock;
                                    // otherwise it becomes the recording to start.
                                    if (core.audioState == SkippedEvent.INACTIVE) {
                                        recordingToFinalize = core.pendingRecording;
                                        core.pendingRecording = null;
                                        core.resetPendingState();
                                        finalizeError = 4;
                                    } else {
                                        recordingToStart = core.makePendingRecordingActive(core.state);
                                    }
                                }
                                break;
                            // Ordinals 3 and 7 are not states in which a configured encoder is
                            // accepted, so they end in AssertionError.
                            case 3:
                            case 7:
                                throw new AssertionError("Incorrectly invoke onConfigured() in state " + core.state);
                            // Ordinals 4 and 5 resume the in-progress recording; 5 means it
                            // resumes paused.
                            case 4:
                            case 5:
                                startPaused = ordinal == 5;
                                k7_2.g("Unexpectedly invoke onConfigured() when there's a non-persistent in-progress recording",
                                        core.inProgressRecording != null);
                                resumeInProgress = true;
                                break;
                            // Ordinal 6 is accepted only while the recorder is waiting for a new
                            // surface; otherwise AssertionError.
                            case 6:
                                if (!core.awaitingNewSurface) {
                                    throw new AssertionError("Unexpectedly invoke onConfigured() in a STOPPING state when it's not waiting for a new surface.");
                                }
                                break;
                            case 8:
                                o0_2.d("Recorder", "onConfigured() was invoked when the Recorder had encountered error");
                                break;
                            default:
                                break;
                        }
                    }
                    // Resuming rewires encoder callbacks to the in-progress recording, restarts
                    // the encoder, sends one pending status event with current stats and clears
                    // the flag, then pauses the encoder again when the recorder was paused.
                    if (resumeInProgress) {
                        core.updateEncoderCallbacks(core.inProgressRecording, true);
                        core.videoEncoder.start();
                        if (core.pendingStatusUpdate) {
                            RecordingRecord inProgress = core.inProgressRecording;
                            RecordingOptions options = inProgress.options;
                            RecordingStats stats = core.currentStats();
                            inProgress.dispatchEvent(new Cancellable(options, stats), true);
                            core.pendingStatusUpdate = false;
                        }
                        if (startPaused) {
                            core.videoEncoder.pause();
                        }
                    } else if (recordingToStart != null) {
                        // Only one of resume, start or finalize runs; resume takes precedence.
                        core.startRecording(recordingToStart, startPaused);
                    } else if (recordingToFinalize != null) {
                        core.finalizeRecording(recordingToFinalize, finalizeError);
                    }
                }
                return;
            }
        }
    }

    /**
     * Synchronized so only one snapshot is built: the first call copies the HashMap in first into
     * a new HashMap wrapped as unmodifiable and stores it in second. Later changes to first are
     * not reflected, because the cached snapshot is returned from then on.
     */
    public synchronized Map getUnmodifiableMap() {
        if ((Map) second == null) {
            second = Collections.unmodifiableMap(new HashMap<>((HashMap) first));
        }
        return (Map) second;
    }

    /**
     * Reports the controller's dragging state, or false while there is no controller.
     */
    @Override
    public boolean isDragging() {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.isDragging();
        }
        return false;
    }

    /**
     * Looks the string up by name in the package held in second. getIdentifier returns 0 for an
     * unknown name, which maps to null instead of a Resources.NotFoundException.
     */
    public String getStringResource(String strName) {
        String packageName = (String) second;
        Resources resources = (Resources) first;
        int identifier = resources.getIdentifier(strName, "string", packageName);
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    /**
     * Removes the item through the controller's removeEffect; no-op while there is no controller.
     */
    @Override
    public void removeTrack(TimelineItem timelineItem) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            x.removeEffect(timelineItem);
        }
    }

    public Uri getUri() {
        return (Uri) second;
    }

    /**
     * Delegates to the controller's canMoveEffect; false while there is no controller.
     */
    @Override
    public boolean canDropTrack(TimelineItem timelineItem) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.canMoveEffect(timelineItem);
        }
        return false;
    }

    /**
     * Compares the value read for the mime_type column with the document-tree directory MIME type;
     * calling equals on the constant makes a null value yield false.
     */
    public boolean isDirectory() {
        return "vnd.android.document/directory".equals(DocumentQueries.d((Context) first, (Uri) second, "mime_type"));
    }

    /**
     * Indexes directly into the string table held in first.
     */
    @Override
    public String getString(int index) {
        return (String) ((StringTableProto) first).strings.get(index);
    }

    @Override
    public int getMaxZoom() {
        return ((TimelineContainerView) first).s();
    }

    /**
     * Returns the item's attached flag, not its active flag; an id absent from the map yields
     * false.
     */
    public boolean isUseCaseActive(String str) {
        LinkedHashMap useCases = (LinkedHashMap) second;
        if (!useCases.containsKey(str)) {
            return false;
        }
        return ((ColorItem) useCases.get(str)).attached;
    }

    @Override
    public int getMinZoom() {
        return ((TimelineContainerView) first).m0;
    }

    @Override
    public Object loadAnnotationDefault(ProtoContainer container, CaptionsOutcome proto, TypeModel expectedType) {
        return null;
    }

    /**
     * Lists the direct children of the tree document in second by querying their document ids,
     * builds each child's document URI under the same tree, and wraps every child as a new kind-4
     * holder sharing this Context.
     */
    public UseCaseHolder[] listFiles() {
        Context context = (Context) first;
        ContentResolver resolver = context.getContentResolver();
        Uri treeUri = (Uri) second;
        // The child-documents URI is derived from the tree URI and its own document id, so listing
        // works on any document inside the tree.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, DocumentsContract.getDocumentId(treeUri));
        ArrayList list = new ArrayList<>();
        Cursor cursor = null;
        try {
            // ContentResolver.query can return null; the resulting NullPointerException at
            // moveToNext is caught below like any query failure.
            cursor = resolver.query(childrenUri, new String[]{"document_id"}, null, null, null);
            while (cursor.moveToNext()) {
                list.add(DocumentsContract.buildDocumentUriUsingTree(treeUri, cursor.getString(0)));
            }
        } catch (Exception e) {
            // A failed query is only logged, so the caller gets the children gathered so far,
            // possibly none.
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            if (cursor != null) {
                try {
                    // Runtime failures while closing the cursor propagate; checked ones are
                    // dropped.
                    ResourceCloser.close(cursor);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    // Checked failures while closing are ignored.
                }
            }
        }
        Uri[] uris = (Uri[]) list.toArray(new Uri[list.size()]);
        UseCaseHolder[] files = new UseCaseHolder[uris.length];
        for (int i = 0; i < uris.length; i++) {
            files[i] = new UseCaseHolder(this, context, uris[i]);
        }
        return files;
    }

    /**
     * Reports the controller's lock state, or false while there is no controller.
     */
    @Override
    public boolean isLocked() {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.isLocked();
        }
        return false;
    }

    /**
     * Collects erased upper bounds into a set builder. For a supertype whose classifier is a
     * class, each type argument becomes a star projection when it is missing, belongs to an
     * already visited type parameter, or has no entry in the substitutor's substitution; the
     * rewritten type is then substituted with out variance. For a type parameter classifier, an
     * already visited one contributes the supertype erasure, and an unvisited one has its own
     * upper bounds collected recursively.
     */
    public LinkedSetBuilder collectUpperBounds(AnimationStartListener substitutor, List list, ErasureAttributes attributes) {
        LinkedSetBuilder builder = new LinkedSetBuilder();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            TypeModel supertype = (TypeModel) iterator.next();
            ClassifierModel classifier = supertype.getConstructor().getDeclaration();
            if (classifier instanceof ClassModel) {
                Set erasedTypeParameters = attributes.visitedTypeParameters;
                AbstractTask unwrapped = supertype.unwrap();
                AbstractTask replaced;
                if (unwrapped instanceof FlexibleTypeModel) {
                    FlexibleTypeModel flexibleType = (FlexibleTypeModel) unwrapped;
                    SimpleTypeModel lowerBound = flexibleType.lowerBound;
                    // Only a bound whose constructor has parameters and a declaration is
                    // rewritten; otherwise it is kept as it is.
                    if (!lowerBound.getConstructor().getParameters().isEmpty()
                            && lowerBound.getConstructor().getDeclaration() != null) {
                        Iterable parameters = (Iterable) lowerBound.getConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            TypeProjection argument =
                                    (TypeProjection) CollectionUtils.getOrNull(parameter.getIndex(), supertype.getArguments());
                            // A null visited set counts as nothing visited.
                            boolean erased = erasedTypeParameters != null && erasedTypeParameters.contains(parameter);
                            if (argument == null || erased
                                    || substitutor.getSubstitution().get(argument.getType()) == null) {
                                argument = new StarTypeProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        lowerBound = TypeUtils.replaceArguments(lowerBound, arguments, null, 2);
                    }
                    // The upper bound goes through the same argument rule as the lower bound,
                    // using the supertype's arguments by parameter index.
                    SimpleTypeModel upperBound = flexibleType.upperBound;
                    if (!upperBound.getConstructor().getParameters().isEmpty()
                            && upperBound.getConstructor().getDeclaration() != null) {
                        Iterable parameters = (Iterable) upperBound.getConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            TypeProjection argument =
                                    (TypeProjection) CollectionUtils.getOrNull(parameter.getIndex(), supertype.getArguments());
                            boolean erased = erasedTypeParameters != null && erasedTypeParameters.contains(parameter);
                            if (argument == null || erased
                                    || substitutor.getSubstitution().get(argument.getType()) == null) {
                                argument = new StarTypeProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        upperBound = TypeUtils.replaceArguments(upperBound, arguments, null, 2);
                    }
                    // Both rewritten bounds are recombined into one flexible type.
                    replaced = FlexibleTypes.create(lowerBound, upperBound);
                } else {
                    // A type that unwraps to neither a flexible nor a simple type throws
                    // NoBranchException.
                    if (!(unwrapped instanceof SimpleTypeModel)) {
                        throw new NoBranchException(0);
                    }
                    SimpleTypeModel simpleType = (SimpleTypeModel) unwrapped;
                    if (!simpleType.getConstructor().getParameters().isEmpty()
                            && simpleType.getConstructor().getDeclaration() != null) {
                        Iterable parameters = (Iterable) simpleType.getConstructor().getParameters();
                        ArrayList arguments = new ArrayList<>(CollectionUtils.sizeOrDefault(parameters, 10));
                        for (TypeParameterModel parameter : (Iterable<TypeParameterModel>) parameters) {
                            TypeProjection argument =
                                    (TypeProjection) CollectionUtils.getOrNull(parameter.getIndex(), supertype.getArguments());
                            boolean erased = erasedTypeParameters != null && erasedTypeParameters.contains(parameter);
                            if (argument == null || erased
                                    || substitutor.getSubstitution().get(argument.getType()) == null) {
                                argument = new StarTypeProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        replaced = TypeUtils.replaceArguments(simpleType, arguments, null, 2);
                    } else {
                        replaced = simpleType;
                    }
                }
                // inheritEnhancement carries the unwrapped type's enhancement onto the rewritten
                // type before substitution.
                builder.add(substitutor.safeSubstitute(
                        TypeUtils.inheritEnhancement(replaced, unwrapped), ProjectionVariance.OUT_VARIANCE));
            } else if (classifier instanceof TypeParameterModel) {
                // The visited set is what stops recursion through type parameters already being
                // erased.
                Set erasedTypeParameters = attributes.visitedTypeParameters;
                if (erasedTypeParameters != null && erasedTypeParameters.contains(classifier)) {
                    builder.add(getSupertypeErasure(attributes));
                } else {
                    List upperBounds = ((TypeParameterModel) classifier).getUpperBounds();
                    builder.addAll(collectUpperBounds(substitutor, upperBounds, attributes));
                }
            }
        }
        return SetUtils.build(builder);
    }

    @Override
    public void setZoomLevel(int i) {
        TimelineContainerView view = (TimelineContainerView) first;
        view.M.forceFinished(true);
        view.M.startScroll(view.m0, 0, i, 0);
        view.Q = false;
        view.invalidate();
    }

    /**
     * Walks from index up through parentIndex until -1, prepending each short name so the lists
     * read outermost first. CLASS and LOCAL entries go to the class names and PACKAGE entries to
     * the package names; a LOCAL entry sets the flag. Example: index 5 (class Inner, parent 3), 3
     * (class Outer, parent 1), 1 (package bar, parent 0), 0 (package foo, parent -1) gives
     * packages [foo, bar] and classes [Outer, Inner].
     */
    public ValueTriple getQualifiedName(int index) {
        LinkedList packageNames = new LinkedList<>();
        LinkedList classNames = new LinkedList<>();
        boolean isLocal = false;
        FontFileReader qualifiedName;
        for (; index != -1; index = qualifiedName.parentIndex) {
            qualifiedName = (FontFileReader) ((QualifiedNameTableProto) second).names.get(index);
            StringTableProto strings = (StringTableProto) first;
            String shortName = (String) strings.strings.get(qualifiedName.shortNameIndex);
            QualifiedNameKind kind = qualifiedName.kind;
            // A name entry without a kind throws here instead of being skipped.
            Intrinsics.checkNotNull(kind);
            switch (kind) {
                case CLASS:
                    classNames.addFirst(shortName);
                    break;
                case PACKAGE:
                    packageNames.addFirst(shortName);
                    break;
                case LOCAL:
                    classNames.addFirst(shortName);
                    isLocal = true;
                    break;
                default:
                    break;
            }
        }
        return new ValueTriple(packageNames, classNames, isLocal);
    }

    /**
     * Passes z to the controller's setPlaybackEnabled; no-op while there is no controller.
     */
    @Override
    public void setSnapping(boolean z) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            x.setPlaybackEnabled(z);
        }
    }

    /**
     * An id not already in the map is ignored, so this never adds a use case. The replacement item
     * copies the old item's attached and active flags, so a state update never changes attachment
     * or activation, and because the key already exists LinkedHashMap keeps its original iteration
     * position.
     */
    public void updateUseCaseState(String str, SessionSettings sessionConfig, VerificationOutcome useCaseConfig,
            StreamSpec streamSpec, List list) {
        LinkedHashMap useCases = (LinkedHashMap) second;
        if (!useCases.containsKey(str)) {
            return;
        }
        ColorItem useCaseItem = new ColorItem(sessionConfig, useCaseConfig, streamSpec, list);
        ColorItem oldUseCaseItem = (ColorItem) useCases.get(str);
        useCaseItem.attached = oldUseCaseItem.attached;
        useCaseItem.active = oldUseCaseItem.active;
        useCases.put(str, useCaseItem);
    }

    /**
     * Same flow as loadClassAnnotations, reading the parameter-annotation extension of the value
     * parameter and resolving with the container's name resolver.
     */
    @Override
    public List loadValueParameterAnnotations(ProtoContainer container, ProtoMessage callableProto, CallableKind kind,
            int parameterIndex, ValueParameterProto proto) {
        List list = (List) proto.getExtension(((ExtensionProtocol) first).parameterAnnotation);
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * The member signature is the name's string followed directly by str; for example name foo and
     * str (I)V give foo(I)V.
     */
    public SettingsHandler createNameKey(Identifier name, String str) {
        String asString = name.asString();
        String signature = asString.concat(str);
        MemberSignature memberSignature = new MemberSignature(signature);
        return new SettingsHandler(this, memberSignature);
    }

    /**
     * Deletes the current texture names, generates new ones into the same textureIds array and
     * uploads the decoded data into them; because the array is reused in place, holders of
     * textureIds see the new names.
     */
    @Override
    public void o(DecodeParams decodeParams) {
        DecoderTextures textures = (DecoderTextures) second;
        int[] iArr = textures.textureIds;
        GLES20.glDeleteTextures(iArr.length, iArr, 0);
        GlUtils.generateTextures(textures.textureIds);
        TextureUploader.upload(decodeParams, textures.textureIds);
    }

    /**
     * Handles two channel methods. Closing a detector closes and removes the one stored under the
     * id, and replies success even when no detector was stored. Starting a detector converts
     * imageData into an input image, reusing or creating the detector for the id, and replies
     * through listeners on the detection task. Every other method name gets notImplemented.
     */
    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        HashMap detectors = (HashMap) second;
        String method = call.method;
        if (!method.equals("vision#startFaceDetector")) {
            if (!method.equals("vision#closeFaceDetector")) {
                ((ReplyHandler) result).notImplemented();
                return;
            }
            String id = (String) call.argument("id");
            FaceDetectorClient detector = (FaceDetectorClient) detectors.get(id);
            if (detector != null) {
                ((DetectorBase) detector).close();
                detectors.remove(id);
            }
            ((ReplyHandler) result).success(null);
            return;
        }
        // Each conversion branch below either produces an input image or replies with an error and
        // leaves inputImage null, which skips detection.
        Map imageData = (Map) call.argument("imageData");
        Context targetContext = (Context) first;
        String type = (String) imageData.get("type");
        ImageInput inputImage = null;
        // Bitmap input first tries raw pixel data described by metadata; when there is no metadata
        // or that conversion fails, the bytes are decoded as an encoded image instead.
        if (type != null && type.equals("bitmap")) {
            try {
                byte[] bitmapData = (byte[]) imageData.get("bitmapData");
                if (bitmapData == null) {
                    ((ReplyHandler) result).error("InputImageConverterError", "Bitmap data is null", null);
                    inputImage = null;
                } else {
                    Object rotationValue = imageData.get("rotation");
                    int rotationDegrees;
                    // A missing rotation means 0 degrees; a present one must be an Integer.
                    if (rotationValue != null) {
                        rotationDegrees = (Integer) rotationValue;
                    } else {
                        rotationDegrees = 0;
                    }
                    boolean converted = false;
                    try {
                        Map metadata = (Map) imageData.get("metadata");
                        if (metadata != null) {
                            Object widthValue = metadata.get("width");
                            Objects.requireNonNull(widthValue);
                            // Width and height go through Double.valueOf on their string form, so
                            // 640 and 640.0 both work and any fraction is truncated.
                            int width = Double.valueOf(widthValue.toString()).intValue();
                            Object heightValue = metadata.get("height");
                            Objects.requireNonNull(heightValue);
                            Bitmap bitmap = Bitmap.createBitmap(width, Double.valueOf(heightValue.toString()).intValue(),
                                    Bitmap.Config.ARGB_8888);
                            // Raw data is RGBA; pack each pixel as ARGB.
                            IntBuffer pixels = IntBuffer.allocate(bitmapData.length / 4);
                            // Example: bytes 0x10, 0x20, 0x30, 0xFF pack to 0xFF102030. A length
                            // that is not a multiple of 4 reads past the array on the last group;
                            // that exception is caught below and the decode fallback runs.
                            for (int i = 0; i < bitmapData.length; i += 4) {
                                int red = bitmapData[i] & 0xff;
                                int green = bitmapData[i + 1] & 0xff;
                                int blue = bitmapData[i + 2] & 0xff;
                                pixels.put((bitmapData[i + 3] & 0xff) << 24 | red << 16 | green << 8 | blue);
                            }
                            ((Buffer) pixels).rewind();
                            // The buffer is rewound just before, so copying starts at the first
                            // pixel.
                            bitmap.copyPixelsFromBuffer(pixels);
                            inputImage = ImageInput.fromBitmap(rotationDegrees, bitmap);
                            converted = true;
                        }
                    } catch (Exception e) {
                        Log.e("ImageError", "Error creating bitmap from raw data", e);
                    }
                    // Also reached after an exception in the raw path, because converted is set
                    // only after success.
                    if (!converted) {
                        try {
                            // decodeByteArray returns null for data it cannot decode, which is
                            // answered with an error reply.
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                            if (bitmap != null) {
                                inputImage = ImageInput.fromBitmap(rotationDegrees, bitmap);
                            } else {
                                ((ReplyHandler) result)
                                        .error("InputImageConverterError", "Failed to decode bitmap from the provided data",
                                        null);
                                inputImage = null;
                            }
                        } catch (Exception e) {
                            Log.e("ImageError", "Getting Bitmap failed", e);
                            String errorMessage = e.toString();
                            ((ReplyHandler) result).error("InputImageConverterError", errorMessage, e);
                            inputImage = null;
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("ImageError", "Getting Bitmap failed");
                Log.e("ImageError", e.toString());
                String errorMessage = e.toString();
                ((ReplyHandler) result).error("InputImageConverterError", errorMessage, e);
                inputImage = null;
            }
        } else if (type != null && type.equals("file")) {
            try {
                // The path string is wrapped as a file Uri; an IOException while loading is
                // answered with an error reply.
                inputImage = ImageInput.fromFilePath(targetContext, Uri.fromFile(new File((String) imageData.get("path"))));
            } catch (IOException e) {
                Log.e("ImageError", "Getting Image failed");
                Log.e("ImageError", e.toString());
                String errorMessage = e.toString();
                ((ReplyHandler) result).error("InputImageConverterError", errorMessage, e);
                inputImage = null;
            }
        } else if (type != null && type.equals("bytes")) {
            try {
                // Every metadata value is required; a missing one, or missing metadata, throws
                // inside this try and becomes an error reply carrying the exception text.
                Map metadata = (Map) imageData.get("metadata");
                Object bytesValue = imageData.get("bytes");
                Objects.requireNonNull(bytesValue);
                byte[] bytes = (byte[]) bytesValue;
                Object formatValue = metadata.get("image_format");
                Objects.requireNonNull(formatValue);
                int imageFormat = Integer.parseInt(formatValue.toString());
                Object rotationValue = metadata.get("rotation");
                Objects.requireNonNull(rotationValue);
                int rotation = Integer.parseInt(rotationValue.toString());
                Object widthValue = metadata.get("width");
                Objects.requireNonNull(widthValue);
                int width = Double.valueOf(widthValue.toString()).intValue();
                Object heightValue = metadata.get("height");
                Objects.requireNonNull(heightValue);
                int height = Double.valueOf(heightValue.toString()).intValue();
                // 17 is NV21 and 842094169 is YV12.
                if (imageFormat == 17 || imageFormat == 842094169) {
                    // The start time is taken before the input is built so logStats can include
                    // the build.
                    long startTime = SystemClock.elapsedRealtime();
                    inputImage = new ImageInput(width, height, rotation, imageFormat, ByteBuffer.wrap(bytes));
                    ImageInput.logStats(imageFormat, 2, startTime, height, width, bytes.length, rotation);
                } else {
                    ((ReplyHandler) result).error("InputImageConverterError", "ImageFormat is not supported.", null);
                    inputImage = null;
                }
            } catch (Exception e) {
                Log.e("ImageError", "Getting Image failed");
                Log.e("ImageError", e.toString());
                String errorMessage = e.toString();
                ((ReplyHandler) result).error("InputImageConverterError", errorMessage, e);
                inputImage = null;
            }
        } else {
            ((ReplyHandler) result).error("InputImageConverterError", "Invalid Input Image", null);
            inputImage = null;
        }
        if (inputImage != null) {
            String id = (String) call.argument("id");
            FaceDetectorClient detector = (FaceDetectorClient) detectors.get(id);
            // A detector is created once per id and then reused, so options sent with later calls
            // for the same id are not applied.
            if (detector == null) {
                Map options = (Map) call.argument("options");
                if (options == null) {
                    ((ReplyHandler) result).error("FaceDetectorError", "Invalid options", null);
                    return;
                }
                // Each feature flag maps to 2 when enabled and 1 when disabled; a missing flag
                // fails the Boolean unboxing.
                int classificationMode = ((Boolean) options.get("enableClassification")).booleanValue() ? 2 : 1;
                int landmarkMode = ((Boolean) options.get("enableLandmarks")).booleanValue() ? 2 : 1;
                int contourMode = ((Boolean) options.get("enableContours")).booleanValue() ? 2 : 1;
                String mode = (String) options.get("mode");
                int performanceMode;
                // accurate maps to performance mode 2 and fast to 1; any other mode string throws
                // IllegalArgumentException.
                if (!mode.equals("accurate")) {
                    if (!mode.equals("fast")) {
                        throw new IllegalArgumentException("Not a mode:" + options.get("mode"));
                    }
                    performanceMode = 1;
                } else {
                    performanceMode = 2;
                }
                // minFaceSize has to arrive as a Double; it is narrowed to float.
                float minFaceSize = (float) ((Double) options.get("minFaceSize")).doubleValue();
                boolean enableTracking = (Boolean) options.get("enableTracking");
                DetectorOptions faceDetectorOptions = new DetectorOptions(landmarkMode, contourMode, classificationMode,
                        performanceMode, enableTracking, minFaceSize);
                // The detector task comes from the factory's pool keyed by these options and runs
                // on the factory's executors.
                DetectorFactory factory = (DetectorFactory) ComponentRegistry.getInstance().get(DetectorFactory.class);
                detector = new FaceDetectorImpl((DetectorTask) factory.taskPool.get(faceDetectorOptions), factory.executors,
                        faceDetectorOptions);
                detectors.put(id, detector);
            }
            // The success listener runs on the main executor with this handler and the reply; the
            // failure listener is added without an executor.
            TaskHandle task = ((FaceDetectorImpl) detector).process(inputImage);
            ReplyHandler reply = (ReplyHandler) result;
            DetectionListener successListener = new DetectionListener(this, reply, 0);
            task.addOnSuccessListener(CallbackExecutors.MAIN, successListener);
            task.addOnFailureListener(new DetectionListener(reply, 1));
        }
    }

    @Override
    public void onSeekPerformed(long j) {}

    /**
     * Glyphs with bit 4 of their flags set get no span, but true is still returned. The first span
     * wraps the text, reusing it when already Spannable and copying into a SpannableString
     * otherwise; later calls keep that wrapper even if a different text is passed.
     */
    @Override
    public boolean setSpanForRange(CharSequence text, int from, int to, GlyphInfo glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        }
        if ((SpannableWrapper) first == null) {
            first = new SpannableWrapper(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text is
        // inserted at its ends.
        GlyphSpan span = new GlyphSpan(glyph);
        ((SpannableWrapper) first).setSpan(span, from, to, 33);
        return true;
    }

    /**
     * Forwards the selection to the controller; no-op while there is no controller.
     */
    @Override
    public void selectTrack(TimelineItem timelineItem) {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            x.selectTrack(timelineItem);
        }
    }

    /**
     * Looks up the compile-time value extension of the property message; without one the result is
     * null, otherwise the value is resolved against the expected type with the container's name
     * resolver.
     */
    @Override
    public Object loadPropertyConstant(ProtoContainer container, CaptionsOutcome proto, TypeModel expectedType) {
        AnnotationArgumentValue value =
                (AnnotationArgumentValue) N5_2.b(proto, ((ExtensionProtocol) first).compileTimeValue);
        if (value == null) {
            return null;
        }
        return ((AnnotationDeserializer) second).resolveValue(expectedType, value, (NameResolver) container.nameResolver);
    }

    /**
     * kind 8 handles a failed capture request; every other kind handles a failed video-encoder
     * setup by retrying with a delay, then moving the recorder to its error state.
     */
    @Override
    public void onFailure(Throwable cause) {
        switch (kind) {
            case 8: {
                // AppInit.checkMainThread is called before any capture node field is touched.
                AppInit.checkMainThread();
                CaptureRequest request = (CaptureRequest) first;
                ConnectionHolder captureNode = (ConnectionHolder) second;
                // Only a failure for the node's current request clears it; a failure for an older
                // request is ignored.
                if (request == (CaptureRequest) captureNode.currentRequest) {
                    o0_2.j("CaptureNode", "request aborted, id=" + ((CaptureRequest) captureNode.currentRequest).requestId);
                    AnnotationDeserializer callbackTarget = (AnnotationDeserializer) captureNode.callbackTarget;
                    if (callbackTarget != null) {
                        // The callback target's pending target is cleared along with the current
                        // request.
                        callbackTarget.pendingTarget = null;
                    }
                    captureNode.currentRequest = null;
                }
                return;
            }
            default: {
                o0_2.k("Recorder", "VideoEncoder Setup error: " + cause, cause);
                DefaultTypeKey retryState = (DefaultTypeKey) second;
                // Each failure below maxRetries increments retryCount and schedules another try.
                // For example, starting from 0 with maxRetries 3, the first three failures retry
                // and the fourth goes to the error path.
                int retryCount = retryState.retryCount;
                if (retryCount < retryState.maxRetries) {
                    retryCount++;
                    retryState.retryCount = retryCount;
                    // The retry is scheduled on the main-handler executor after
                    // RecorderCore.RETRY_DELAY_MS and runs the retry task on the recorder's serial
                    // executor; the future is kept in retryFuture.
                    InnerPayloadNode retryTask = new InnerPayloadNode(this, 29);
                    SerialExecutor executor = ((RecorderCore) retryState.recorder).executor;
                    long retryDelay = RecorderCore.RETRY_DELAY_MS;
                    retryState.retryFuture = GooglePayHelpers.getMainHandlerExecutor()
                            .schedule(new ExecutorRunnable(executor, retryTask, 13), retryDelay, TimeUnit.MILLISECONDS);
                } else {
                    RecorderCore recorder = (RecorderCore) retryState.recorder;
                    RecordingRecord finalizedRecording;
                    // State is read and changed under recorder.lock, while finalizing the detached
                    // recording happens after the block.
                    synchronized (recorder.lock) {
                        int ordinal = recorder.state.ordinal();
                        finalizedRecording = null;
                        switch (ordinal) {
                            // Ordinals 1 and 2 detach the pending recording and fall through, so
                            // they also get the error state.
                            case 1:
                            case 2:
                                finalizedRecording = recorder.pendingRecording;
                                recorder.pendingRecording = null;
                                // fall through
                            case 0:
                                // Stream id -1 is set before the state becomes ERROR.
                                recorder.setStreamId(-1);
                                recorder.setState(RecorderState.ERROR);
                                break;
                            // Ordinals 3 to 7 are not states in which an encoder setup error is
                            // accepted, so they end in AssertionError.
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                throw new AssertionError("Encountered encoder setup error while in unexpected state "
                                        + recorder.state + ": " + cause);
                            default:
                                break;
                        }
                    }
                    // A detached pending recording is finalized with error 7.
                    if (finalizedRecording != null) {
                        recorder.finalizeRecording(finalizedRecording, 7);
                    }
                }
                return;
            }
        }
    }

    /**
     * Chooses the extension by message type: constructor and function annotations directly, and
     * for property messages the property, getter or setter annotation by callable kind. Other
     * messages or kinds throw IllegalStateException, and a missing list gives an empty result.
     */
    @Override
    public List loadExtensionAnnotations(ProtoContainer container, ProtoMessage proto, CallableKind kind) {
        ExtensionProtocol protocol = (ExtensionProtocol) first;
        List list;
        if (proto instanceof ConstructorProto) {
            list = (List) ((ConstructorProto) proto).getExtension(protocol.constructorAnnotation);
        } else if (proto instanceof FunctionProto) {
            list = (List) ((FunctionProto) proto).getExtension(protocol.functionAnnotation);
        } else {
            if (!(proto instanceof CaptionsOutcome)) {
                throw new IllegalStateException(("Unknown message: " + proto).toString());
            }
            switch (kind) {
                case PROPERTY:
                    list = (List) ((CaptionsOutcome) proto).getExtension(protocol.propertyAnnotation);
                    break;
                case PROPERTY_GETTER:
                    list = (List) ((CaptionsOutcome) proto).getExtension(protocol.propertyGetterAnnotation);
                    break;
                case PROPERTY_SETTER:
                    list = (List) ((CaptionsOutcome) proto).getExtension(protocol.propertySetterAnnotation);
                    break;
                default:
                    throw new IllegalStateException("Unsupported callable kind with property proto");
            }
        }
        Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
        ArrayList annotations = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (AnnotationProto annotation : (Iterable<AnnotationProto>) iterable) {
            annotations.add(((AnnotationDeserializer) second)
                    .deserializeAnnotation(annotation, (NameResolver) container.nameResolver));
        }
        return annotations;
    }

    /**
     * Joins class names with dots and package names with slashes, with one slash between them.
     * With the chain from getQualifiedName this gives foo/bar/Outer.Inner, and a name without
     * packages gives just Outer.Inner.
     */
    @Override
    public String getQualifiedClassName(int index) {
        ValueTriple names = getQualifiedName(index);
        List packageNames = (List) names.first;
        String classNames = CollectionUtils.joinToString((Iterable) (List) names.second, ".", null, null, null, 62);
        if (packageNames.isEmpty()) {
            return classNames;
        }
        return CollectionUtils.joinToString((Iterable) packageNames, "/", null, null, null, 62) + "/" + classNames;
    }

    @Override
    public long v() {
        return 0L;
    }

    /**
     * Returns the same current position as getPlayhead, or 0 while there is no controller.
     */
    @Override
    public long getStart() {
        TimelineController x = ((TimelineContainerView) first).x;
        if (x != null) {
            return x.getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Null until setSpanForRange has created the wrapper.
     */
    @Override
    public Object getSpans() {
        return (SpannableWrapper) first;
    }

    @Override
    public void y() {}

    /**
     * Runs the settings fetch on the background executor and blocks on its result. A null result
     * changes nothing. Otherwise the JSON is parsed, written to the cache file, logged, the
     * instance id is stored in shared preferences, and the parsed settings are published and used
     * to complete the settings task. Any exception is rethrown unchecked through sneakyThrow.
     */
    @Override
    public TaskHandle then(Object unused) {
        try {
            SettingsController controller = (SettingsController) second;
            JSONObject settingsJson = (JSONObject) ((SettingsFetcher) first).background.executor
                    .submit(new FetchSettingsCallable(this, 4)).get();
            FileWriter writer = null;
            if (settingsJson != null) {
                SettingsData settings = ((SettingsJsonParser) controller.parser).parse(settingsJson);
                SettingsCache cache = (SettingsCache) controller.cache;
                // The expiry comes from the parsed settings and is written back into the JSON so
                // the cached copy carries it.
                long expiresAt = settings.expiresAt;
                // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                try {
                    // settingsJson is changed in place, so the later logSettings call also shows
                    // expires_at.
                    settingsJson.put("expires_at", expiresAt);
                    writer = new FileWriter(cache.file);
                    writer.write(settingsJson.toString());
                    writer.flush();
                } catch (Exception e) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // The writer is closed even after a write failure; a failed write is only
                    // logged and does not stop publishing the settings.
                    CloseUtils.closeOrLog(writer, "Failed to close settings writer.");
                }
                SettingsController.logSettings("Loaded settings: ", settingsJson);
                String instanceId = ((SettingsRequest) controller.request).instanceId;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor editor = ((Context) controller.context)
                        .getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                editor.putString("existing_instance_identifier", instanceId);
                editor.apply();
                ((AtomicReference) controller.settings).set(settings);
                ((TaskCompletion) ((AtomicReference) controller.settingsTask).get()).trySetResult(settings);
            }
            return Q6.e(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic constructor for roles whose two slots the caller supplies directly.
     */
    public UseCaseHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Same as the generic constructor but takes second before first.
     */
    public UseCaseHolder(Object second, boolean marker, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * kind 7: second holds the string and first the log session.
     */
    public UseCaseHolder(String second, LogSession first, LogMetadata metadata) {
        kind = 7;
        this.second = second;
        this.first = first;
    }

    /**
     * kind 22: a project repository with the editor configuration.
     */
    public UseCaseHolder(ProjectRepository repository, EditorConfiguration configuration) {
        kind = 22;
        first = repository;
        second = configuration;
    }

    /**
     * kind 6: the name-resolver role, used by getString, getQualifiedName, getQualifiedClassName
     * and isLocalClassName.
     */
    public UseCaseHolder(StringTableProto strings, QualifiedNameTableProto qualifiedNames) {
        kind = 6;
        first = strings;
        second = qualifiedNames;
    }

    /**
     * kind 21: a media repository with the editor configuration.
     */
    public UseCaseHolder(MediaRepository repository, EditorConfiguration configuration) {
        kind = 21;
        first = repository;
        second = configuration;
    }

    /**
     * kind 26: first holds the lazily created error type used by getSupertypeErasure, and second
     * the memoized function used by createTypeArgument, both created with this instance.
     */
    public UseCaseHolder(ErasureOptions options) {
        kind = 26;
        LockedStorage storage = new LockedStorage("Type parameter upper bound erasure results");
        first = G4_2.g(new LazyInitializer(this, 5));
        second = storage.createMemoizedFunction(new ErasureFunction(this, 0));
    }

    /**
     * kind 20: the annotation-loader role, with the extension protocol in first and a deserializer
     * for this module and its missing classes in second.
     */
    public UseCaseHolder(ModuleModel module, MissingClasses missingClasses, ExtensionProtocol protocol) {
        kind = 20;
        first = protocol;
        second = new AnnotationDeserializer(module, missingClasses);
    }

    /**
     * kind 11 fills the string-resource role with the context's Resources and the package name
     * from a resource; any other kind gets the Context and an empty detector map used by
     * onMethodCall.
     */
    public UseCaseHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                ArgumentChecks.requireNonNull(context);
                Resources resources = context.getResources();
                first = resources;
                second = resources.getResourcePackageName(R.string.camera_resource_package);
                return;
            }
            default:
                second = new HashMap<>();
                first = context;
                return;
        }
    }

    /**
     * kind 10: the use-case attach-state role for one camera, with an empty insertion-ordered map
     * of items keyed by id.
     */
    public UseCaseHolder(String cameraId) {
        kind = 10;
        second = new LinkedHashMap<>();
        first = cameraId;
    }

    /**
     * kind 0: the view in first and a lazy service lookup in second, read by
     * getInputMethodManager.
     */
    public UseCaseHolder(View view) {
        kind = 0;
        first = view;
        second = G4_2.f(LazyMode.NONE, new ServiceLookup(this, 8));
    }

    /**
     * kind 25 starts with an empty HashMap in first for getUnmodifiableMap; other kinds get two
     * empty ArrayLists.
     */
    public UseCaseHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                first = new HashMap<>();
                return;
            default:
                first = new ArrayList<>();
                second = new ArrayList<>();
                return;
        }
    }

    /**
     * kind 4: a document entry with the Context and its Uri; the parent is not stored.
     */
    public UseCaseHolder(UseCaseHolder parent, Context context, Uri uri) {
        kind = 4;
        first = context;
        second = uri;
    }

    /**
     * kind 3: the store in first and the value map in second.
     */
    public UseCaseHolder(KeyValueStore store, HashMap values, HashMap unused) {
        kind = 3;
        first = store;
        second = values;
    }

    /**
     * kind 14: second starts as null, so it must hold a SurfaceCombinationRegistry before
     * resolveCameraConfig is given any use cases.
     */
    public UseCaseHolder(ApiResult registry) {
        kind = 14;
        first = registry;
        second = null;
    }

    /**
     * kind 23: the wrapped component factory in first and the id array in second.
     */
    public UseCaseHolder(ComponentFactory factory, int[] ids) {
        kind = 23;
        first = CryptoKey.wrap(factory);
        second = ids;
    }

    /**
     * kind 1: the extractor loader with a loadFailed flag that starts false, used by
     * createExtractor.
     */
    public UseCaseHolder(ExtractorLoader loader) {
        kind = 1;
        first = loader;
        second = new AtomicBoolean(false);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site and erased at runtime, so the checked throwable passes
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
