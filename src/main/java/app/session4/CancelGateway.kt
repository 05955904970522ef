/*
 * Cancels recording sessions and reports how each cancel ended. requestCancel makes its decision
 * in decideCancel while holding that session's mutex, then runs the chosen path in cancelSession
 * outside the lock. cancelSession picks the path from the Descriptor subtype: offline,
 * pre-service, start-or-running, or join-existing stop. Per-session state lives in sessionStates,
 * and updateState starts a background worker whenever a session reaches CANCELLED or FAILED. That
 * worker replays the backend cancel mappings queued by enqueueCancelMapping in the store held by
 * sessionStore.payload. Outcomes go to eventBus as Requested, Succeeded, Failed, Skipped or
 * AlreadyInProgressSession events.
 */
package app.session4

import android.app.Application
import session3.SessionController
import appinfo.AppNameResolver
import app.platform.MultiPlatformHandler
import codec.CodecSettings
import app.tasks.namedTask
import app.upload.SessionUploadController
import math.MathUtils
import com.uxcam.screenaction.log.Verbose
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

class CancelGateway(
	application: Application,
	store: SessionStore,
	val sessionStore: MultiPlatformHandler,
	val backendRpc: SessionController,
	val orchestrator: FileCacheManager?,
	val localSessions: CodecSettings,
	val verifierProvider: ComposeProviderLoader,
	val stopperProvider: ComposeProviderLoader,
	val eventBus: SessionUploadController,
	val sessionResolver: SessionHolder
) {
	
	/**
	 * Holds the worker launched by startWorker. Volatile so a job written by one thread is seen by
	 * others that read it.
	 */
	@Volatile
	var stopJob: Job? = null
	
	/**
	 * Keyed by local session id. updateState swaps entries for new objects but carries over the
	 * same mutex and stateFlow, so a mutex fetched earlier keeps guarding the same session.
	 */
	val sessionStates = ConcurrentHashMap<String, SessionCancelEntry>()
	/**
	 * The SupervisorJob keeps a failed worker from cancelling the scope, so startWorker can launch
	 * a new worker later.
	 */
	val scope: CoroutineScope =
		CoroutineScope(SupervisorJob() + Dispatchers.Default)
	
	/**
	 * The when is used as an expression with no else branch, so it must cover every Descriptor
	 * subtype; adding a subtype means adding a label here.
	 */
	fun logCancelPath(request: Descriptor) {
		val pathName = when (request) {
			is OfflineCancel -> "OfflineSession"
			is PreServiceCancel -> "PreServiceSession"
			is StartOrRunningCancel -> "ActiveSession"
			is JoinExistingStop -> "JoinExistingStop"
			is NoOpAlreadyCancelled -> "AlreadyCancelled"
			is NotFound -> "NotFound"
		}
		if (Verbose.verboseEnabled) {
			try {
				Verbose.logInternal(
					"[CANCEL_GATEWAY] Cancel path: $pathName " +
						"(local=${request.category}, backend=${request.name})",
					Verbose.LogLevel.INFO,
					Verbose.LogTag.SESSION
				)
			} catch (e: Exception) {
				// Logging failures are only printed, so a broken logger never interrupts a cancel.
				e.printStackTrace()
			}
		}
	}
	
	/**
	 * Takes the session mutex, which kotlinx Mutex does not allow twice. Callers must therefore
	 * not hold it already; requestCancel releases it before cancelSession runs. Duration is now
	 * minus startTime: a start of 1000 and a now of 1450 reports 450 ms.
	 */
	suspend fun recordCancelled(
		localSessionId: String,
		backendSessionId: String?,
		reason: AnimationStartListener,
		startTime: Long
	) {
		val entry = sessionStates.getOrPut(localSessionId) { SessionCancelEntry() }
		entry.mutex.withLock {
			updateState(localSessionId, SessionStatus.CANCELLED)
		}
		val duration = System.currentTimeMillis() - startTime
		eventBus.logSessionCancelEvent(
			Succeeded(
				localSessionId,
				backendSessionId,
				reason,
				duration
			)
		)
	}
	
	/**
	 * Mirrors recordCancelled but sets FAILED and reports no duration. Reaching FAILED also starts
	 * the retry worker through updateState.
	 */
	suspend fun recordFailed(
		localSessionId: String,
		backendSessionId: String?,
		reason: AnimationStartListener,
		message: String,
		retryable: Boolean
	) {
		val entry = sessionStates.getOrPut(localSessionId) { SessionCancelEntry() }
		entry.mutex.withLock {
			updateState(localSessionId, SessionStatus.FAILED)
		}
		eventBus.logSessionCancelEvent(
			Failed(
				localSessionId,
				backendSessionId,
				reason,
				message,
				retryable
			)
		)
	}
	
	/**
	 * Sends the backend cancel right away. Both a failed Result and a thrown exception fall back
	 * to the retry queue, so a backend cancel is either sent now or queued.
	 */
	suspend fun sendCancelRpc(
		backendSessionId: String,
		reason: AnimationStartListener
	) {
		if (Verbose.verboseEnabled) {
			try {
				Verbose.logInternal(
					"[CANCEL_GATEWAY] Executing immediate cancel RPC for backend=$backendSessionId, reason=$reason",
					Verbose.LogLevel.INFO,
					Verbose.LogTag.SESSION
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		
		try {
			// cancelSession returns a Result, so most failures arrive in onFailure rather than as
			// exceptions.
			val result = backendRpc.cancelSession(backendSessionId, reason)
			result.fold(
				onSuccess = {
					if (Verbose.verboseEnabled) {
						try {
							Verbose.logInternal(
								"[CANCEL_GATEWAY] Cancel RPC succeeded for backend=$backendSessionId",
								Verbose.LogLevel.INFO,
								Verbose.LogTag.SESSION
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				},
				onFailure = { error ->
					if (Verbose.verboseEnabled) {
						try {
							Verbose.logInternal(
								"[CANCEL_GATEWAY] Cancel RPC failed for backend=$backendSessionId: ${error.message}",
								Verbose.LogLevel.WARNING,
								Verbose.LogTag.SESSION
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					// RPC failed - enqueue for retry via upload flow
					val retryException = error as? Exception ?: Exception("Unknown error")
					if (retryException !is AlreadyReported) {
						if (Verbose.verboseEnabled) {
							try {
								Verbose.logInternal(
									"[CANCEL_GATEWAY] Enqueueing for retry via upload flow",
									Verbose.LogLevel.INFO,
									Verbose.LogTag.SESSION
								)
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
						// A failure that is not an Exception is first wrapped in a generic
						// Exception, which is never AlreadyReported, so it is also queued. Errors
						// of type AlreadyReported are not queued again.
						enqueueCancelMapping(backendSessionId, reason)
					}
				}
			)
		} catch (e: Exception) {
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] Exception during cancel RPC: ${e.message}",
						Verbose.LogLevel.ERROR,
						Verbose.LogTag.SESSION
					)
				} catch (logError: Exception) {
					logError.printStackTrace()
				}
			}
			// Enqueue for retry
			enqueueCancelMapping(backendSessionId, reason)
		}
	}
	
	/**
	 * Only the active session is resolved by sessionResolver. Any other id, or a null resolve
	 * result, becomes OfflineCancel. This method itself never yields NotFound or
	 * NoOpAlreadyCancelled; those can only come from resolve.
	 */
	suspend fun lookupSession(localId: String, reason: AnimationStartListener): Descriptor {
		val currentSession =
			if (sessionResolver.sessionFlow.value.sessionId() == localId) sessionResolver.resolve(
				localId,
				reason.code
			) else null
		if (currentSession != null) {
			return currentSession
		}
		// Takes the backend id from the current session when it matches localId, and otherwise
		// from a stored file named after localId under the root directory. An empty string counts
		// as missing, and any exception leaves the id null.
		val backendId = try {
			val session = sessionResolver.sessionFlow.value.sessionId()?.let {
				if (it == localId) sessionResolver.current() else null
			}
			session?.backendSessionId?.takeIf { it.isNotEmpty() }
				?: AppNameResolver.readStoredBackendSessionId(File(MathUtils.getRootUrl(true), localId))
					?.takeIf { it.isNotEmpty() }
		} catch (_: Exception) {
			null
		}
		return OfflineCancel(localId, backendId)
	}
	
	/**
	 * The local bookkeeping runs before the branch, so the session is marked cancelled locally
	 * whichever path follows.
	 */
	suspend fun cancelSession(
		localSessionId: String,
		cancelReason: AnimationStartListener,
		cancelRequest: Descriptor,
		startTime: Long
	) {
		// Failures while saving the reason code are ignored, so the cancel still goes ahead.
		try {
			val sessions = localSessions.load()
			sessions[localSessionId] = cancelReason.code
			localSessions.save(sessions)
		} catch (_: Exception) {
		}
		val orchestrator = orchestrator
		// With no orchestrator, no upload is marked as failed.
		orchestrator?.uploadController?.markUploadFailed(cancelReason.code, localSessionId)
		if (Verbose.verboseEnabled) {
			try {
				Verbose.logInternal(
					"[CANCEL_GATEWAY] Marked session as cancelled locally: local=$localSessionId, reason=$cancelReason",
					Verbose.LogLevel.INFO,
					Verbose.LogTag.SESSION
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		
		// NoOpAlreadyCancelled and NotFound reach the else branch only in theory, because
		// decideCancel turns them into Skip before they get here.
		when (cancelRequest) {
			
			is OfflineCancel -> {
				// Offline sessions send no RPC here. The backend cancel is only queued for the
				// worker.
				cancelRequest.backendSessionId?.let {
					enqueueCancelMapping(it, cancelReason)
				}
				notifyOrchestrator(localSessionId, cancelReason)
				recordCancelled(
					localSessionId,
					cancelRequest.backendSessionId,
					cancelReason,
					startTime
				)
				logCancelPath(cancelRequest)
			}
			
			is PreServiceCancel -> {
				if (cancelRequest.requiresVerificationAbort) {
					val verifier = verifierProvider.invoke() as VerificationSession?
					if (verifier != null) {
						val sessionController = verifier as VerificationSession
						// Only a verification still in progress is stopped
						if (sessionController.sessionState.state.value is CoroutineScopeFactory) {
							// The verification is cancelled in the verifier's own scope and not
							// awaited, so this branch goes on at once.
							sessionController.scope.launch(
								block = namedTask("cancel verification") {
									sessionController.sessionState.cancel()
								}
							)
						}
					}
					if (Verbose.verboseEnabled) {
						try {
							Verbose.logInternal(
								"[CANCEL_GATEWAY] Cancelled verification",
								Verbose.LogLevel.DEBUG,
								Verbose.LogTag.SESSION
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				}
				cancelRequest.backendSessionId?.let {
					// Unlike the other paths, pre-service sends the cancel RPC at once, with the
					// queue as fallback inside sendCancelRpc.
					sendCancelRpc(it, cancelReason)
				}
				// Suspends until sessionResolver answers. The promoted id is only logged and does
				// not change the outcome.
				val promotedSession = sessionResolver.awaitSessionId(localSessionId)
				if (promotedSession != null) {
					if (Verbose.verboseEnabled) {
						try {
							Verbose.logInternal(
								"[CANCEL_GATEWAY] Pre-service cancel freed slot, pending session ${promotedSession} promoted to Verifying",
								Verbose.LogLevel.INFO,
								Verbose.LogTag.SESSION
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				}
				notifyOrchestrator(localSessionId, cancelReason)
				recordCancelled(
					localSessionId,
					cancelRequest.name,
					cancelReason,
					startTime
				)
				logCancelPath(cancelRequest)
			}
			
			is StartOrRunningCancel -> {
				// The mapping is queued before stopping, so the backend cancel still happens
				// through the worker even if the stop fails.
				cancelRequest.backendSessionId?.let {
					enqueueCancelMapping(it, cancelReason)
				}
				val stopSuccess = stopGateway(cancelRequest)
				onStopResult(
					stopSuccess,
					localSessionId,
					cancelRequest.name,
					cancelReason,
					startTime,
					cancelRequest
				)
			}
			
			is JoinExistingStop -> {
				cancelRequest.backendSessionId?.let {
					enqueueCancelMapping(it, cancelReason)
				}
				// No stopper available counts as a failed stop and leads to recordFailed.
				val stopper = stopperProvider.invoke() as SessionState?
				val result: Boolean =
					if (stopper != null) stopper.requestStop(localSessionId) else false
				onStopResult(
					result,
					localSessionId,
					cancelRequest.name,
					cancelReason,
					startTime,
					cancelRequest
				)
			}
			
			else -> {
			}
		}
	}
	
	/**
	 * With no id given, the active session is used. With no active session the id is the empty
	 * string, which decideCancel turns into Skip with NO_ACTIVE_SESSION after a map entry for it
	 * has been created.
	 */
	suspend fun requestCancel(
		trigger: ActionBinding,
		reason: AnimationStartListener?,
		localSessionId: String?
	): SessionUtils {
		var localId: String = localSessionId ?: sessionResolver.sessionFlow.value.sessionId() ?: ""
		// getOrPut makes sure a mutex exists before locking. Two concurrent calls for one id are
		// serialised, so the second sees CANCELLING and gets AlreadyInProgress.
		var entry = sessionStates.getOrPut(localId) { SessionCancelEntry() }
		
		val decision = entry.mutex.withLock {
			decideCancel(localId, trigger, reason)
		}
		
		when (decision) {
			is AlreadyInProgressLocal -> {
				if (Verbose.verboseEnabled) {
					try {
						Verbose.logInternal(
							"[CANCEL_GATEWAY] Cancel already in progress for session ${decision.localId}",
							Verbose.LogLevel.WARNING,
							Verbose.LogTag.SESSION
						)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
				// Only here is a failure to publish the event swallowed. In the other branches it
				// would reach the caller.
				try {
					eventBus.logSessionCancelEvent(
						AlreadyInProgressSession(
							decision.localId
						)
					)
				} catch (e: Exception) {
				}
				return AlreadyInProgress(decision.localId)
			}
			is Skip -> {
				val skip = decision.result
				if (Verbose.verboseEnabled) {
					try {
						Verbose.logInternal(
							"[CANCEL_GATEWAY] Cancel skipped: ${skip.reason}",
							Verbose.LogLevel.INFO,
							Verbose.LogTag.SESSION
						)
					} catch (e: Exception) {
						e.printStackTrace()
					}
				}
				eventBus.logSessionCancelEvent(Skipped(skip.reason.name))
				return skip
			}
			is ExecuteEvent -> {
				try {
					if (Verbose.verboseEnabled) {
						try {
							Verbose.logInternal(
								"[CANCEL_GATEWAY] Cancelling session: local=${decision.localId}, backend=${decision.plan.name}, reason=${decision.cancelReason}",
								Verbose.LogLevel.INFO,
								Verbose.LogTag.SESSION
							)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
					
					eventBus.logSessionCancelEvent(
						Requested(
							decision.cancelReason,
							trigger,
							decision.localId
						)
					)
					// Any exception thrown along the cancel path is turned into a retryable Failed
					// event and a Failure2 result.
					cancelSession(decision.localId, decision.cancelReason, decision.plan, decision.startTime)
					return CancelSuccess(decision.localId, decision.cancelReason)
				} catch (e: Exception) {
					val errorMessage = e.message ?: "Unknown error"
					recordFailed(
						decision.localId,
						decision.plan.name,
						decision.cancelReason,
						errorMessage,
						true
					)
					return Failure2(errorMessage)
				}
			}
		}
	}
	
	/**
	 * Checks run in this order: empty id, then CANCELLING, then CANCELLED, then lookup. The
	 * CANCELLED check applies only when the id is the active session, so an old cancelled id can
	 * be cancelled again.
	 */
	private suspend fun decideCancel(
		localSessionId: String,
		trigger: ActionBinding,
		explicitReason: AnimationStartListener?
	): ResultBase {
		if (localSessionId.isEmpty()) {
			return Skip(CancelError(CancelErrorCode.NO_ACTIVE_SESSION))
		}
		val entry = sessionStates[localSessionId]
		val currentState = entry?.state ?: SessionStatus.IDLE
		if (currentState == SessionStatus.CANCELLING) {
			return AlreadyInProgressLocal(localSessionId)
		}
		val activeSessionId = sessionResolver.sessionFlow.value.sessionId()
		val sessionState = if (activeSessionId == localSessionId) {
			sessionStates[localSessionId]?.state ?: SessionStatus.IDLE
		} else {
			SessionStatus.IDLE
		}
		if (sessionState == SessionStatus.CANCELLED) {
			return Skip(CancelError(CancelErrorCode.ALREADY_CANCELLED))
		}
		// An explicit reason wins. Otherwise it comes from the trigger type; for example,
		// BackgroundTrigger gives ALREADY_IN_BACKGROUND.
		val reason = explicitReason ?: when (trigger) {
			is ApiCallTrigger -> AnimationStartListener.API_CALL
			is DataFilterTrigger -> AnimationStartListener.DATA_FILTER
			is BackgroundTrigger -> AnimationStartListener.ALREADY_IN_BACKGROUND
			is ImagesEditorFragment -> AnimationStartListener.TECH_FAULT
		}
		val cancelRequest = lookupSession(localSessionId, reason)
		when (cancelRequest) {
			is NoOpAlreadyCancelled -> {
				return Skip(CancelError(CancelErrorCode.ALREADY_CANCELLED))
			}
			is NotFound -> {
				return Skip(CancelError(CancelErrorCode.NO_ACTIVE_SESSION))
			}
			else -> {
				// State is set to CANCELLING while the mutex is still held, so later callers see
				// it at once. CANCELLING is not a terminal state, so the worker does not start
				// here.
				updateState(localSessionId, SessionStatus.CANCELLING)
				val startTime = System.currentTimeMillis()
				return ExecuteEvent(
					localSessionId,
					reason,
					cancelRequest,
					startTime
				)
			}
		}
	}
	
	/**
	 * Returns false when no stopper is available or stopping throws, which onStopResult records as
	 * a retryable failure.
	 */
	suspend fun stopGateway(
		request: StartOrRunningCancel
	): Boolean {
		val recordingController = stopperProvider.invoke() as SessionState? ?: run {
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] stopGateway unavailable for ${request.localSessionId}",
						Verbose.LogLevel.WARNING,
						Verbose.LogTag.SESSION
					)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			return false
		}
		return try {
			val stopData = ServiceStop(
				request.sessionContext,
				true,
				"",
				true
			)
			// RecordingHelper.stopSession either returns the Boolean at once or returns the
			// suspension marker and resumes this coroutine later through the continuation.
			val result = suspendCoroutineUninterceptedOrReturn<Boolean> { RecordingHelper.stopSession(recordingController, stopData, it) }
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] Stop completed for session ${request.localSessionId}, success=$result (no upload)",
						Verbose.LogLevel.INFO,
						Verbose.LogTag.SESSION
					)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			result
		} catch (e: Exception) {
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] Failed to execute cancel-stop: ${e.message}",
						Verbose.LogLevel.WARNING,
						Verbose.LogTag.SESSION
					)
				} catch (logError: Exception) {
					logError.printStackTrace()
				}
			}
			false
		}
	}
	
	/**
	 * Either way the path is logged. Only success notifies the orchestrator. A failed stop is
	 * reported as retryable with a fixed message.
	 */
	suspend fun onStopResult(
		success: Boolean,
		localSessionId: String,
		backendSessionId: String?,
		reason: AnimationStartListener,
		startTime: Long,
		request: Descriptor
	) {
		if (success) {
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] Stop completed successfully for session $localSessionId",
						Verbose.LogLevel.INFO,
						Verbose.LogTag.SESSION
					)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
			notifyOrchestrator(localSessionId, reason)
			recordCancelled(
				localSessionId,
				backendSessionId,
				reason,
				startTime
			)
		} else {
			recordFailed(
				localSessionId,
				backendSessionId,
				reason,
				"Stop did not complete for cancelled session",
				true
			)
		}
		logCancelPath(request)
	}
	
	/**
	 * Synchronized so two sessions reaching a terminal state together cannot launch two workers. A
	 * finished job is replaced, an active one is kept.
	 */
	@Synchronized
	fun startWorker() {
		val currentJob = stopJob
		if (currentJob != null && currentJob.isActive) {
			return
		}
		stopJob = scope.launch {
			processCancelMappingsWhenReady()
		}
	}
	
	/**
	 * Sends the queued cancel mappings once no cancel is in progress, removing each one the backend
	 * accepts; the others stay queued for a later run.
	 */
	suspend fun processCancelMappingsWhenReady() {
		// Each entry seen while iterating must first leave CANCELLING. ConcurrentHashMap iteration
		// may miss entries added meanwhile, and one session stuck in CANCELLING holds back the
		// whole drain.
		for (entry in sessionStates.values) {
			entry.stateFlow.first { it != SessionStatus.CANCELLING }
		}
		val store = sessionStore.payload as SessionCancelStore
		for ((backendSessionId, code) in store.getCancelledSessions()) {
			// A code that maps to no reason is skipped and stays in the store.
			val reason = AnimationStartListener.fromCode(code as Int) ?: continue
			if (backendRpc.cancelSession(backendSessionId as String, reason).isSuccess) {
				store.removeCancelledSession(backendSessionId)
			}
		}
	}
	
	/**
	 * Queuing does not start the worker. The worker starts only when a session reaches CANCELLED
	 * or FAILED in updateState.
	 */
	fun enqueueCancelMapping(backendSessionId: String, reason: AnimationStartListener) {
		(sessionStore.payload as SessionCancelStore).addCancelledSession(reason.code, backendSessionId)
		if (Verbose.verboseEnabled) {
			try {
				Verbose.logInternal(
					"[CANCEL_GATEWAY] Enqueued cancel mapping for backend=$backendSessionId, reason=$reason",
					Verbose.LogLevel.DEBUG,
					Verbose.LogTag.SESSION
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
	
	/**
	 * Locking on the map makes the getOrPut and the replacement one step against other updateState
	 * calls. The timestamp is set only for terminal states and is null otherwise.
	 */
	fun updateState(localSessionId: String, state: SessionStatus) {
		try {
			val terminal = state == SessionStatus.CANCELLED || state == SessionStatus.FAILED
			synchronized(sessionStates) {
				val entry = sessionStates.getOrPut(localSessionId) { SessionCancelEntry() }
				// The flow is updated before the entry is replaced, so the worker waiting on
				// stateFlow wakes with the new state.
				entry.stateFlow.value = state
				sessionStates[localSessionId] = SessionCancelEntry(
					state,
					entry.mutex,
					entry.stateFlow,
					if (terminal) System.currentTimeMillis() else null
				)
			}
			// Only CANCELLED and FAILED start the worker that drains queued backend cancels.
			if (terminal) {
				startWorker()
			}
		} catch (e: Exception) {
			// Errors are logged and not rethrown, so callers such as decideCancel keep going.
			if (Verbose.verboseEnabled) {
				try {
					Verbose.logInternal(
						"[CANCEL_GATEWAY] Error updating state for session $localSessionId: ${e.message}",
						Verbose.LogLevel.ERROR,
						Verbose.LogTag.SESSION
					)
				} catch (logError: Exception) {
					logError.printStackTrace()
				}
			}
		}
	}
	
	/**
	 * The callback is posted to the orchestrator's scheduler, so it runs later, not before this
	 * method returns. The reason code is read up front so the task needs only the id and the Int.
	 */
	fun notifyOrchestrator(
		localSessionId: String,
		reason: AnimationStartListener
	) {
		if (orchestrator != null) {
			val code = reason.code
			orchestrator.scheduler.execute {
				orchestrator.onSessionCancelled(localSessionId, code)
			}
		}
		if (Verbose.verboseEnabled) {
			try {
				Verbose.logInternal(
					"[CANCEL_GATEWAY] Notified orchestrator of cancel for local=$localSessionId",
					Verbose.LogLevel.DEBUG,
					Verbose.LogTag.SESSION
				)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
	
}
