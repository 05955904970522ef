/*
 * Adapts one held `target` object to many unrelated callback, factory and builder interfaces; most
 * methods cast `target` to the type they need and act on it. The constructors decide what `target`
 * holds: a passed object, null, a UUID, or, for the Int-only form, a LoaderCache or an ArrayDeque.
 * The casts are unchecked, so an instance must only receive calls whose expected type matches its
 * stored `target`, or a ClassCastException follows. Of the methods shown, `variant` is read only
 * by buildModelLoader, to pick which loader to build.
 */
package app.bridge2

import financial.ImageItem

import repository.EffectsFragment

import app.bridge3.BridgeAdapter

import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentManagerHolder

import recording.VideoRecorder

import com.fenriro.sdk.flutter.ImageWriteListener
import com.fenriro.sdk.flutter.EditedImageArgs
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.ContentUriFetcher
import com.bumptech.glide.load.data.AssetFileFetcher
import com.google.android.gms.internal.mlkit_vision_face_bundled.k7_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2

import app.action.ParamsChangeListener
import app.integration.BecsDebitFormView
import app.integration.FormCompleteEvent
import uihelpers.EventDispatcherLookup

import audio.AudioRenderer
import audio.AudioEventRunnable

import media.MediaLog

import modelload.AssetFetcherSource
import modelload.DefaultTypeKey
import modelload.Loader
import modelload.LoaderCache
import modelload.LoaderFactory
import modelload.MultiLoaderFactory
import modelload.PassThroughLoader
import modelload.ResourceBackedLoader

import engine.JobListener
import engine.LoadJob
import executors.TaskExecutor
import factories.ObjectFactory
import futures.ResultCallback
import jobs.JobFactoryConfig
import pools.JobPool
import storage.CacheStorage

import payments.AuBecsDebitParams
import payments.BillingDetailsParams
import payments.PaymentMethodSpec
import payments.PaymentMethodSpecs
import payments.SessionToken

import java.io.InputStream
import java.io.Serializable
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.locks.ReentrantLock

import descriptors.AnnotationInfo
import descriptors.DescriptorBuilder
import descriptors.DescriptorVisibility
import descriptors.MemberDescriptor
import descriptors.MemberKind
import descriptors.OwnerDescriptor

import substitution.TypeConstructorSubstitution

import annotations.AnnotationSet
import tags.TypeTag
import types.TypeArg

import names.FqName

// One class serving several roles; `variant` selects the behaviour where roles share a method.
open class MultiDelegate(
    @JvmField var target: Any?,
    @JvmField val variant: Int
) :
    CacheStorage,
    ObjectFactory,
    ResultCallback,
    ParamsChangeListener,
    DescriptorBuilder,
    ImageWriteListener,
    LoaderFactory,
    AssetFetcherSource,
    DefaultTypeKey {

    /**
     * Stores the fragment as target with variant 5, which buildModelLoader treats as its
     * pass-through case; fetchSessionWithToken needs a target of this kind.
     */
    constructor(connectionsRepository: EffectsFragment) : this(connectionsRepository, 5)

    /**
     * Leaves target null, so only methods that never read target, such as the asset fetcher or the
     * builder calls returning this, can run; the Boolean is ignored.
     */
    constructor(i: Int, unused: Boolean) : this(null, i)

    /**
     * Example: MultiDelegate(27) holds a LoaderCache built with 500L, while MultiDelegate(26) or
     * any other value holds a new empty ArrayDeque.
     */
    constructor(i: Int) : this(
        if(i == 27) {
            LoaderCache(500L)
        } else {
            ArrayDeque<Any>()
        },
        i
    )

    /**
     * Only the UUID is kept, as target, with variant 0; the Int, the byte array and the UUID array
     * are not stored.
     */
    constructor(uuid: UUID, i: Int, bytes: ByteArray, uuids: Array<UUID>) : this(uuid, 0)



    // fetcher factories
    override fun createAssetFetcher(
        assetManager: AssetManager,
        fileName: String
    ): DataFetcher<*> {
        // Does not read target, so it works even on an instance whose target is null.
        return AssetFileFetcher(assetManager, fileName, 1)
    }

    override fun createUriFetcher(uri: Uri): DataFetcher<*> {
        // Needs a ContentResolver in target; any other target makes the cast throw before a
        // fetcher is built.
        return ContentUriFetcher((target as ContentResolver), uri, 1)
    }

    override fun c(e: Exception) {}

    override fun create(): Any {
        // Each call builds a fresh LoadJob from the seven config fields, four executors, two
        // listeners and a pool, passed in that order; each field is cast, so a wrongly typed field
        // throws here.
        val config = target as JobFactoryConfig
        return LoadJob(
            config.firstExecutor as TaskExecutor,
            config.secondExecutor as TaskExecutor,
            config.thirdExecutor as TaskExecutor,
            config.fourthExecutor as TaskExecutor,
            config.firstListener as JobListener,
            config.secondListener as JobListener,
            config.pool as JobPool
        )
    }

    override fun onSuccess(result: Any?) {
        o0_2.b("Recorder", "Encodings end successfully.")
        val recorder = target as VideoRecorder
        // Finalizes with the stop code already stored on the recorder, so the code chosen when
        // stopping is the one that reaches finalization.
        recorder.finalizeRecording(recorder.stopErrorCode)
    }

    override fun onFailure(e: Throwable) {
        val recorder = target as VideoRecorder
        k7_2.g("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
        o0_2.b("Recorder", "Encodings end with error: $e")
        // The code chosen depends only on whether an output target exists: null gives 8, otherwise
        // 6.
        recorder.finalizeRecording(if (recorder.outputTarget == null) 8 else 6)
    }

    // Validates the form fields and, once all are filled, emits the entered details.
    override fun onParamsChanged() {
        val formView = target as BecsDebitFormView
        val widget = formView.becsDebitWidget
        var params: PaymentMethodSpec? = null
        val name = widget.inputs().nameInput.textValue()
        val email = widget.inputs().emailInput.value()
        val bsbNumber = widget.inputs().bsbInput.bsbValue()
        val accountNumber = widget.inputs().accountNumberInput.value()
        // Error flags are refreshed on every change, before the all-filled check, so emptying a
        // field shows its error at once and filling it hides it.
        widget.inputs().nameInput.setShowError(name.isBlank())
        widget.inputs().emailInput.setShowError(email.isNullOrBlank())
        widget.inputs().bsbInput.setShowError(bsbNumber.isNullOrBlank())
        widget.inputs().accountNumberInput.setShowError(accountNumber.isNullOrBlank())
        // Name is only checked for blank, while the other three may also be null; params stays
        // null unless all four are non-null and non-blank, so an empty email alone suppresses the
        // event.
        if (!name.isBlank() && email != null && !email.isBlank() && bsbNumber != null && !bsbNumber.isBlank() && accountNumber != null && !accountNumber.isBlank()) {
            params = PaymentMethodSpecs.create(
                AuBecsDebitParams(bsbNumber, accountNumber),
                BillingDetailsParams(email = email, name = name)
            )
        }
        if (params != null) {
            // The values are read back from the parameter map rather than taken from the locals,
            // so the event carries what the map holds under these keys; a missing key makes the
            // cast throw.
            val billingDetails = params.toParamMap()["billing_details"] as HashMap<*, *>
            val auBecsDebit = params.toParamMap()["au_becs_debit"] as HashMap<*, *>
            // linkedMapOf keeps insertion order, so receivers see accountNumber, bsbNumber, name,
            // email in that order.
            val formDetails = linkedMapOf(
                "accountNumber" to (auBecsDebit["account_number"] as String),
                "bsbNumber" to (auBecsDebit["bsb_number"] as String),
                "name" to (billingDetails["name"] as String),
                "email" to (billingDetails["email"] as String)
            )
            val context = formView.componentContext
            formView.id
            // The safe call means no event is sent when the lookup yields no dispatcher.
            val dispatcher = EventDispatcherLookup(context.innerContext).dispatcher as BridgeAdapter?
            dispatcher?.sendMessage(FormCompleteEvent(formView.id, formDetails))
        }
    }

    // builder methods return this unchanged
    override fun withAnnotation(annotation: AnnotationInfo): DescriptorBuilder { return this }
    override fun withAnnotations(additionalAnnotations: AnnotationSet): DescriptorBuilder { return this }
    /**
     * The only builder method that reads target: it returns target cast as
     * TypeConstructorSubstitution, so earlier with-calls do not affect the result.
     */
    override fun build(): MemberDescriptor { return target as TypeConstructorSubstitution }
    override fun self(): DescriptorBuilder { return this }
    override fun withContext(): DescriptorBuilder { return this }
    override fun withDefaultValues(): DescriptorBuilder { return this }
    override fun withExtras(): DescriptorBuilder { return this }
    override fun withFlags(): DescriptorBuilder { return this }
    override fun withItems(items: List<Any>): DescriptorBuilder { return this }
    override fun withKind(kind: MemberKind): DescriptorBuilder { return this }
    override fun withMetadata(): DescriptorBuilder { return this }
    override fun withName(name: FqName): DescriptorBuilder { return this }
    override fun withOptions(): DescriptorBuilder { return this }
    override fun withOwner(owner: OwnerDescriptor): DescriptorBuilder { return this }
    override fun withTag(tag: TypeTag): DescriptorBuilder { return this }
    override fun withType(type: TypeArg): DescriptorBuilder { return this }
    override fun withVisibility(visibility: DescriptorVisibility): DescriptorBuilder { return this }
    /**
     * lock and unlock delegate to a ReentrantLock in target; calls must pair, and unlocking from a
     * thread that does not hold it throws IllegalMonitorStateException.
     */
    override fun lock() { (target as ReentrantLock).lock() }
    override fun unlock() { (target as ReentrantLock).unlock() }


    override fun e() {
        Log.d("FenriroSdkPlugin", "Clean up edited image input args")
        (target as EditedImageArgs).apply {
            // Both fields are cleared on the target instance itself, so later readers of that same
            // object see null.
            g = null
            e = null
        }
    }

    override fun buildModelLoader(factory: MultiLoaderFactory): Loader {
        // Example: 26 wraps an AssetManager target with this instance as fetcher source, 28 wraps
        // a Resources target around the factory's Uri-to-InputStream loader, and any other value,
        // such as 5 or 0, returns a PassThroughLoader over this.
        return when (variant) {
            26 -> ResourceBackedLoader((target as AssetManager), this, 0)
            28 -> ResourceBackedLoader((target as Resources), factory.build(Uri::class.java, InputStream::class.java))
            else -> {
                PassThroughLoader(this)
            }
        }
    }

    suspend fun fetchSessionWithToken(clientSecret: String): Serializable {
        // Suspends while the fragment fetches the session for the secret; a session without a
        // token ends in IllegalArgumentException rather than a partial result.
        val session: ImageItem = (target as EffectsFragment).fetchSession(clientSecret)
        val token: SessionToken = session.token()
            ?: throw IllegalArgumentException("Could not extract Token from DordeVikSession.")
        // Returned as a Kotlin Pair, which is Serializable, with the session first and the token
        // second.
        return Pair(session, token)
    }

    fun executePendingActions() {
        (target as FragmentManagerHolder).d.W()
    }

    fun onAudioSinkError(e: Exception) {
        MediaLog.error(
            "MediaCodecAudioRenderer",
            "Audio sink error",
            e
        )
        val eventDispatcher = (target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        // The error is always logged, but the event is only posted when a handler exists; posting
        // means listeners run later on that handler's thread, not inside this call.
        if (handler != null) {
            handler.post(AudioEventRunnable(eventDispatcher, e, 5))
        }
    }
}
