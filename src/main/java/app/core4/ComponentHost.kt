/*
 * Gives one class many unrelated roles. The integer kind set by the constructor decides what the
 * two slots first and second hold, and each method casts them to what its role needs. The roles
 * are: type-system queries over type constructors, a grouped linked map of pooled values, work
 * tokens guarded by a lock object, an RSA pair in the Android keystore that unwraps AES keys, a
 * permission method-channel handler, editor view toggles, rollout parsing, event-message encoding
 * and loader dumps. A caller must build the instance with the constructor that fits the methods it
 * will call. Other methods cast the slots to unrelated types and throw. toString also branches on
 * kind.
 */
package app.core4

import app.R
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase_Impl
import adapters.InsertionAdapter
import apierrors.ApiRequestException
import bitmappool.LinkedEntry
import bitmappool.PoolKey
import callbacks.ResultCallback
import cameraid.OutputSizeLookup
import capturedtypes.CapturedType
import app.captions2.CaptionsBottomSheet
import channel.MethodHandler
import channel.MethodInvocation
import channel.MethodResult
import channel.ReplyCallback
import com.fenriro.sdk.core.ui.BackAwareEditText
import com.fenriro.sdk.core.ui.widget.AutoSizeEditText
import com.fenriro.sdk.veui.ui.editor.v2.EditorV2TextActionsView
import com.fenriro.sdk.veui.ui.editor.v2.TimelineContainerV2View
import com.fenriro.sdk.veui.ui.editor.v2.TimelineVideoContainerV2View
import com.google.android.gms.internal.mlkit_vision_face_bundled.M_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q6
import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ScaleAnimations
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2
import com.google.android.gms.tasks.Task
import com.stripe.android.financialconnections.model.FinancialConnectionsAuthorizationSession
import compat.ActivityCompatHelper
import configerrors.ConfigClientException
import crash.StackTraceTrimmer
import crashreport.CrashController
import crashreport.CrashTask
import crashsettings.AppSettings
import app.core2.PermissionUtils
import app.core2.RetryHelper
import descriptors.TypeParameterInfo
import editables.EditTextWatcher
import editables.WatcherEditableFactory
import app.binding.layouts.EditorBinding
import editorui.LazyViewFactory
import elements.FormElement
import encoders.Encoder
import encoding.EncoderSetup
import encoding.EncoderSetupState
import errortypes.ErrorKind
import errortypes.ErrorTypeFactory
import eventmsg.EventMessage
import fcconfig.SheetConfiguration
import fcerrors.AccountLoadError
import fcerrors.NoEligibleAccountsError
import fcflow.AccountsRequest
import fcflow.FlowMappings
import fchandlers.InstitutionHandler
import fcmodel.AccountsResult
import fcmodel.InstitutionResult
import fcmodel.SessionSync
import fcrepo.AccountsRepository
import fcrepo.DordeVikRepository
import flow.ValueFlow
import flows.CombinedFlow
import flows.FlowListTransform
import flows.SettingsSource
import flowutil.Flows
import forms.FormController
import futures.FutureCallback
import http.ExecutorBoundCall
import http.RemoteCall
import http.RequestAdapter
import providers.ValueProvider
import injection.InstanceProvider
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.AlgorithmParameterSpec
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import jvmtypes.DescriptorEscaper
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import loaders.LoaderInfo
import loaders.LoaderViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import permissions.PermissionManager
import pmcompat.ResolveFlagsCompat
import policies.PolicyComponent
import policies.PolicyPair
import policies.RetryLimits
import pools.SynchronizedPool
import quirks.QuirkRegistry
import recording.VideoRecorder
import remoteconfig.ConfigCache
import remoteconfig.ConfigContainer
import retry.BackoffDelay
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsState
import services.ServiceStatusChecker
import sessionutil.SessionChecks
import settingsui.AppSettingsOpener
import signatures.FunctionSignatureBuilder
import signatures.MethodEnhancement
import signatures.RawType
import signatures.SignatureRegistry
import signatures.TypeQualifiers
import sparse.KeyedArray
import sqlite.ContextOpenHelper
import sqlite.OpenHelper
import stateutil.DerivedState
import taskflow.PendingTask
import taskflow.ResultContinuation
import timeline.TransitionHolder
import androidx.work.impl.StartStopToken
import app.transition.TransitionData
import trimming.MiddleTrimmer
import typechecker.EqualityAxioms
import typechecker.TypeIntersector
import typechecker.TypeSystemDefaults
import typechecker.TypeSystemOperations
import typemodel.CapturedTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentList
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeMarker
import typemodel.TypeVariance
import types.FlexibleType
import types.FlexibleTypes
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.TypeUtils
import types.UnwrappedType
import variance.VarianceMapping

class ComponentHost : TypeSystemOperations, ValueProvider, ResultContinuation, RequestAdapter, MethodHandler,
    StackTraceTrimmer, FutureCallback {

    /**
     * Set by the constructor and never changed by this class's methods. Typed constructors use
     * fixed values, such as 0 for the work database, 3 for the editor binding, 11 for constructor
     * equality, 16 for loaders and 20 to 22 for the repository roles. The generic constructors
     * take it from the caller. toString reads it to pick its output.
     */
    @JvmField
    var kind: Int = 0

    // Java callers read first and second as the fields primary and secondary.
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Every method here goes through first and second, so these and the Java-visible fields always
     * hold the same two objects.
     */
    var first: Any?
        get() = primary
        set(value) { primary = value }

    var second: Any?
        get() = secondary
        set(value) { secondary = value }

    /**
     * Only the kind is set. first and second stay null until assigned, so any method that casts
     * them fails until the caller fills them in.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Generic slot constructor for roles without a typed one. Examples are a response Type with an
     * Executor for responseType and adapt, or two ConfigCache instances for parseRolloutsState.
     */
    constructor(first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores the same three values as the constructor above with the arguments in another order.
     * second is assigned before first, with no dependence between the two.
     */
    constructor(second: Any?, swapped: Boolean, first: Any?, kind: Int) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Role for loadAndHandle: the repository in second fetches, and the handler in first consumes
     * what was fetched.
     */
    constructor(handler: InstitutionHandler, dordeVikRepository: DordeVikRepository) {
        this.kind = 20
        this.first = handler
        this.second = dordeVikRepository
    }

    /**
     * Builds a derived state over the value flows of all form elements, taken in list order. The
     * controller stays in first and the derived state goes in second.
     */
    constructor(controller: FormController, elements: List<FormElement>) {
        this.kind = 22
        this.first = controller
        val flows = ArrayList<ValueFlow>(elements.size)
        for (element in elements) {
            flows.add(element.valueFlow())
        }
        val combined: kotlinx.coroutines.flow.Flow<*>
        // With no elements there is nothing to combine, so the source is Flows.just(null).
        // Otherwise the list is copied into an array for CombinedFlow.
        if (flows.isEmpty()) {
            combined = Flows.just(null)
        } else {
            val flowArray = flows.toList().toTypedArray()
            combined = CombinedFlow(flowArray, 9)
        }
        // The transform receives the same flows list that fed the combined source.
        val transform = FlowListTransform(8, flows)
        this.second = DerivedState(combined, transform)
    }

    /**
     * Role for areEqualTypeConstructors: first holds an optional one-way mapping between type
     * constructors, and second holds the equality axioms consulted before it.
     */
    constructor(mapping: HashMap<TypeConstructor, TypeConstructor>?, equalityAxioms: EqualityAxioms) {
        this.kind = 11
        this.first = mapping
        this.second = equalityAxioms
    }

    /**
     * first gets a Handler on the main looper, which works whichever thread builds this instance.
     * The reply callback goes in second.
     */
    constructor(callback: ReplyCallback) {
        this.kind = 28
        this.first = Handler(Looper.getMainLooper())
        this.second = callback
    }

    /**
     * Permission channel role read by onMethodCall: the context goes in first and the permission
     * manager in second.
     */
    constructor(
        context: Context,
        serviceChecker: ServiceStatusChecker,
        permissionManager: PermissionManager,
        settingsOpener: AppSettingsOpener
    ) {
        this.kind = 18
        this.first = context
        this.second = permissionManager
    }

    /**
     * Kind 0 holds the work database and an insertion adapter bound to that same database. The
     * kind-only constructor also yields kind 0 when passed 0, but fills the slots with a pool and
     * a keyed array instead.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 0
        this.first = database
        this.second = InsertionAdapter(database, false, 3)
    }

    /**
     * Role for fetchAccountsWithRetry, which passes this instance into AccountsRequest together
     * with the session data.
     */
    constructor(repository: AccountsRepository, configuration: SheetConfiguration) {
        this.kind = 21
        this.first = repository
        this.second = configuration
    }

    /**
     * The lazy view factory receives this instance. LazyThreadSafetyMode.NONE computes the value
     * without locking, so it must only be read from one thread.
     */
    constructor(binding: EditorBinding) {
        this.kind = 3
        this.first = binding
        this.second = lazy(LazyThreadSafetyMode.NONE, LazyViewFactory(this, 9))
    }

    /**
     * Role for trim: first holds the ordered trimming strategies, and second holds a MiddleTrimmer
     * for when they leave too many frames.
     */
    constructor(strategies: Array<StackTraceTrimmer>) {
        this.kind = 25
        this.first = strategies
        this.second = MiddleTrimmer(14)
    }

    /**
     * Kinds 24 and 29 get set-up work. Any other kind keeps the context in first and leaves second
     * null.
     */
    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> {
                // Stores the application context, so the instance does not keep a reference to a
                // passed activity or service context.
                this.first = context.applicationContext
                this.second = SettingsSource(2)
            }
            29 -> {
                // Order matters here. getSecureStorageKeyAlias reads the package name from second,
                // so the context must be stored before the alias is built into first, where
                // buildKeyGenSpec and decryptKey read it.
                this.second = context
                val alias = getSecureStorageKeyAlias()
                this.first = alias
                // We initialize a container to store our key in, the KeyStore
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                // An AndroidKeyStore instance must be loaded, with null parameters, before getKey
                // can be called on it.
                keyStore.load(null)

                // Check if the key is present in the store, generate a new one if it is not
                if (keyStore.getKey(alias, null) == null) {
                    // Save initial locale
                    val defaultLocale = Locale.getDefault()
                    // The English locale is in effect only around generation. finally restores the
                    // saved default even when initialize or generateKeyPair throws.
                    try {
                        setAppLocale(Locale.ENGLISH)
                        // Set the start date to today, and end date in 25 years
                        val startDate = Calendar.getInstance()
                        val endDate = Calendar.getInstance()
                        endDate.add(Calendar.YEAR, 25)

                        // Generate the keys in the RSA algorithm
                        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")

                        // buildKeyGenSpec takes the alias from first, assigned above, and uses the
                        // two dates as the certificate's validity window.
                        kpg.initialize(buildKeyGenSpec(startDate, endDate))

                        // Just calling generateKeyPair() is sufficient for generating a keypair and storing it in the KeyStore
                        kpg.generateKeyPair()
                    } finally {
                        // Restore the initial locale
                        setAppLocale(defaultLocale)
                    }
                }
            }
            else -> {
                // A kind that reaches here gets no second object, so methods that cast second,
                // such as createHelper, cannot serve it.
                this.first = context
                this.second = null
            }
        }
    }

    /**
     * Loader role (kind 16): first is the owner and second is a LoaderViewModel fetched from the
     * given store. dump and toString read both.
     */
    constructor(owner: androidx.lifecycle.C_2, store: androidx.lifecycle.o0_2) {
        this.kind = 16
        this.first = owner
        val extras = viewmodel.EmptyExtras.INSTANCE
        val provider = viewmodel.ViewModelProviderImpl(store, LoaderViewModel.FACTORY, extras)
        val modelClass = LoaderViewModel::class
        // qualifiedName is null for local and anonymous classes, so such classes could not be
        // keyed below.
        val qualifiedName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix plus the class's qualified name. Repeated construction
        // over the same store therefore gets the view model already stored under that key.
        this.second = provider.getViewModel(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName
        ) as LoaderViewModel
    }

    /**
     * Camera role (kind 1): first holds the registered ExtraSupportedOutputSizeQuirk, or null when
     * the registry has none. second holds an OutputSizeLookup for the named camera.
     */
    constructor(name: String) {
        this.kind = 1
        this.first = QuirkRegistry.all.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
        this.second = OutputSizeLookup(name, 0)
    }

    /**
     * Same kind 24 state as the context-and-kind constructor, but it uses a caller-supplied
     * settings source instead of a new SettingsSource(2).
     */
    constructor(context: Context, settingsSource: SettingsSource) {
        this.kind = 24
        this.first = context.applicationContext
        this.second = settingsSource
    }

    /**
     * Builds empty shared containers for kinds 10, 13, 23 and 27. Any other kind, including 0,
     * gets a SynchronizedPool and a KeyedArray.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                // Encoding role: second writes into the byte stream held in first, which encode
                // resets on each call. 512 bytes is only the starting capacity; the stream grows
                // past it.
                val stream = ByteArrayOutputStream(512)
                this.first = stream
                this.second = DataOutputStream(stream)
            }
            13 -> {
                this.first = ReentrantLock()
                this.second = LinkedHashMap<Any?, Any?>()
            }
            23 -> {
                // A plain object serves as the monitor for every work record method. Each of them
                // synchronizes on first before touching the map in second.
                this.first = Any()
                // LinkedHashMap keeps insertion order, so removeWorkSpecRecords returns tokens in
                // the order their records were created.
                this.second = LinkedHashMap<WorkKey, StartStopToken>()
            }
            27 -> {
                // Grouped map role: first is the sentinel head with a null key, and second maps
                // each key to its entry. The bucket methods walk the entry list until they meet
                // this head again.
                this.first = LinkedEntry(null)
                this.second = HashMap<PoolKey, LinkedEntry>()
            }
            else -> {
                this.first = SynchronizedPool(8)
                this.second = KeyedArray(16)
            }
        }
    }

    /**
     * Role for function: second is the registry that receives signatures, and first is the class
     * name that prefixes each one.
     */
    constructor(registry: SignatureRegistry, className: String) {
        this.kind = 2
        this.second = registry
        this.first = className
    }

    /**
     * Text role (kind 6): attaches an EditTextWatcher to the field and installs one process-wide
     * editable factory on it.
     */
    constructor(editText: EditText) {
        this.kind = 6
        this.first = editText
        val watcher = EditTextWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking. The outer check skips the lock once the factory exists, and the
        // inner check under LOCK keeps two threads from each creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is looked up without running its static initializers. If the
                        // lookup throws, the factory is still created and installed, and this code
                        // leaves watcherClass unset.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText built this way shares the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Encoder role (kind 4): second holds the setup, and first holds an EncoderSetupState created
     * over it.
     */
    constructor(setup: EncoderSetup) {
        this.kind = 4
        this.second = setup
        this.first = EncoderSetupState(setup)
    }

    // Remaining type system operations use the interface defaults.

    override fun upperBoundIgnoringFlexible(type: TypeMarker): SimpleType {
        // A flexible type answers with its upper bound, so bounds A..A? give A?. Otherwise the
        // marker must be a simple type, returned unchanged. The !! throws NullPointerException for
        // a marker that is neither.
        val flexible = TypeSystemDefaults.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeSystemDefaults.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        val simple = TypeSystemDefaults.asSimpleType(type)
        return simple!!
    }

    override fun lowerBoundIgnoringFlexible(type: TypeMarker): SimpleType {
        // Mirror of upperBoundIgnoringFlexible: bounds A..A? give A, and a simple type comes back
        // unchanged.
        val flexible = TypeSystemDefaults.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeSystemDefaults.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        val simple = TypeSystemDefaults.asSimpleType(type)
        return simple!!
    }

    override fun hasFlexibleNullability(type: UnwrappedType): Boolean {
        // For a flexible A..A? the two bounds differ in nullability, so the result is true. For a
        // simple type both calls return the same type, so the result is always false.
        return TypeSystemDefaults.isMarkedNullable(lowerBoundIgnoringFlexible(type)) !=
            TypeSystemDefaults.isMarkedNullable(upperBoundIgnoringFlexible(type))
    }

    override fun isCapturedType(type: SimpleTypeMarker): Boolean {
        // True only for a simple type that asCapturedType recognizes. Any non-simple marker gives
        // false.
        val simple = TypeSystemDefaults.asSimpleType(type)
        return (if (simple != null) TypeSystemDefaults.asCapturedType(this, simple) else null) != null
    }

    override fun isCapturedTypeInstance(type: CapturedTypeMarker): Boolean {
        return type is CapturedType
    }

    override fun areEqualTypeConstructors(c1: TypeConstructorMarker, c2: TypeConstructorMarker): Boolean {
        // Both markers must be TypeConstructor instances, or require throws
        // IllegalArgumentException.
        require(c1 is TypeConstructor)
        require(c2 is TypeConstructor)
        // Equal when the default comparison says so, else when the axioms in second do, else when
        // the mapping in first sends either constructor to the other. With mapping {A to B}, both
        // (A, B) and (B, A) are equal, but (A, C) is not. A null mapping leaves only the first two
        // checks.
        if (!TypeSystemDefaults.areEqualTypeConstructors(c1, c2)) {
            val mapping = first as Map<TypeConstructor, TypeConstructor>?
            if (!(second as EqualityAxioms).areEqual(c1, c2)) {
                if (mapping != null) {
                    val mapped1 = mapping[c1]
                    val mapped2 = mapping[c2]
                    if (mapped1 != null && mapped1 == c2 || mapped2 != null && mapped2 == c1) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun isClassType(type: SimpleTypeMarker): Boolean {
        return TypeSystemDefaults.isClassTypeConstructor(TypeSystemDefaults.typeConstructor(type))
    }

    override fun isDefinitelyNotNullType(type: TypeMarker): Boolean {
        // True only when the marker is simple and is a definitely-not-null type.
        val simple = TypeSystemDefaults.asSimpleType(type)
        return (if (simple != null) TypeSystemDefaults.asDefinitelyNotNullType(simple) else null) != null
    }

    override fun getArgument(arguments: TypeArgumentListMarker, index: Int): TypeProjection {
        // A simple type is its own argument list. Any other marker must be a TypeArgumentList, or
        // IllegalStateException names the unexpected class.
        if (arguments is SimpleTypeMarker) {
            return TypeSystemDefaults.getArgument(arguments, index)
        }
        if (arguments !is TypeArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.get(index) as TypeProjection
    }

    override fun getArgumentOrNull(type: SimpleTypeMarker, index: Int): TypeProjection? {
        // Bounds-checked variant. With two arguments, indexes 0 and 1 return projections, while -1
        // or 2 return null instead of throwing.
        if (index >= 0 && index < TypeSystemDefaults.argumentsCount(type)) {
            return TypeSystemDefaults.getArgument(type, index)
        }
        return null
    }

    override fun isNonNullTypeParameter(type: SimpleTypeMarker): Boolean {
        // True when the constructor is a type parameter and the type is not nullable, so T
        // qualifies but T? does not. Flexible types are judged by their lower bound's constructor.
        return TypeSystemDefaults.isTypeParameterTypeConstructor(resolveTypeConstructor(type)) &&
            !TypeSystemDefaults.isNullableType(type)
    }

    override fun getVariance(typeParameter: TypeParameterInfo): TypeVariance {
        // Converts the parameter's own variance through VarianceMapping into the type model's
        // TypeVariance.
        val variance = typeParameter.getVariance()
        return VarianceMapping.convert(variance)
    }

    override fun isIntegerLiteralType(type: SimpleTypeMarker): Boolean {
        return TypeSystemDefaults.isIntegerLiteralTypeConstructor(TypeSystemDefaults.typeConstructor(type))
    }

    /**
     * No-op: nothing is recorded when a constructor is checked.
     */
    override fun onTypeConstructorChecked(type: SimpleTypeMarker, constructor: TypeConstructorMarker) {}

    override fun isRawType(type: TypeMarker): Boolean {
        return type is RawType
    }

    override fun resolveTypeConstructor(type: TypeMarker): TypeConstructor {
        // A simple type gives its own constructor. Anything else is reduced to its lower bound
        // first, so a flexible A..A? reports A's constructor.
        val simple = TypeSystemDefaults.asSimpleType(type)
        return TypeSystemDefaults.typeConstructor(simple ?: lowerBoundIgnoringFlexible(type))
    }

    override fun checkFlexibleType(type: TypeMarker) {
        TypeSystemDefaults.asFlexibleType(type)
    }

    override fun withoutDefinitelyNotNull(type: SimpleTypeMarker): SimpleTypeMarker {
        // Strips the definitely-not-null wrapper and returns the wrapped original. Types without
        // the wrapper, or without an original, are returned unchanged.
        val definitelyNotNull = TypeSystemDefaults.asDefinitelyNotNullType(type)
        if (definitelyNotNull != null) {
            val original = TypeSystemDefaults.original(definitelyNotNull)
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun intersectTypes(list: ArrayList<UnwrappedType>): UnwrappedType {
        // An empty list throws, and a single type is returned as is. If any member is an error
        // type, the result is one error type. An all-simple list is intersected directly. If any
        // member is flexible, the result is flexible, with the intersected lower bounds below and
        // the intersected upper bounds above. For [A..A?, B] that gives intersect(A, B) below and
        // intersect(A?, B) above, since a simple type is its own upper bound.
        val size = list.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size != 1) {
            val lowerBounds = ArrayList<SimpleType>(list.size)
            var hasError = false
            var hasFlexible = false
            for (type in list) {
                // Every member is scanned before the error check, so lowerBounds is filled even
                // when an error type is present.
                hasError = hasError || TypeUtils.isError(type)
                val lower = when (type) {
                    is SimpleType -> type
                    is FlexibleType -> {
                        hasFlexible = true
                        type.lowerBound
                    }
                }
                lowerBounds.add(lower)
            }
            if (hasError) {
                return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
            }
            if (!hasFlexible) {
                return TypeIntersector.intersect(lowerBounds)
            }
            val upperBounds = ArrayList<SimpleType>(list.size)
            // upperIfFlexible returns a simple type unchanged, so only flexible members contribute
            // a different bound here.
            for (type in list) {
                upperBounds.add(TypeUtils.upperIfFlexible(type))
            }
            return FlexibleTypes.create(TypeIntersector.intersect(lowerBounds), TypeIntersector.intersect(upperBounds))
        }
        return list.single()
    }

    override fun argumentsCount(arguments: TypeArgumentListMarker): Int {
        // Same dispatch as getArgument: a simple type counts its own arguments, a TypeArgumentList
        // reports its size, and anything else throws.
        if (arguments is SimpleTypeMarker) {
            return TypeSystemDefaults.argumentsCount(arguments)
        }
        if (arguments !is TypeArgumentList) {
            throw IllegalStateException("unknown type argument list type: $arguments, ${arguments::class}")
        }
        return arguments.size
    }

    /**
     * Returns and removes the newest value stored under key, or null when there is none. The entry
     * is created if missing and is moved right after the head even when empty, which marks it as
     * most recently taken. For values [a, b] the call returns b and leaves [a].
     */
    fun takeFromBucket(key: PoolKey): Any? {
        val keyToEntry = second as HashMap<PoolKey, LinkedEntry>
        var entry = keyToEntry[key]
        // A found entry keeps its own key, and offer() is called on the key passed in.
        if (entry == null) {
            entry = LinkedEntry(key)
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // unlink the entry and move it right after the head
        val prev = entry.prev
        prev.next = entry.next
        entry.next.prev = prev
        val head = first as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val values = entry.values
        var size = values?.size ?: 0
        if (size > 0) {
            size--
            return entry.values!!.removeAt(size)
        }
        return null
    }

    /**
     * Builds rollout assignments from metadata. first must hold the cache of the active config,
     * and second the cache of the defaults. A missing rolloutId, affectedParameterKeys or
     * variantId throws JSONException, which aborts the whole parse as ConfigClientException.
     */
    fun parseRolloutsState(container: ConfigContainer): RolloutsState {
        val rolloutMetadata: JSONArray = container.rolloutMetadata
        val templateVersion = container.templateVersion
        val rolloutAssignments = HashSet<Any?>()
        var i = 0
        while (i < rolloutMetadata.length()) {
            try {
                val rollout: JSONObject = rolloutMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedParameterKeys = rollout.getJSONArray("affectedParameterKeys")
                // Only the first affected key is used. More than one key triggers a warning, not
                // an error.
                if (affectedParameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedParameterKeys
                        )
                    )
                }
                // With an empty affectedParameterKeys array, optString returns its fallback, and
                // the lookups below use that key.
                val parameterKey = affectedParameterKeys.optString(0, "")
                val activeContainer = (first as ConfigCache).current()
                var defaultValue: String? = null
                var parameterValue: String?
                if (activeContainer != null) {
                    parameterValue = try {
                        activeContainer.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    parameterValue = null
                }
                // A key missing from the active config counts as absent, because that getString's
                // JSONException is caught. Defaults are consulted only then, and when neither
                // config has the key the value is empty. Example: the active config lacks the key
                // and the defaults map it to on, so the value is on.
                if (parameterValue == null) {
                    val defaultsContainer = (second as ConfigCache).current()
                    if (defaultsContainer != null) {
                        try {
                            defaultValue = defaultsContainer.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                            // no default for this key
                        }
                    }
                    parameterValue = defaultValue ?: ""
                }
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                builder.setFlags = builder.setFlags or 1
                rolloutAssignments.add(builder.build())
                i++
            } catch (e: JSONException) {
                throw ConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsState(rolloutAssignments)
    }

    fun getCipherParameters(): AlgorithmParameterSpec? {
        return null
    }

    fun createRsaCipher(): Cipher {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding", "AndroidKeyStoreBCWorkaround")
    }

    /**
     * Shows the drawing view in every case. enableDrawing only decides whether it accepts input,
     * and the pipette follows showPipette.
     */
    fun updateColorPickerState(enableDrawing: Boolean, showPipette: Boolean) {
        (first as EditorBinding).pipetteView.setPipetteVisible(showPipette)
        setDrawingViewState(true, enableDrawing)
    }

    /**
     * The two lists swap: canceled shows listView and hides effectListView, and false does the
     * reverse, so exactly one is visible. INVISIBLE keeps both in the layout.
     */
    fun setDrawBottomSheetState(canceled: Boolean) {
        val binding = first as EditorBinding
        val effectTypes: View = binding.listView
        effectTypes.visibility = if (canceled) View.VISIBLE else View.INVISIBLE
        val effects: View = binding.effectListView
        effects.visibility = if (!canceled) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Hiding uses GONE, unlike most toggles here, so the drawing view gives up its layout space.
     * enable is applied separately, so a visible view can still be disabled.
     */
    fun setDrawingViewState(show: Boolean, enable: Boolean) {
        val drawingView: View = (first as EditorBinding).drawView
        drawingView.visibility = if (show) View.VISIBLE else View.GONE
        drawingView.isEnabled = enable
    }

    /**
     * Leaves draw mode: the pipette and the drawing view are hidden and drawing is disabled. The
     * drawing view's state is kept for showDrawMode.
     */
    fun hideDrawMode() {
        val drawingView: View = (first as EditorBinding).drawView
        // Only the state at this call is recorded. A second hideDrawMode in a row overwrites
        // drawViewHidden with false, because the first call already hid the view, and showDrawMode
        // then does nothing.
        drawViewHidden = drawingView.visibility == View.VISIBLE
        drawViewWasEnabled = drawingView.isEnabled
        (first as EditorBinding).pipetteView.setPipetteVisible(false)
        setDrawingViewState(false, false)
    }

    /** Whether hideDrawMode hid a shown drawing view, and whether that view was enabled. */
    private var drawViewHidden = false
    private var drawViewWasEnabled = false

    /** Back to draw mode after a sheet closes: a drawing view that hideDrawMode hid is shown again as it was. */
    fun showDrawMode() {
        // The flag is cleared first, so a second showDrawMode without another hideDrawMode leaves
        // the view alone.
        if (drawViewHidden) {
            drawViewHidden = false
            setDrawingViewState(true, drawViewWasEnabled)
        }
    }

    /**
     * While editing in a sheet, the undo and redo buttons, the header, the top bar's title and
     * action icon and the action button are hidden; they show again when editing ends.
     */
    fun setEditing(editing: Boolean) {
        // invalidateViewsInReplaceEffectState also sets the timeline board's header visibility,
        // along with the views named above.
        invalidateViewsInReplaceEffectState(editing)
        (first as EditorBinding).actionButton.visibility = if (!editing) View.VISIBLE else View.INVISIBLE
    }

    /** Shows or hides the effects panel (INVISIBLE keeps its space). */
    fun setEffectsVisible(visible: Boolean) {
        (first as EditorBinding).effectsPanel.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Shows or hides the text tools (the font and color options of a text). */
    fun setTextOptionsVisible(visible: Boolean) {
        (first as EditorBinding).textToolGroup.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Closes the text style pickers: the font and color lists are hidden (they keep their space). */
    fun hideTextStyles() {
        val binding = first as EditorBinding
        binding.fontListView.visibility = View.INVISIBLE
        binding.colorListView.visibility = View.INVISIBLE
    }

    fun exitReplaceEffectState() {
        // Reverses enterReplaceEffectState in the same order. The toolbar views come back, the
        // dimmed area hides while timeline touch and gallery sources return, and the effects panel
        // is enabled again.
        invalidateViewsInReplaceEffectState(false)
        setDimmedArea(false)
        (first as EditorBinding).effectsPanel.isEnabled = true
    }

    fun setReplaceEffectState(replace: Boolean) {
        if (replace) enterReplaceEffectState() else exitReplaceEffectState()
    }

    fun enterReplaceEffectState() {
        // While an effect is being replaced, the dimmed overlay covers the timeline, which stops
        // taking touches and gallery sources. The effects panel is also disabled.
        invalidateViewsInReplaceEffectState(true)
        setDimmedArea(true)
        (first as EditorBinding).effectsPanel.isEnabled = false
    }

    fun hideAllRecyclerViews() {
        // The lists and the export button become INVISIBLE and keep their space. The drawing view
        // goes GONE and is disabled through setDrawingViewState.
        val binding = first as EditorBinding
        binding.optionsListView.visibility = View.INVISIBLE
        binding.exportButton.visibility = View.INVISIBLE
        binding.fontListView.visibility = View.INVISIBLE
        binding.overlaysListView.visibility = View.INVISIBLE
        binding.filterListView.visibility = View.INVISIBLE
        binding.toolsListView.visibility = View.INVISIBLE
        binding.maskListView.visibility = View.INVISIBLE
        binding.itemsListView.visibility = View.INVISIBLE
        binding.layersListView.visibility = View.INVISIBLE
        binding.listView.visibility = View.INVISIBLE
        binding.colorListView.visibility = View.INVISIBLE
        setDrawingViewState(false, false)
    }

    /**
     * Inverted flag: passing true hides the toolbar title and action icon, and false shows them.
     */
    fun setCaptionsPreviewVisible(visible: Boolean) {
        val binding = first as EditorBinding
        (binding.toolbarContainer.titleText as TextView).visibility = if (!visible) View.VISIBLE else View.INVISIBLE
        (binding.toolbarContainer.actionIcon as AppCompatImageView).visibility = if (!visible) View.VISIBLE else View.INVISIBLE
    }

    fun invalidateViewsInReplaceEffectState(inReplaceState: Boolean) {
        // notReplacing drives the undo/redo views and the timeline header. The header view and
        // toolbar items use the same condition written as !inReplaceState.
        val notReplacing = !inReplaceState
        setUndoRedoVisibility(notReplacing)
        val binding = first as EditorBinding
        val headerView: View = binding.headerView
        val topBar = binding.toolbarContainer
        headerView.visibility = if (!inReplaceState) View.VISIBLE else View.INVISIBLE
        (topBar.titleText as TextView).visibility = if (!inReplaceState) View.VISIBLE else View.INVISIBLE
        (topBar.actionIcon as AppCompatImageView).visibility = if (!inReplaceState) View.VISIBLE else View.INVISIBLE
        binding.timelineBoardContainer.setHeaderVisible(notReplacing)
    }

    suspend fun loadAndHandle(name: String): Any? {
        // The fetched value must be an InstitutionResult, or the cast throws before the handler
        // runs.
        val result = (second as DordeVikRepository).fetch(name)
        return (first as InstitutionHandler).handle(result as InstitutionResult)
    }

    /**
     * Polls for accounts with a delay chosen by the auth session's flow and retries through
     * RetryHelper. An ApiRequestException is turned into an error tied to the active institution.
     */
    suspend fun fetchAccountsWithRetry(d1: Boolean, sync: SessionSync): AccountsResult {
        try {
            // A null manifest or auth session throws IllegalArgumentException. That is not an
            // ApiRequestException, so it leaves this method without passing through the catch
            // below.
            val manifest = requireNotNull(sync.manifest)
            val authSession = requireNotNull(manifest.activeAuthSession)
            // Matches the session's flow string against the known flow entries. An unknown string
            // gives null.
            val flow = FinancialConnectionsAuthorizationSession.Flow.entries.firstOrNull {
                it.value == authSession.flow
            }
            // The default delay is 1.75 s, which is 1750 ms. Branches 1 to 4 set 0 ms and branch 5
            // sets 500 ms. An unknown flow (branch -1), or any other branch, keeps 1750 ms.
            var delayMillis = 1.75.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            // mapping of the authorization flow to its polling delay branch
            val branch = if (flow == null) {
                -1
            } else {
                FlowMappings.`$SwitchMap$com$stripe$android$dordevik$model$FinancialConnectionsAuthorizationSession$Flow`[flow.ordinal]
            }
            if (branch == 1 || branch == 2 || branch == 3 || branch == 4) {
                delayMillis = 0L
            } else if (branch == 5) {
                delayMillis = 0.5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
            }
            val delay = BackoffDelay(delayMillis, 6)
            val limits = RetryLimits(2, 2, null)
            val request = AccountsRequest(this, authSession, manifest, sync, d1, null)
            return RetryHelper.retry(delay, limits, request) as AccountsResult
        } catch (e: ApiRequestException) {
            // manifest is non-null here, because a null manifest would have thrown
            // IllegalArgumentException in the try, and this catch does not handle that.
            val manifest = sync.manifest!!
            val institution = manifest.activeInstitution
            var businessName = manifest.businessName
            // businessName falls back to the platform name, and later to an empty string if both
            // are null.
            if (businessName == null) {
                businessName = manifest.connectPlatformName
            }
            val directFlow = SessionChecks.isDirectFlow(sync)
            var error: ApiRequestException = e
            // Without an active institution the original exception is rethrown unchanged.
            if (institution != null) {
                val apiError = e.error
                var reason: String? = null
                if (apiError != null) {
                    val extraFields = apiError.extraFields
                    if (extraFields != null) {
                        reason = extraFields["reason"] as String?
                    }
                }
                // This reason yields NoEligibleAccountsError with the reported total. A missing
                // total counts as 0, and a non-numeric one makes parseInt throw
                // NumberFormatException. Any other reason, or none, yields AccountLoadError.
                if (reason == "no_supported_payment_method_type_accounts_found") {
                    val totalCount = apiError?.extraFields?.get("total_accounts_count") as String?
                    val accountsCount = if (totalCount != null) Integer.parseInt(totalCount) else 0
                    error = NoEligibleAccountsError(accountsCount, institution, businessName ?: "", e)
                } else {
                    error = AccountLoadError(directFlow, d1, institution, e)
                }
            }
            throw error
        }
    }

    /**
     * Builds the spec for the RSA pair under the alias held in first. The padding and block mode
     * set here must match the transformation in createRsaCipher, or unwrapping with the
     * stored key fails.
     */
    fun buildKeyGenSpec(startDate: Calendar, endDate: Calendar): KeyGenParameterSpec {
        val alias = first as String
        // The key serves both encryption and decryption, and the certificate subject is CN=
        // followed by the alias.
        return KeyGenParameterSpec.Builder(
                alias,
                KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            )
                .setCertificateSubject(X500Principal("CN=$alias"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setCertificateSerialNumber(BigInteger.valueOf(1))
                .setCertificateNotBefore(startDate.time)
                .setCertificateNotAfter(endDate.time)
                .build()
    }

    /**
     * Appends value to the key's group. A new entry is linked just before the head, the end
     * opposite to where takeFromBucket moves entries. An existing entry keeps its place, since
     * only takeFromBucket reorders. Two puts of a then b under one key give values [a, b].
     */
    fun putToBucket(key: PoolKey, value: Any?) {
        val keyToEntry = second as HashMap<PoolKey, LinkedEntry>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = LinkedEntry(key)
            entry.prev = entry
            // link the new entry right before the head
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            keyToEntry[key] = entry
        } else {
            key.offer()
        }
        // The values list is created lazily on the first put to an entry.
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values!!.add(value)
    }

    /**
     * Synchronizes on the monitor in first, so it cannot interleave with the other work record
     * methods. The !! throws when first is null. Returns null when no token is stored for id.
     */
    fun removeWorkRecord(id: WorkKey): StartStopToken? {
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkKey, StartStopToken>).remove(id)
        }
    }

    /**
     * Removes every record whose key has the given workSpecId and returns their tokens. Matches
     * are gathered in a separate map first, because removing from workSpecRecords while iterating
     * its entries would throw ConcurrentModificationException. With keys for s1, s2, s1, asking
     * for s1 returns the two s1 tokens in insertion order and leaves s2.
     */
    fun removeWorkSpecRecords(workSpecId: String): List<StartStopToken> {
        synchronized(first!!) {
            val workSpecRecords = second as LinkedHashMap<WorkKey, StartStopToken>
            val safeRemovedStorage = LinkedHashMap<WorkKey, StartStopToken>()

            for (entry in workSpecRecords.entries) {
                if (entry.key.workSpecId == workSpecId) safeRemovedStorage[entry.key] = entry.value
            }

            for (key in safeRemovedStorage.keys) (second as LinkedHashMap<WorkKey, StartStopToken>).remove(key)
            return safeRemovedStorage.values.toList()
        }
    }

    /**
     * Takes a value from the entry just before the head, the one furthest from recent
     * takeFromBucket use, and walks backwards from there. An entry found empty is unlinked,
     * dropped from the key map and has its key offered, and then the walk goes on. Reaching the
     * head returns null. With head, X [v], Y [] in that order, Y is removed and v is returned from
     * X.
     */
    fun pollNextValue(): Any? {
        val head = first as LinkedEntry
        var last = head.prev
        while (true) {
            val isHead = last == head
            val key = last.key
            var removed: Any? = null
            if (isHead) {
                return null
            }
            val values = last.values
            var size = values?.size ?: 0
            if (size > 0) {
                size--
                removed = last.values!!.removeAt(size)
            }
            if (removed != null) {
                return removed
            }
            // drop the empty entry from the list and the key map
            val prev = last.prev
            prev.next = last.next
            last.next.prev = prev
            (second as HashMap<*, *>).remove(key)
            (key as PoolKey).offer()
            // last still holds its old prev link after being unlinked, so the walk can step back
            // from it.
            last = last.prev
        }
    }

    /**
     * Changes the process-wide default locale and sets the locale on the context's current
     * Configuration object, which is modified in place.
     */
    fun setAppLocale(locale: Locale) {
        Locale.setDefault(locale)
        val context = second as Context
        val config: Configuration = context.resources.configuration
        config.setLocale(locale)
        context.createConfigurationContext(config)
    }

    /**
     * Heights are measured against the full display height from system resources. Example: a 2400
     * px display, preview top at 600, preview height 900 and offset 40 give a peek of 900 + 1800 +
     * 40 = 2740. An input container top at 1000 gives a maximum of 2400 - 1000 + 40 = 1440.
     */
    fun showCaptionsBottomSheet(offset: Int, fragmentManager: FragmentManager) {
        val arguments = arrayOfNulls<Pair<String, Int>>(2)
        val previewLocation = IntArray(2)
        val binding = first as EditorBinding
        binding.previewContainer.getLocationInWindow(previewLocation)
        val previewTop = previewLocation[1]
        val spaceBelowPreviewTop = Resources.getSystem().displayMetrics.heightPixels - previewTop
        val peekHeight = binding.previewContainer.height + spaceBelowPreviewTop + offset
        val inputLocation = IntArray(2)
        binding.inputContainer.getLocationInWindow(inputLocation)
        val inputTop = inputLocation[1]
        val maxHeight = Resources.getSystem().displayMetrics.heightPixels - inputTop + offset
        val sheet = CaptionsBottomSheet()
        arguments[0] = Pair("PEEK_HEIGHT", peekHeight)
        arguments[1] = Pair("MAX_HEIGHT", maxHeight)
        sheet.D0(h6_2.b(arguments))
        sheet.J0(fragmentManager, "CaptionsBottomSheet")
        // After the sheet calls, the toolbar title and action icon are hidden through
        // setCaptionsPreviewVisible(true).
        setCaptionsPreviewVisible(true)
    }

    /**
     * Passing true covers the timeline with the dimmed area and blocks its touches and gallery
     * sources. Passing false reverses all three.
     */
    fun setDimmedArea(show: Boolean) {
        val binding = first as EditorBinding
        val dimmedArea: View = binding.timelineDimmedArea
        val timeline: TimelineContainerV2View = binding.timelineBoardContainer
        dimmedArea.visibility = if (show) View.VISIBLE else View.GONE
        timeline.allowGallerySources(!show)
        timeline.isTouchEnabled = !show
    }

    /**
     * overlaysContainer and previewContainer are toggled together with INVISIBLE, so hiding them
     * does not change the layout.
     */
    fun setUndoRedoVisibility(visible: Boolean) {
        val binding = first as EditorBinding
        val undo: View = binding.overlaysContainer
        undo.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        val redo: View = binding.previewContainer
        redo.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Repeated calls with the same id return the same token until it is removed. getOrPut creates
     * a token only when none is stored.
     */
    fun getOrCreateWorkRecord(id: WorkKey): StartStopToken {
        synchronized(first!!) {
            val workSpecRecords = second as LinkedHashMap<WorkKey, StartStopToken>
            return workSpecRecords.getOrPut(id) { StartStopToken(id) }
        }
    }

    /**
     * Unwraps an AES secret key with the private key stored under the alias in first. A missing
     * alias or a non-private key throws before any cipher work. getCipherParameters returns
     * null, so init gets no explicit parameters.
     */
    fun decryptKey(wrappedKey: ByteArray): Key {
        // A new keystore handle is opened and loaded on each call.
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val alias = first as String
        val storedKey = keyStore.getKey(alias, null)
            ?: throw Exception("No key found under alias: $alias")
        if (storedKey !is PrivateKey) {
            throw Exception("Not an instance of a PrivateKey")
        }
        val cipher = createRsaCipher()
        cipher.init(Cipher.UNWRAP_MODE, storedKey, getCipherParameters())
        return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY)
    }

    /**
     * Called with the encoder once it may be released. A null encoder returns before the recorder
     * is touched.
     */
    override fun onSuccess(result: Any?) {
        val encoder = result as Encoder?
        val recorder = second as VideoRecorder
        o0_2.b("Recorder", "VideoEncoder can be released: $encoder")
        if (encoder == null) {
            return
        }
        val releaseFuture: Future<*>? = recorder.releaseFuture
        // cancel(false) succeeds only if the pending release has not already run or been
        // cancelled. Then the encoder is released here directly, but only when it is still the
        // recorder's active one, compared by identity.
        if (releaseFuture != null && releaseFuture.cancel(false)) {
            val activeEncoder = recorder.activeEncoder
            if (activeEncoder != null && activeEncoder === encoder) {
                VideoRecorder.releaseEncoder(activeEncoder)
            }
        }
        // In order, the recorder's setup is taken from first, its release future is cleared, and
        // onEncoderReleased(false) is called.
        recorder.encoderSetup = first as EncoderSetup
        recorder.setEncoderReleaseFuture(null)
        recorder.onEncoderReleased(false)
    }

    override fun onFailure(error: Throwable) {
        // A failure changes no recorder state.
        o0_2.b("Recorder", "Error in ReadyToReleaseFuture: $error")
    }

    fun createHelper(): OpenHelper {
        // Each call takes a fresh snapshot of the settings source in second, together with the
        // application context in first.
        return ContextOpenHelper(first as Context, (second as SettingsSource).snapshot())
    }

    /**
     * Each call asks both providers for an instance and pairs them. Both must produce a
     * PolicyComponent, or the cast throws.
     */
    override fun get(): Any {
        val firstComponent = (first as InstanceProvider).get() as PolicyComponent
        val secondComponent = (second as InstanceProvider).get() as PolicyComponent
        return PolicyPair(firstComponent, secondComponent)
    }

    /**
     * Answers permission channel calls with status codes 0, 1 and 2, named disabledOrDenied,
     * enabledOrGranted and notApplicable below. Methods that take a permission code parse it from
     * the argument's text. A null argument therefore throws NullPointerException, and non-numeric
     * text throws NumberFormatException. Unknown method names get notImplemented.
     */
    override fun onMethodCall(call: MethodInvocation, result: MethodResult) {
        val context = first as Context?
        val notApplicable: Int = 2
        val enabledOrGranted: Int = 1
        val manager = second as PermissionManager
        val disabledOrDenied: Int = 0
        val method = call.method
        val arguments: Any? = call.arguments
        when (method) {
            "checkServiceStatus" -> {
                val permission = Integer.parseInt(arguments!!.toString())
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.")
                    (result as ChannelReply).error("PermissionHandler.ServiceManager", "Android context cannot be null.", null)
                    return
                }
                // Codes 3, 4 and 5 skip this block and report whether location is on. Of the other
                // codes only 21, 8 and 16 get their own checks, and every other code answers 2.
                if (permission != 3 && permission != 4 && permission != 5) {
                    if (permission == 21) {
                        // Code 21 answers 1 or 0 from the Bluetooth adapter's enabled state.
                        val bluetoothEnabled: Int =
                            if ((context.getSystemService("bluetooth") as BluetoothManager).adapter.isEnabled) 1 else 0
                        (result as ChannelReply).success(bluetoothEnabled)
                        return
                    }
                    if (permission == 8) {
                        val packageManager: PackageManager = context.packageManager
                        // Code 8 runs a chain of checks. No telephony feature gives 2. A missing
                        // manager or phone type 0 gives 2. No activity for the CALL intent gives
                        // 2. A SIM state other than 5 gives 0. Only after all of these does it
                        // answer 1.
                        if (!packageManager.hasSystemFeature("android.hardware.telephony")) {
                            (result as ChannelReply).success(notApplicable)
                            return
                        }
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager?
                        if (telephonyManager != null && telephonyManager.phoneType != 0) {
                            val intent = Intent("android.intent.action.CALL")
                            intent.data = Uri.parse("tel:123123")
                            // API 33 and above use the queryIntentActivities overload that takes
                            // ResolveFlagsCompat.noFlags(). Older releases pass the int flag 0.
                            val callHandlers = if (Build.VERSION.SDK_INT >= 33) {
                                packageManager.queryIntentActivities(intent, ResolveFlagsCompat.noFlags())
                            } else {
                                packageManager.queryIntentActivities(intent, 0)
                            }
                            if (callHandlers.isEmpty()) {
                                (result as ChannelReply).success(notApplicable)
                                return
                            }
                            if (telephonyManager.simState != 5) {
                                (result as ChannelReply).success(disabledOrDenied)
                                return
                            }
                            (result as ChannelReply).success(enabledOrGranted)
                            return
                        }
                        (result as ChannelReply).success(notApplicable)
                        return
                    }
                    // Code 16 always answers 1 here.
                    if (permission == 16) {
                        (result as ChannelReply).success(enabledOrGranted)
                        return
                    }
                    (result as ChannelReply).success(notApplicable)
                    return
                }
                val locationEnabled: Int
                // LocationManager.isLocationEnabled exists from API 28. Before that, the Secure
                // location_mode setting is read: any nonzero value counts as on, and a missing
                // setting counts as off.
                if (Build.VERSION.SDK_INT >= 28) {
                    val locationManager = context.getSystemService(LocationManager::class.java)
                    locationEnabled = if (locationManager != null) {
                        if (locationManager.isLocationEnabled) 1 else 0
                    } else {
                        0
                    }
                } else {
                    locationEnabled = try {
                        if (Settings.Secure.getInt(context.contentResolver, "location_mode") != 0) 1 else 0
                    } catch (e: Settings.SettingNotFoundException) {
                        e.printStackTrace()
                        0
                    }
                }
                (result as ChannelReply).success(locationEnabled)
            }
            "shouldShowRequestPermissionRationale" -> {
                val permission = Integer.parseInt(arguments!!.toString())
                val activity: Activity? = manager.activity
                if (activity == null) {
                    Log.d("permissions_handler", "Unable to detect current Activity.")
                    (result as ChannelReply).error(
                        "PermissionHandler.PermissionManager",
                        "Unable to detect current Android Activity.",
                        null
                    )
                    return
                }
                // A null name list and an empty one both answer false, with different log
                // messages. Otherwise the rationale check uses only the first manifest name.
                val names = PermissionUtils.getManifestNames(activity, permission)
                if (names == null) {
                    Log.d("permissions_handler", "No android specific permissions needed for: $permission")
                    (result as ChannelReply).success(false)
                    return
                }
                if (names.isEmpty()) {
                    Log.d(
                        "permissions_handler",
                        "No permissions found in manifest for: " + permission + " no need to show request rationale"
                    )
                    (result as ChannelReply).success(false)
                    return
                }
                val shouldShow = ActivityCompatHelper.shouldShowRationale(manager.activity, names[0] as String)
                (result as ChannelReply).success(shouldShow)
            }
            "checkPermissionStatus" -> {
                // The status comes straight from the manager, with no context check.
                val status = manager.determinePermissionStatus(Integer.parseInt(arguments!!.toString()))
                (result as ChannelReply).success(status)
            }
            "openAppSettings" -> {
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.")
                    (result as ChannelReply).error("PermissionHandler.AppSettingsManager", "Android context cannot be null.", null)
                    return
                }
                // Opens this app's details screen. success(true) only means startActivity
                // returned, and any exception answers false rather than an error.
                try {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.addCategory("android.intent.category.DEFAULT")
                    intent.data = Uri.parse("package:" + context.packageName)
                    intent.addFlags(268435456)
                    intent.addFlags(1073741824)
                    intent.addFlags(8388608)
                    context.startActivity(intent)
                    (result as ChannelReply).success(true)
                } catch (e: Exception) {
                    (result as ChannelReply).success(false)
                }
            }
            "requestPermissions" -> {
                // Only one request may run at a time, so a nonzero pendingRequestCount rejects the
                // call. Otherwise the callback, result map and count are reset, and each code is
                // sorted: already status 1, special settings screens, ordinary runtime
                // permissions, calendar codes, or codes without manifest names. Runtime names go
                // out in one batch with request code 24. Example: [a granted code, a code with two
                // manifest names] gives results {granted code: 1} and count 2, and the reply
                // waits.
                val permissions = arguments as List<Int>?
                val reply = result as ChannelReply
                val callback = ResultCallback(reply, 6)
                if (manager.pendingRequestCount > 0) {
                    reply.error(
                        "PermissionHandler.PermissionManager",
                        "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                        null
                    )
                    return
                }
                if (manager.activity == null) {
                    Log.d("permissions_handler", "Unable to detect current Activity.")
                    reply.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null)
                    return
                }
                manager.successCallback = callback
                manager.requestResults = HashMap()
                manager.pendingRequestCount = 0
                val permissionsToRequest = ArrayList<String>()
                for (permission in permissions!!) {
                    // Status 1 records 1 unless the code already has a result, and no request is
                    // made for it.
                    if (manager.determinePermissionStatus(permission) == 1) {
                        if (!manager.requestResults.containsKey(permission)) {
                            manager.requestResults[permission] = enabledOrGranted
                        }
                        continue
                    }
                    val names = PermissionUtils.getManifestNames(manager.activity, permission)
                    if (names != null && !names.isEmpty()) {
                        val sdk = Build.VERSION.SDK_INT
                        // These codes open settings screens through requestSpecialPermission, each
                        // with its own request code from 209 to 214. Codes 22, 24 and 34 do so
                        // only from API 30, 26 and 31 respectively; below that they fall through
                        // to the runtime path.
                        if (permission == 16) {
                            manager.requestSpecialPermission(209, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                            continue
                        }
                        if (sdk >= 30 && permission == 22) {
                            manager.requestSpecialPermission(210, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                            continue
                        }
                        if (permission == 23) {
                            manager.requestSpecialPermission(211, "android.settings.action.MANAGE_OVERLAY_PERMISSION")
                            continue
                        }
                        if (sdk >= 26 && permission == 24) {
                            manager.requestSpecialPermission(212, "android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                            continue
                        }
                        if (permission == 27) {
                            manager.requestSpecialPermission(213, "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                            continue
                        }
                        if (sdk >= 31 && permission == 34) {
                            manager.requestSpecialPermission(214, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                            continue
                        }
                        // Ordinary codes add all their manifest names and raise the pending count
                        // by the same number, so two names add 2.
                        if (permission != 37 && permission != 0) {
                            permissionsToRequest.addAll(names)
                            val pending = manager.pendingRequestCount
                            manager.pendingRequestCount = names.size + pending
                            continue
                        }
                        // Codes 37 and 0 request both calendar permissions when isCalendarDeclared
                        // is true, adding 2 to the count. Otherwise they are recorded as 0 with no
                        // request.
                        if (manager.isCalendarDeclared()) {
                            permissionsToRequest.add("android.permission.WRITE_CALENDAR")
                            permissionsToRequest.add("android.permission.READ_CALENDAR")
                            manager.pendingRequestCount += 2
                            continue
                        }
                        manager.requestResults[permission] = disabledOrDenied
                        continue
                    }
                    // Codes with no manifest names get 0, except code 22 below API 30, which gets
                    // 2. A result already recorded for the code is kept.
                    if (!manager.requestResults.containsKey(permission)) {
                        manager.requestResults[permission] = disabledOrDenied
                        if (permission == 22 && Build.VERSION.SDK_INT < 30) {
                            manager.requestResults[permission] = notApplicable
                            continue
                        }
                        manager.requestResults[permission] = disabledOrDenied
                    }
                }
                if (permissionsToRequest.size > 0) {
                    val names = permissionsToRequest.toTypedArray()
                    ActivityCompatHelper.requestPermissions(manager.activity, names, 24)
                }
                // If everything was settled without a runtime request, the results map is sent
                // now. Otherwise pendingRequestCount is nonzero, and successCallback stays stored
                // on the manager.
                val pendingCallback = manager.successCallback
                if (pendingCallback != null && manager.pendingRequestCount == 0) {
                    val results = manager.requestResults
                    pendingCallback.result.success(results)
                }
            }
            else -> (result as ChannelReply).notImplemented()
        }
    }

    override fun adapt(call: RemoteCall): Any {
        // Without an Executor in second, the call is returned unwrapped. With one, the call is
        // wrapped in ExecutorBoundCall together with that executor.
        val executor = second as Executor? ?: return call
        return ExecutorBoundCall(executor, call)
    }

    fun animateTextContainerScale(enlarged: Boolean) {
        val scale = if (enlarged) 1.05f else 1.0f
        ScaleAnimations.b((first as EditorBinding).inputContainer, scale).start()
    }

    /**
     * Moves focus to the input container first, then clears one of two text fields and hides the
     * soft keyboard for its window. fromActionsView clears the actions view's field and its
     * lowerThirdData and returns early, leaving textInput as is. Otherwise textInput is cleared.
     */
    fun closeTextInput(fromActionsView: Boolean) {
        val binding = first as EditorBinding
        val container: View = binding.inputContainer
        val textEditor: AutoSizeEditText = binding.textInput
        container.requestFocus()
        if (fromActionsView) {
            val actionsView: EditorV2TextActionsView = binding.textActions
            actionsView.lowerThirdData = null
            val context = actionsView.context
            val manager: InputMethodManager = M_2.b(context)
            val actionsBinding = actionsView.binding
            manager.hideSoftInputFromWindow((actionsBinding.textInput as BackAwareEditText).windowToken, 0)
            val input = actionsBinding.textInput as BackAwareEditText
            input.tag = ""
            input.setText("")
            input.tag = null
            return
        }
        val context = binding.root.context
        M_2.b(context).hideSoftInputFromWindow(textEditor.windowToken, 0)
        textEditor.setText("")
    }

    override fun toString(): String {
        // Kind 16 prints the owner's simple class name with hex identity hashes, as in
        // LoaderManager{1a2b in HostActivity{3c4d}}; the second hash belongs to the class object.
        // Kind 27 lists entries from the head forward with their value counts, as in
        // GroupedLinkedMap( {k1:2}, {k2:0} ). The trailing comma and space are deleted only when
        // an entry was printed. Any other kind uses Any.toString.
        return when (kind) {
            16 -> {
                val builder = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val hostClass = (first as androidx.lifecycle.C_2).javaClass
                builder.append(hostClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(hostClass))).append("}}").toString()
            }
            27 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = first as LinkedEntry
                var current = head.next
                var hasEntries = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.key)
                    builder.append(':')
                    val values = current.values
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.next
                    hasEntries = true
                }
                if (hasEntries) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Arrays of at most 1024 frames pass through unchanged. Longer ones go to the first strategy
     * in first, so that array must hold at least one element. A result still longer than 1024 is
     * cut by the MiddleTrimmer in second.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<StackTraceTrimmer>
        var trimmed = elements
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.trim(elements)
        }
        if (trimmed.size > 1024) {
            return (second as MiddleTrimmer).trim(trimmed)
        }
        return trimmed
    }

    fun hasWorkRecord(id: WorkKey): Boolean {
        // Takes the same lock as the other record methods, so the check never sees the map in the
        // middle of one of their updates.
        synchronized(first!!) {
            return (second as LinkedHashMap<WorkKey, StartStopToken>).containsKey(id)
        }
    }

    /**
     * Built from the package name of the context in second, so each app gets its own alias. The
     * kind 29 constructor stores the context before calling this.
     */
    fun getSecureStorageKeyAlias(): String {
        return (second as Context).packageName + ".FlutterSecureStoragePluginKey"
    }

    override fun responseType(): Type? {
        // Pairs with adapt: first holds the response Type, or null.
        return first as Type?
    }

    /**
     * Prints nothing when no loader is registered. Each loader gets a header line with its key,
     * then lines indented by prefix plus four spaces, and loader and callback details indented by
     * two more; with a two-space prefix those are 6 and 8 spaces. Flag lines appear only when a
     * flag is set. mData shows the data's class name with the class's identity hash, not the data
     * itself.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val viewModel = second as LoaderViewModel
        if (viewModel.loaderMap.size() > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = "$prefix    "
            var i = 0
            while (i < viewModel.loaderMap.size()) {
                val info = viewModel.loaderMap.valueAt(i) as LoaderInfo
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.loaderMap.keyAt(i))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loader = info.loader
                val loaderPrefix = "$innerPrefix  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.listener)
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.observer != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.observer)
                    val observer = info.observer
                    val observerPrefix = "$innerPrefix  "
                    writer.print(observerPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(observer.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val data = info.currentValue()
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // mStarted is derived from activeCount and is true whenever the count is above 0.
                writer.println(info.activeCount > 0)
                i++
            }
        }
    }

    /**
     * Finds the first marker pair whose TransitionData has the same left and right video record
     * ids as data. When none matches, or the pair has no holder, nothing changes.
     */
    fun updateTransitionIcon(data: TransitionData, enabled: Boolean) {
        val videoContainer: TimelineVideoContainerV2View = (first as EditorBinding).timelineBoardContainer.binding.timelineVideoContainerView
        val message = "Enable = $enabled, transition = $data"
        Log.d("VEV2TimelineVideoContainer", message)
        val iterator = (videoContainer.markerViews as Iterable<*>).iterator()
        var match: Any?
        var transition: TransitionData
        do {
            if (!iterator.hasNext()) {
                match = null
                break
            }
            match = iterator.next()
            transition = (match as Pair<*, *>).first as TransitionData
        } while (transition.leftVideoRecordId != data.leftVideoRecordId || transition.rightVideoRecordId != data.rightVideoRecordId)
        val pair = match as Pair<*, *>?
        if (pair != null) {
            val holder = pair.second as TransitionHolder?
            if (holder != null) {
                val icon: Int = if (enabled) {
                    R.drawable.transition_holder_enabled
                } else {
                    R.drawable.transition_holder_disabled
                }
                // The drawable id is also stored as the icon's tag, so the shown state can be read
                // back from the view.
                val holderBinding = holder.binding
                (holderBinding.icon as ImageView).setImageResource(icon)
                (holderBinding.icon as ImageView).tag = Integer.valueOf(icon)
            }
        }
    }

    /**
     * The byte layout is: scheme bytes, a 0 byte, value bytes, a 0 byte, durationMs and id as
     * 8-byte big-endian longs, then messageData. writeBytes keeps only the low byte of each char.
     * Example: scheme ab, value c and 3 data bytes give 2+1+1+1+8+8+3 = 24 bytes. The shared
     * buffer in first is reset at the start, so calls on one instance must not overlap. The
     * returned array is a copy.
     */
    fun encode(message: EventMessage): ByteArray {
        val dataStream = second as DataOutputStream
        val byteStream = first as ByteArrayOutputStream
        byteStream.reset()
        try {
            dataStream.writeBytes(message.scheme)
            dataStream.writeByte(0)
            dataStream.writeBytes(message.value)
            dataStream.writeByte(0)
            dataStream.writeLong(message.durationMs)
            dataStream.writeLong(message.id)
            dataStream.write(message.messageData)
            dataStream.flush()
            return byteStream.toByteArray()
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Continuation after settings load. Null settings log a warning and end without sending
     * anything. Otherwise pending events are processed and reports are sent on the controller's
     * common executor. The session id from first is passed only when includeSessionId is set. Both
     * tasks are passed together in one list.
     */
    override fun then(result: Any?): PendingTask {
        val settings = result as AppSettings?
        val crashTask = second as CrashTask
        val controller = crashTask.controller
        val noSessionId: String? = null
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Q6.e(null)
        }
        val pendingEvents = CrashController.processPendingEvents(controller)
        val coordinator = controller.reportingCoordinator
        val executor = controller.workers.common
        return Q6.g(
            Arrays.asList<Task<*>>(
                pendingEvents,
                coordinator.sendReports(if (crashTask.includeSessionId) first as String? else noSessionId, executor)
            )
        )
    }

    fun function(name: String, block: (FunctionSignatureBuilder) -> Unit) {
        val signatures = (second as SignatureRegistry).signatures
        val builder = FunctionSignatureBuilder(this, name)
        block(builder)
        val className = first as String
        val parameters = builder.parameters
        val parameterTypes = ArrayList<String>(parameters.size)
        for (parameter in parameters) {
            parameterTypes.add(parameter.first as String)
        }
        val returnType = builder.returnType.first as String
        val jvmDescriptor = StringBuilder().append(name).append('(')
            .append(parameterTypes.joinToString(separator = "", transform = DescriptorEscaper.INSTANCE))
            .append(')').append(if (returnType.length > 1) "L$returnType;" else returnType).toString()
        val signature = "$className.$jvmDescriptor"
        val returnQualifiers = builder.returnType.second as TypeQualifiers?
        val parameterQualifiers = ArrayList<TypeQualifiers?>(parameters.size)
        for (parameter in parameters) {
            parameterQualifiers.add(parameter.second as TypeQualifiers?)
        }
        signatures.put(signature, MethodEnhancement(returnQualifiers, parameterQualifiers))
    }
}
