/*
 * Packs many unrelated suspend tasks into one callable object. The constructor stores four untyped
 * slots (owner, value, first, second) and a caseIndex, and invoke picks a branch by caseIndex,
 * casting each slot to the type that branch expects. The slots must match the chosen case, or the
 * casts throw ClassCastException when invoke runs. The branches cover mutex-serialized blocks,
 * customer-sheet results resolved through a Promise, predictive back progress, keyboard dismissal,
 * animation and transition driving, flow sharing and sampling, bring-into-view scrolling,
 * verification events and file downloads. Cases 16 to 20 hand off to private helpers, and any
 * index outside 0..20 runs the music download branch.
 */
package androidx.lifecycle

import app.prirenix.PrireNixDataSource
import prirenix.DownloadFailure
import app.prirenix.DownloadProgress
import app.prirenix.DownloadSuccess
import android.content.Intent
import android.net.Uri
import android.os.ParcelUuid
import android.util.Log
import animationblocks.AnimationFrameBlock
import animationblocks.BringIntoViewBlock
import animationblocks.FrameTickBlock
import app.archive.ZipExtractor
import backhandler.BackHandlerInstance
import blocks.RetrieveSelectionBlock
import bridgemaps.MapFactory
import bridgeutils.ErrorFactory
import bridgeutils.PaymentOptionMapper
import com.google.android.gms.internal.mlkit_vision_face_bundled.UriFiles
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import selmenix.SelmeNixModule
import durationscale.DurationScaleReader
import effectresult.EffectDownloadFailed
import effectresult.EffectDownloaded
import effects.VEV2EffectsManager
import effectsremote.EffectsRemoteDataSource
import errors.ErrorType
import errors.SheetErrorType
import flowinternal.FlowSymbols
import flows.FlowDefaults
import androidx.compose.ui.focus.FocusManager
import app.session4.CancelGateway
import http.HttpError
import keyboard.DismissState
import motion.AnimatedValue
import motion.Animations
import motion.MotionSpec
import motion.MutationRunner
import motion.PositiveScaleCheck
import motion.SeekToTargetBlock
import motion.Transition
import motion.TransitionState
import music.DownloadFailedBlock
import music.MusicService
import music.MusicTrackDownloader
import musicerrors.HttpFailureBlock
import network.DownloadBody
import paymentresult.PaymentFlowResult
import platform.AnimationPolicy
import platform.KeyboardController
import platform.PlatformKeyboardController
import polling.PollingState
import polling.PollingUiState
import pollinghost.PollingCompletion
import progress.ProgressChannelHolder
import promise.Promise
import scrolling.BringIntoViewNode
import scrollpriority.ScrollPriority
import sheet.CustomerSheetCanceled
import sheet.CustomerSheetFailed
import sheet.CustomerSheetRequest
import sheet.CustomerSheetResult
import sheet.CustomerSheetSelected
import sheet.CustomerSheetViewModel
import stickers.StickerLoadException
import stickerui.StickerLoadedBlock
import streams.StreamWriter
import transfer.TransferBlock
import verification.CustomerEphemeralKey
import verification.PaymentMethodRepository
import verification.SessionData
import verification.SettingsJsonReceived
import app.session4.SettingsUpdateRequest
import verification.SettingsUpdated
import verification.VerificationAction
import app.session4.VerificationFailure
import app.session4.VerifiedSettingsSuccess
import viewcollect.CollectInViewBlock
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every slot is typed Any? and cast inside its case, so unchecked casts occur throughout.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock(
  var owner: Any?,
  var value: Any?,
  val first: Any?,
  val second: Any?,
  val caseIndex: Int,
) : suspend (Any?) -> Any? {

  /**
   * Fills only first and second and leaves owner and value null, so it suits branches that never
   * read those two slots.
   */
  constructor(first: Any?, second: Any?, caseIndex: Int) : this(null, null, first, second, caseIndex)

  constructor(value: Any?, first: Any?, second: Any?, caseIndex: Int) :
      this(null, value, first, second, caseIndex)

  /**
   * Builds case 0: the block goes in first and the mutex in second, matching the casts in that
   * branch.
   */
  constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) : this(null, null, block, mutex, 0)

  /**
   * arg is read only by cases 8, 11 and 15 (as a CoroutineScope), 12 (ChannelResult), 13
   * (SharingCommand) and 19 (FlowCollector). Every path returns Unit except case 20, which returns
   * the effect result.
   */
  override suspend fun invoke(arg: Any?): Any? {
    when (this.caseIndex) {
      0 -> {
        // Only one block runs at a time; the next one waits until the previous one is done.
        val mutex = this.second as Mutex
        val block = this.first as suspend CoroutineScope.() -> Unit
        // withLock releases the mutex even if the block throws or is cancelled. coroutineScope
        // holds the lock until every child the block launches has finished, not just the block's
        // own body.
        mutex.withLock {
          coroutineScope { block() }
        }
      }
      1 -> {
        val promise = this.second as Promise
        // Any throwable raised inside, including one from retrieving the selection, goes to
        // onFailure and resolves the promise with an error map instead of propagating.
        runCatching {
          val manager = (this.first as SelmeNixModule).selmeNixManager
          var result: CustomerSheetResult? = null
          // A null manager leaves result null, which is reported below as no initialized sheet.
          if (manager != null) {
            val request = (manager.viewModel as CustomerSheetViewModel).savedStateHandle
                .get("SelmeNixConfigureRequest") as CustomerSheetRequest?
            result = if (request == null) {
              CustomerSheetFailed(IllegalStateException(
                  "Must call `configure` first before attempting to fetch the saved payment option!"))
            } else {
              // Retrieves the selection in a child scope, and the value it returns is cast back to
              // CustomerSheetResult.
              coroutineScope(RetrieveSelectionBlock(manager, request, null, 6)
                  as suspend CoroutineScope.() -> Any?) as CustomerSheetResult?
            }
          }
          if (result == null) {
            promise.resolve(ErrorFactory.createError(ErrorType.Failed.toString(),
                "No customer sheet has been initialized yet."))
            return Unit
          }
          var map = MapFactory.createMap()
          // Failed resolves with an error built from its exception and returns early. Selected
          // maps the selection. Canceled also maps the selection but adds an error entry with code
          // Canceled, so the caller receives both.
          when (result) {
            is CustomerSheetFailed -> {
              promise.resolve(
                  ErrorFactory.createErrorFromException(ErrorType.Failed.toString(), result.exception))
              return Unit
            }
            is CustomerSheetSelected -> map = PaymentOptionMapper.toMap(result.selection)
            is CustomerSheetCanceled -> {
              map = PaymentOptionMapper.toMap(result.selection)
              val error = MapFactory.createMap()
              error.put("code", ErrorType.Canceled.toString())
              map.put("error", error)
            }
          }
          promise.resolve(map)
        }.onFailure {
          promise.resolve(ErrorFactory.createError(SheetErrorType.Failed.toString(), it.message))
        }
      }
      2 -> {
        // Only predictive back gestures have a progress stream to hand over. For other gestures
        // nothing runs.
        if (!(this.value as BackHandlerInstance).isPredictiveBack) {
          return Unit
        }
        var collected = false
        val onBack = this.first as suspend (Flow<Any?>) -> Unit
        val channel = (this.second as ProgressChannelHolder).channel as Channel<Any?>
        // onCompletion sets the flag only when a collector reaches the end of the flow, whether by
        // completion, failure or cancellation. If onBack returns without collecting it, check
        // throws IllegalStateException.
        onBack(channel.consumeAsFlow().onCompletion { collected = true })
        check(collected) { "You must collect the progress flow" }
      }
      3 -> {
        // While dismissal is disabled, the whole branch is skipped.
        if (!(this.owner as DismissState).enabled) {
          return Unit
        }
        // If this coroutine is cancelled during the delay, clearing focus, hiding the keyboard and
        // the callback are all skipped.
        delay(650L)
        (this.value as FocusManager).clearFocus()
        // A null controller only skips hiding the keyboard; the callback below still runs.
        val keyboard = this.first as KeyboardController?
        if (keyboard != null) {
          (keyboard as PlatformKeyboardController).hide()
        }
        (this.second as () -> Unit)()
      }
      // Cases 4, 5 and 6 differ only in the index given to CollectInViewBlock: 24, 25 and 26.
      4 -> e0_2.q(this.owner as C_2, this.value as s_2,
          CollectInViewBlock(this.first, null, this.second, 24) as suspend CoroutineScope.() -> Unit)
      5 -> e0_2.q(this.owner as C_2, this.value as s_2,
          CollectInViewBlock(this.first, null, this.second, 25) as suspend CoroutineScope.() -> Unit)
      6 -> e0_2.q(this.owner as C_2, this.value as s_2,
          CollectInViewBlock(this.first, null, this.second, 26) as suspend CoroutineScope.() -> Unit)
      7 -> {
        val manager = this.first as VEV2EffectsManager
        val url = this.value as String
        // owner holds the sticker id, value the URL and second the source Uri.
        val stickerId = this.owner as ParcelUuid
        try {
          Log.d("VEV2EffectsManager", "Load high resolution sticker = " + stickerId + ", url = " + url)
          val loader = manager.stickerLoader
          val file = UriFiles.e(this.second as Uri)
          (loader as com.fenriro.sdk.veui.data.stickers.a_2).a(file, url)
          // The completion block runs on the main dispatcher. Only StickerLoadException is caught
          // here, so any other exception propagates to the caller.
          withContext(Dispatchers.Main,
              StickerLoadedBlock(manager, stickerId, null, 16) as suspend CoroutineScope.() -> Any?)
        } catch (e: StickerLoadException) {
          Log.w("VEV2EffectsManager", "Cannot load high resolution sticker", e)
        }
      }
      8 -> {
        val target = this.first
        val state = this.value as TransitionState
        val scope = arg as CoroutineScope
        // When the state is away from the target, it seeks there under the state's mutex, but only
        // if a transition exists. Otherwise it animates the progress back to zero.
        if (state.currentState.value != target) {
          val transition = state.transition
          if (transition != null) {
            MutationRunner.mutate(state.mutex, SeekToTargetBlock(transition, state, target, null))
          }
        } else {
          // The duration is kept in nanoseconds, so dividing by 1,000,000 gives milliseconds:
          // 300,000,000 ns becomes 300 ms.
          val durationMillis =
              ((this.second as Transition).totalDurationNanos.value as Number).toLong() / 1000000
          val initialValue = state.progress.h()
          // The tween length is the total duration scaled by the same progress value that starts
          // the animation. A start of 0.4 with 300 ms gives a 120 ms tween toward 0.0.
          val spec = Animations.tween((state.progress.h() * durationMillis).toInt())
          Animations.animate(initialValue, 0.0f, spec, AnimationFrameBlock(scope, state, target, 7))
        }
      }
      9 -> {
        val activity = this.value as PollingActivity
        val pollingState =
            ((this.second as androidx.compose.runtime.MutableState<Any?>).value as PollingUiState).pollingState
        val args = activity.z()
        // Active and Failed produce no result and the activity stays open. Success and Canceled
        // build a result from the client secret in the activity's args.
        val result = when (pollingState) {
          PollingState.Active, PollingState.Failed -> null
          PollingState.Success -> PaymentFlowResult(clientSecret = args.clientSecret, flowOutcome = 1)
          PollingState.Canceled -> PaymentFlowResult(clientSecret = args.clientSecret, flowOutcome = 3,
              canCancelSource = false)
        }
        if (result == null) {
          return Unit
        }
        (this.first as PollingCompletion).await()
        // -1 is Activity.RESULT_OK, and the result travels as extras from its bundle.
        activity.setResult(-1, Intent().putExtras(result.toBundle()))
        activity.finish()
      }
      10 -> {
        val animated = this.value as AnimatedValue
        // If the animation already targets owner, neither the animation nor the change callback
        // runs.
        if (this.owner == animated.targetState.value) {
          return Unit
        }
        animated.animateTo(this.owner, (this.first as androidx.compose.runtime.MutableState<Any?>).value as MotionSpec)
        // The callback is read from its state after animateTo returns, so it is the latest lambda.
        // It receives the current value, and a null callback is skipped.
        val onChange = (this.second as androidx.compose.runtime.MutableState<Any?>).value as ((Any?) -> Unit)?
        onChange?.invoke(animated.currentValue())
      }
      11 -> {
        val scope = arg as CoroutineScope
        // The scale starts at 1 and is passed by reference to each FrameTickBlock. The loop reads
        // it again after every frame.
        val durationScale = Ref.FloatRef()
        durationScale.element = 1.0f
        // The loop has no exit, so only an exception or cancellation ends this branch.
        while (true) {
          val onFrame = FrameTickBlock(this.first, this.second, durationScale, scope, 5)
          // A policy in the context is not supported here.
          if (coroutineContext[AnimationPolicy.Key] != null) {
            throw ClassCastException()
          }
          androidx.compose.runtime.d_2.F(coroutineContext).y(onFrame)
          // At zero scale, the branch suspends on first until PositiveScaleCheck accepts a value,
          // instead of running frames.
          if (durationScale.element == 0.0f) {
            // Waits until animations are enabled again.
            (androidx.compose.runtime.d_2.T(DurationScaleReader(scope, 1)) as Flow<Any?>)
                .first(PositiveScaleCheck(2, null) as suspend (Any?) -> Boolean)
          }
        }
      }
      12 -> {
        val result = arg as ChannelResult<Any?>
        val lastValue = this.first as Ref.ObjectRef<Any?>
        // A successful receive only stores its value and returns. For values a, then b, then
        // close, only b is emitted, once, at close.
        val isFailure = result.isFailure
        if (!isFailure) {
          lastValue.element = result.getOrNull()
        }
        val collector = this.second as FlowCollector<Any?>
        if (!isFailure) {
          return Unit
        }
        // A channel closed with a cause rethrows that cause and emits nothing.
        val cause = result.exceptionOrNull()
        if (cause != null) {
          throw cause
        }
        val last = lastValue.element
        // If no value was stored, closing emits nothing. FlowSymbols.NULL stands in for a real
        // null value and is turned back into null on emit.
        if (last != null) {
          collector.emit(if (last === FlowSymbols.NULL) null else last)
        }
        // After the close is handled, lastValue holds DONE instead of a value.
        lastValue.element = FlowSymbols.DONE
      }
      13 -> {
        val shared = this.first as MutableStateFlow<Any?>
        // START collects upstream into shared until the caller cancels it. STOP leaves the current
        // value in place. STOP_AND_RESET_REPLAY_CACHE resets the cache when the initial value is
        // NO_VALUE, and otherwise emits the initial value again.
        when (arg as SharingCommand) {
          SharingCommand.START -> (this.value as Flow<Any?>).collect(shared)
          SharingCommand.STOP -> {}
          SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (this.second === FlowDefaults.NO_VALUE) {
            shared.resetReplayCache()
          } else {
            shared.tryEmit(this.second)
          }
        }
      }
      14 -> {
        val upstream = this.value as Flow<Any?>
        val shared = this.first as MutableStateFlow<Any?>
        val started = this.owner as SharingStarted
        // Eagerly collects at once and never returns normally.
        if (started === SharingStarted.Eagerly) {
          upstream.collect(shared)
          return Unit
        }
        // Any other strategy except Lazily drives sharing through its command flow.
        // distinctUntilChanged drops repeated commands, and collectLatest cancels a running START
        // collection when a new command arrives.
        if (started !== SharingStarted.Lazily) {
          // Passes this block's value, first and second into the same slots of case 13, leaving
          // owner null.
          val onCommand = SuspendBlock(this.value, this.first, this.second, 13)
          started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest { onCommand(it) }
          return Unit
        }
        // Lazily waits for the first subscriber, then collects without ever stopping.
        shared.subscriptionCount.first { it > 0 }
        upstream.collect(shared)
      }
      15 -> {
        val node = this.value as BringIntoViewNode
        val requests: CancelGateway = node.requests
        val animationJob = (arg as CoroutineScope).coroutineContext.job
        var cancellation: CancellationException? = null
        try {
          // The flag is set before scrolling and cleared in finally, so it is false after success,
          // failure or cancellation.
          node.isAnimationRunning = true
          node.scroller.scroll(ScrollPriority.Default,
              BringIntoViewBlock(this.first, node, this.second, animationJob, null, 28))
          // Pending requests resume only after scroll returns normally.
          requests.resumeAll()
        } catch (e: CancellationException) {
          // The cause is kept so that pending requests are cancelled with it. It is rethrown so
          // cancellation keeps propagating.
          cancellation = e
          throw e
        } finally {
          node.isAnimationRunning = false
          // cancelAll receives the cancellation cause, or null after success or after a failure
          // that is not a cancellation.
          requests.cancelAll(cancellation)
          node.isTracking = false
        }
      }
      16 -> fetchPaymentMethod()
      17 -> emitVerificationFailure()
      18 -> emitSettingsUpdate()
      19 -> downloadTrack(arg as FlowCollector<Any?>)
      20 -> return saveEffect()
      else -> {
        // This branch runs for every caseIndex not listed above.
        val downloader = this.owner as MusicTrackDownloader
        val channel = this.second
        val file = this.first as File
        try {
          val service = (downloader.client.service as Lazy<*>).value as MusicService
          val body = service.download((this.value as Uri).toString(), downloader.headers) as DownloadBody
          // The file is created if it is missing, and writeToFile then fills it from the body
          // stream.
          if (!file.exists()) {
            file.createNewFile()
          }
          StreamWriter.writeToFile(body.byteStream(), file.absolutePath)
          val uri = Uri.fromFile(file)
          // On success, the file Uri is delivered on the main dispatcher.
          withContext(Dispatchers.Main,
              TransferBlock(channel, uri, null, 12) as suspend CoroutineScope.() -> Any?)
        } catch (e: HttpError) {
          Log.w("FenriroMusicApi", "Http error while downloading track: " + e.message + ". File = "
              + file.absolutePath, null)
          file.delete()
          withContext(Dispatchers.Main,
              HttpFailureBlock(channel, downloader, e, null, 12) as suspend CoroutineScope.() -> Any?)
        } catch (e: Exception) {
          Log.w("FenriroMusicApi", "Error while downloading track: " + e.message + ". File = "
              + file.absolutePath, e)
          file.delete()
          withContext(Dispatchers.Main,
              DownloadFailedBlock(channel, null, 1) as suspend CoroutineScope.() -> Any?)
        }
      }
    }
    return Unit
  }

  /**
   * Passes the four slots straight to the repository and does nothing with its result.
   */
  private suspend fun fetchPaymentMethod() {
    (this.owner as PaymentMethodRepository).fetchPaymentMethod(this.value as CustomerEphemeralKey,
        this.first as SessionData,
        this.second as String)
  }

  /**
   * Builds a failure event from the action's retryable flag and action, plus the strings in value
   * and first. emit may suspend while the shared flow's buffer has no room.
   */
  private suspend fun emitVerificationFailure() {
    val gateway = this.owner as CancelGateway
    val action = this.second as VerificationAction
    val failure = VerificationFailure(action.retryable, this.value as String, this.first as String,
        action.action)
    (gateway.events as MutableSharedFlow<Any?>).emit(failure)
  }

  /**
   * Requires result.element to hold a VerifiedSettingsSuccess, or the cast throws. It emits
   * SettingsUpdated with the new revision first, then SettingsJsonReceived only when the success
   * carries json.
   */
  private suspend fun emitSettingsUpdate() {
    val result = this.second as Ref.ObjectRef<*>
    val update = this.first as SettingsUpdateRequest
    val events = (this.owner as CancelGateway).events as MutableSharedFlow<Any?>
    events.emit(SettingsUpdated(this.value as String, update.key, update,
        (result.element as VerifiedSettingsSuccess).settings.revision))
    val json = (result.element as VerifiedSettingsSuccess).json
    if (json != null) {
      events.emit(SettingsJsonReceived(json, update))
    }
  }

  /**
   * Emits progress 0 first, then either DownloadSuccess with the saved file or DownloadFailure
   * with the exception's message. Errors while downloading or writing become a DownloadFailure
   * emission instead of propagating.
   */
  private suspend fun downloadTrack(collector: FlowCollector<Any?>) {
    val trackId = this.first as String
    val uri = this.value as String
    val repository = this.second as PrireNixDataSource
    val tracksFolder = repository.tracksFolder
    Log.d("PrireNixDataSource", "Download track = " + uri)
    try {
      collector.emit(DownloadProgress(trackId, 0))
      // A pending download is used once. It is cleared before the await, so a later call fetches
      // from the api.
      val pending = repository.pendingDownload
      val body = if (pending == null) {
        repository.api.downloadTrack(uri) as DownloadBody
      } else {
        repository.pendingDownload = null
        val downloaded = pending.await() as DownloadBody
        downloaded
      }
      val folder = File(tracksFolder)
      // mkdir creates only the last folder level. If the parent is missing, opening the output
      // file fails and lands in the catch.
      if (!folder.exists()) {
        folder.mkdir()
      }
      // A random UUID name means downloads of the same track do not overwrite each other.
      val file = File(tracksFolder + "/" + UUID.randomUUID() + ".mp3")
      Log.d("PrireNixDataSource", "Track is downloaded = " + uri + ". Save to = " + file)
      // use closes both streams even if copying fails. The loop copies chunks until read returns
      // -1.
      body.byteStream().use { inputStream ->
        FileOutputStream(file).use { output ->
          val buffer = ByteArray(196608)
          var read = inputStream.read(buffer)
          while (read >= 0) {
            output.write(buffer, 0, read)
            read = inputStream.read(buffer)
          }
        }
      }
      collector.emit(DownloadSuccess(file, trackId))
    } catch (e: Exception) {
      Log.w("PrireNixDataSource", "Cannot download or save audio track = " + uri + "!", null)
      collector.emit(DownloadFailure(e.message))
    }
  }

  /**
   * Writes the body to the effects directory as "<first>.zip" on the data source's dispatcher,
   * then extracts it. It returns EffectDownloaded with the extraction result as a string, and any
   * exception becomes EffectDownloadFailed.
   */
  private suspend fun saveEffect(): Any {
    val dataSource = this.value as EffectsRemoteDataSource
    val file = File((dataSource.effectsDir as File).toString() + "/" + (this.first as String) + ".zip")
    try {
      return try {
        val body = (this.second as DownloadBody).byteStream()
        withContext(dataSource.dispatcher as CoroutineDispatcher,
            TransferBlock(body, file, null, 9) as suspend CoroutineScope.() -> Any?)
        EffectDownloaded(ZipExtractor.extract(file).toString())
      } catch (e: Exception) {
        Log.w("EffectsRemoteDataSource", "Cannot write effect to memory", e)
        EffectDownloadFailed(e)
      }
    } finally {
      // The finally block runs after the return value is computed, so extraction has finished
      // before the zip is deleted, on either path.
      file.delete()
    }
  }
}
