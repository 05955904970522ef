/*
 * Gates all library logging behind two process-wide switches and forwards accepted messages to
 * android.util.Log. configure sets the flags. The plain methods (i, e, d, w) log only while
 * verbose is on, and the debug-prefixed ones need verbose and debug both on. A LogMessage is built
 * only after its gate passes, so disabled logging skips building the text. Any exception from
 * building or writing a message is printed to standard error instead of reaching the caller.
 */
package com.uxcam.screenaction.log

import android.util.Log

internal class Verbose {

    /**
     * Chooses which android.util.Log method logInternal calls; it filters nothing by itself.
     */
    enum class LogLevel {
        DEBUG, VERBOSE, INFO, ERROR, WARNING
    }

    /**
     * Each entry carries the literal tag handed to Log, so the tag text, not the enum name, is
     * what appears in logcat.
     */
    enum class LogTag(val tag: String) {
        DEFAULT("UXCam:"),
        VERIFY("UXCam: Verify"),
        SESSION("UXCam: Session"),
        RECORDING("UXCam: Recording"),
        SESSION_UPLOAD("UXCam: Session Upload"),
        USER_PROPERTIES("UXCam: UserProperties"),
        EVENT("UXCam: Event"),
        OCCLUSION("UXCam: Occlusion"),
        SCREEN_RECORDING("UXCam: Screen Recording");

        /**
         * Returning the tag lets an entry stand in string templates as its tag text.
         */
        override fun toString(): String = tag
    }

    companion object {
        /**
         * These are volatile, so a flag change on one thread is seen by loggers on other threads.
         * The two flags are written separately, so a reader may briefly see one updated and not
         * the other.
         */
        @Volatile @JvmField var verboseEnabled: Boolean = false
        @Volatile @JvmField var debugEnabled: Boolean = false

        /**
         * debug defaults to false, so configure(true) enables only the plain methods.
         * configure(false, true) still logs nothing, because every method checks verbose first.
         */
        @JvmStatic
        fun configure(verbose: Boolean, debug: Boolean = false) {
            verboseEnabled = verbose
            debugEnabled = debug
        }

        /**
         * JvmOverloads gives Java callers a one-argument form that uses LogTag.DEFAULT.
         */
        @JvmStatic
        @JvmOverloads
        fun i(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    // build() runs inside the try, so a failure while assembling the text is
                    // caught here, as well as one from Log.
                    logInternal(message.build(), LogLevel.INFO, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugI(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            // Both flags must be true. For example, with verbose true and debug false this call is
            // dropped, while i still logs.
            if (verboseEnabled && debugEnabled) {
                try {
                    logInternal(message.build(), LogLevel.INFO, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun e(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    logInternal(message.build(), LogLevel.ERROR, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugE(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    logInternal(message.build(), LogLevel.ERROR, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun d(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    logInternal(message.build(), LogLevel.DEBUG, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugD(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    logInternal(message.build(), LogLevel.DEBUG, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugV(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            // Among the gated methods, only debugV uses LogLevel.VERBOSE, so gated verbose-level
            // output needs both flags.
            if (verboseEnabled && debugEnabled) {
                try {
                    logInternal(message.build(), LogLevel.VERBOSE, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun w(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled) {
                try {
                    logInternal(message.build(), LogLevel.WARNING, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        @JvmOverloads
        fun debugW(message: LogMessage, logTag: LogTag = LogTag.DEFAULT) {
            if (verboseEnabled && debugEnabled) {
                try {
                    logInternal(message.build(), LogLevel.WARNING, logTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * This checks neither flag, so a direct call always writes the message as given and lets
         * any exception from Log propagate.
         */
        @JvmStatic
        fun logInternal(message: String, level: LogLevel, logTag: LogTag) {
            val tag = logTag.tag
            when (level) {
                LogLevel.DEBUG -> Log.d(tag, message)
                LogLevel.VERBOSE -> Log.v(tag, message)
                LogLevel.INFO -> Log.i(tag, message)
                LogLevel.ERROR -> Log.e(tag, message)
                LogLevel.WARNING -> Log.w(tag, message)
            }
        }
    }
}
