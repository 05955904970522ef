/*
 * Serves the channel messages of an aspect-ratio strategy API, with the constructor's operation
 * value choosing what happens. Operation 0 builds a strategy from a ratio and a fallback rule,
 * operations 1 and 2 register preset strategies, operation 3 reads a strategy's fallback rule, and
 * any other value reads its preferred ratio. Strategies that get created are stored through
 * api.registrar.instanceManager under the id the caller supplies. Every reply is a list: one
 * element holding the result (null for a creation), or three elements describing an error.
 */
package flutter.camerax

import X.AspectRatioStrategy
import android.util.Log
import app.upload.SessionUploadController
import messaging.ScopeHolder

/**
 * Handles the channel messages of the aspect ratio strategy API; [operation] selects the call.
 */
class CameraMessageHandler(
    val api: CveImageBinding,
    val operation: Int
) : ScopeHolder {
    /**
     * The argument casts sit outside each try block, so a message with the wrong shape throws out
     * of handle and no reply is sent.
     */
    override fun handle(message: Any?, reply: SessionUploadController) {
        var wrapped: List<Any?>
        when (operation) {
            0 -> {
                val args = message as List<Any?>
                val instanceIdArg = args[0] as Long
                val preferredAspectRatioArg = args[1] as AspectRatio2
                val fallbackRuleArg = args[2] as AspectRatioStrategyFallbackRule
                try {
                    val instanceManager = api.registrar.instanceManager
                    // The enum is turned into the integer the strategy stores: RATIO16TO9 becomes
                    // 1, RATIO4TO3 becomes 0, RATIO_DEFAULT becomes -1, and any other value, such
                    // as UNKNOWN, becomes -2. The getter branch maps -2 back to UNKNOWN.
                    val preferredAspectRatio = when (preferredAspectRatioArg) {
                        AspectRatio2.RATIO16TO9 -> 1
                        AspectRatio2.RATIO4TO3 -> 0
                        AspectRatio2.RATIO_DEFAULT -> -1
                        else -> -2
                    }
                    // AUTO becomes 1 and NONE becomes 0. Any other rule is stored as -1, which
                    // operation 3 later reports as UNKNOWN.
                    val fallbackRule = when (fallbackRuleArg) {
                        AspectRatioStrategyFallbackRule.AUTO -> 1
                        AspectRatioStrategyFallbackRule.NONE -> 0
                        else -> -1
                    }
                    // The id comes from the caller and is not generated here, so the other side of
                    // the channel chooses the key the instance is stored under.
                    instanceManager.addDartCreatedInstance(instanceIdArg, AspectRatioStrategy(preferredAspectRatio, fallbackRule))
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    // An AnimationDuration passes its own code, message and details through
                    // unchanged. Any other Throwable is reported by class name, its toString, and
                    // its cause with the stack trace. For example, an IllegalStateException
                    // without a cause gives ["IllegalStateException",
                    // "java.lang.IllegalStateException: …", "Cause: null, Stacktrace: …"].
                    wrapped = if (exception is AnimationDuration) {
                        listOf(
                            exception.code,
                            exception.message,
                            exception.details
                        )
                    } else {
                        listOf(
                            exception::class.java.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                exception
                            )
                        )
                    }
                }
                // Whether the call succeeded or failed, the reply is sent exactly once, after the
                // try block.
                reply.onMessageReceived(wrapped)
            }
            1 -> {
                val args = message as List<Any?>
                val instanceIdArg = args[0] as Long
                try {
                    // Operations 1 and 2 take only an id and register the preset AspectRatioStrategy.d or AspectRatioStrategy.c.
                    api.registrar.instanceManager.addDartCreatedInstance(instanceIdArg, AspectRatioStrategy.d)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = if (exception is AnimationDuration) {
                        listOf(
                            exception.code,
                            exception.message,
                            exception.details
                        )
                    } else {
                        listOf(
                            exception::class.java.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                exception
                            )
                        )
                    }
                }
                reply.onMessageReceived(wrapped)
            }
            2 -> {
                val args = message as List<Any?>
                val instanceIdArg = args[0] as Long
                try {
                    api.registrar.instanceManager.addDartCreatedInstance(instanceIdArg, AspectRatioStrategy.c)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = if (exception is AnimationDuration) {
                        listOf(
                            exception.code,
                            exception.message,
                            exception.details
                        )
                    } else {
                        listOf(
                            exception::class.java.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                exception
                            )
                        )
                    }
                }
                reply.onMessageReceived(wrapped)
            }
            3 -> {
                val args = message as List<Any?>
                // Getters receive the AspectRatioStrategy object itself in args[0], not an instance id.
                val instanceArg = args[0] as AspectRatioStrategy
                try {
                    // 0 maps to NONE and 1 maps to AUTO. Anything else, including the -1 that
                    // operation 0 stores for an unmatched rule, maps to UNKNOWN.
                    val data = instanceArg.b.let { fallbackRule ->
                        when (fallbackRule) {
                            0 -> AspectRatioStrategyFallbackRule.NONE
                            1 -> AspectRatioStrategyFallbackRule.AUTO
                            else -> AspectRatioStrategyFallbackRule.UNKNOWN
                        }
                    }
                    wrapped = listOf(data)
                } catch (exception: Throwable) {
                    wrapped = if (exception is AnimationDuration) {
                        listOf(
                            exception.code,
                            exception.message,
                            exception.details
                        )
                    } else {
                        listOf(
                            exception::class.java.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                exception
                            )
                        )
                    }
                }
                reply.onMessageReceived(wrapped)
            }
            else -> {
                // Every operation value other than 0 through 3, negatives included, ends up in
                // this ratio getter.
                val args = message as List<Any?>
                val instanceArg = args[0] as AspectRatioStrategy
                try {
                    // The strategy's a field holds the ratio: -1 means RATIO_DEFAULT, 0 means
                    // RATIO4TO3 and 1 means RATIO16TO9. Any other value, such as -2, reads back as
                    // UNKNOWN.
                    val data = instanceArg.a.let { ratio ->
                        when (ratio) {
                            -1 -> AspectRatio2.RATIO_DEFAULT
                            0 -> AspectRatio2.RATIO4TO3
                            1 -> AspectRatio2.RATIO16TO9
                            else -> AspectRatio2.UNKNOWN
                        }
                    }
                    wrapped = listOf(data)
                } catch (exception: Throwable) {
                    wrapped = if (exception is AnimationDuration) {
                        listOf(
                            exception.code,
                            exception.message,
                            exception.details
                        )
                    } else {
                        listOf(
                            exception::class.java.simpleName,
                            exception.toString(),
                            "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                exception
                            )
                        )
                    }
                }
                reply.onMessageReceived(wrapped)
            }
        }
    }
}
