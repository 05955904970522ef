/*
 * Decides whether a start may proceed and, if so, which start intent to dispatch to the muxer. The
 * opt-out flag is read from shared preferences, the session holder's state is checked for a
 * running session or a verification failure, and the muxer's preconditions gate the dispatch.
 * Before dispatching, the shared components singleton is created if needed and its secondary JSON
 * array is reset. Exceptions are reported as precondition errors rather than thrown.
 */
package app.session4

import com.uxcam.datamodel.UXConfig
import com.uxcam.screenaction.log.Verbose
import org.json.JSONArray
import screenaction.DeviceInfoProvider
import session3.SessionController

class UxcamStartCoroutine(
    private val recordStatus: UXConfig.MultiSessionRecordStatus,
    private val multiSession: Boolean,
    private val controller: Mp4Muxer
) {
    suspend fun run() {
        try {
            val shouldRecord = recordStatus == UXConfig.MultiSessionRecordStatus.ENABLED || recordStatus == UXConfig.MultiSessionRecordStatus.DISABLED_BUT_NOT_STARTED || multiSession
            val context = controller.context
            // A null context gives null preferences, which makes optedOut false.
            val sharedPreferences = context?.getSharedPreferences("UXCamPreferences", 0)
            var optedOut = sharedPreferences?.getBoolean("opt_out", false) == true
            if (optedOut) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(" : Opt out status TRUE", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            val stateVal = controller.sessionHolder.sessionFlow.value
            // Only a FailedState whose reason is VERIFICATION_FAILED blocks the start; any other
            // state, including other failures, passes.
            val verificationOk = stateVal !is FailedState || stateVal.reason != ErrorCode.VERIFICATION_FAILED

            val stateVal2 = controller.sessionHolder.sessionFlow.value

            // When shouldRecord is true but opt-out, a running state or a verification failure
            // blocks, neither branch runs and nothing is dispatched or reported.
            if (!optedOut && stateVal2 !is RunningState && verificationOk && shouldRecord) {
                if (Mp4Muxer.isPreconditionMet(controller)) {
                    // Double-checked locking on the class builds the singleton once, also filling
                    // the controller and device-info singletons if they are still null.
                    val appComponents = AppComponents.instance ?: synchronized(AppComponents::class.java) {
                        AppComponents.instance ?: AppComponents(
                            SessionController.instance ?: SessionController().also {
                                SessionController.instance = it
                            },
                            DeviceInfoProvider.instance ?: DeviceInfoProvider().also {
                                DeviceInfoProvider.instance = it
                            }
                        ).also {
                            AppComponents.instance = it
                        }
                    }
                    appComponents.jsonWriter.secondary = JSONArray()

                    // Because shouldRecord holds here, the last branch is reached only by
                    // DISABLED_BUT_NOT_STARTED without multiSession; ENABLED with multiSession
                    // still yields ManualStart since that test comes first.
                    val intent = if (multiSession) {
                        ManualStart(null, controller.configHolder.getConfig())
                    } else if (recordStatus == UXConfig.MultiSessionRecordStatus.ENABLED) {
                        AutomaticStart.INSTANCE
                    } else {
                        InternalFailure()
                    }
                    controller.dispatch(intent, false)
                } else {
                    controller.sessionHolder.reportError(ErrorCode.PRECONDITION_FAILED, "Start preconditions failed")
                }
            } else if (!shouldRecord) {
                controller.state.pending = true
            }
        } catch (e: Exception) {
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal("UXCamStarterImplV2 Exception while starting UXCam :${e.message}", Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            controller.sessionHolder.reportError(ErrorCode.PRECONDITION_FAILED, e.message)
            e.printStackTrace()
        }
    }
}
