/*
 * Returns one of three values, chosen by mode. Mode 0 gives the recorder's lazily held state as a
 * VerificationSession. Mode 1 gives the recorder's config. Any other mode gives a new
 * GestureOcclusionListener. In modes 0 and 1 any Exception becomes null. For other modes, the
 * first call fills the screen action module's fields in order: the source factory, then the
 * Compose fork and roots provider (built by reflection, and only if Compose is reported
 * available), and last the scope holder. Later calls see the scope holder already set and reuse
 * it.
 */
package app.session4

import com.uxcam.screenaction.compose.RadiographyFork
import com.uxcam.screenaction.log.Verbose
import screenaction.compose.ComposeAvailability
import composesupport.ComposeRootsProvider
import coroutines.internal.CoroutineScopeHolder
import sources.SourceFactory

/**
 * mode picks the branch: 0 and 1 each have their own branch, and every other value, negatives
 * included, falls to the else branch.
 */
class ComposeProviderLoader(val host: AppComponents, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return try {
                    // A state of another type throws ClassCastException, which is an Exception, so
                    // it also comes back as null rather than escaping.
                    host.getRecorder().stateLazy.value as VerificationSession?
                } catch (e: Exception) {
                    null
                }
            }
            1 -> {
                return try {
                    host.getRecorder().getConfig()
                } catch (e: Exception) {
                    null
                }
            }
            else -> {
                val module = host.screenActionModule
                // The scope holder doubles as the "already initialised" flag. Once it is set, this
                // whole block is skipped, and a fork or roots provider that came out null is never
                // retried.
                if (module.scopeHolder == null) {
                    if (module.sourceFactory == null) {
                        module.sourceFactory = SourceFactory()
                    }
                    // This is non-null here because the previous step assigns a SourceFactory
                    // whenever the field is empty.
                    val factory = module.sourceFactory!!
                    // When Compose is unavailable, the only action is a debug message. The fork
                    // and roots provider are left as they are, but the scope holder is still
                    // created below.
                    val composeAvailable = ComposeAvailability.AVAILABILITY.value as Boolean
                    if (!composeAvailable) {
                        // Messages are written only when both the verbose and debug flags are on.
                        // A failing log call has its stack trace printed and is not rethrown.
                        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                            try {
                                Verbose.logInternal("ScreenActionModule Compose not available - Compose screen action tracking disabled", Verbose.LogLevel.DEBUG, Verbose.LogTag.DEFAULT)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else if (module.composeFork == null) {
                        module.composeFork = try {
                            // Reflective no-argument construction. ClassNotFoundException is
                            // caught before the general Exception handler so it logs as WARNING
                            // rather than ERROR. NoClassDefFoundError is an Error, not an
                            // Exception, so it needs its own handler. In each failure case the
                            // field becomes null.
                            RadiographyFork::class.java.getConstructor().newInstance()
                        } catch (e: ClassNotFoundException) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" RadiographyFork class not found - Compose tracking unavailable"), Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            null
                        } catch (e: java.lang.NoClassDefFoundError) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" Compose classes not available - Compose tracking disabled"), Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            null
                        } catch (e: Exception) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" Failed to instantiate RadiographyFork"), Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                            null
                        }
                    }
                    // Availability is read again rather than taken from the earlier local. The
                    // roots provider is attempted whether or not the fork succeeded.
                    if (ComposeAvailability.AVAILABILITY.value as Boolean && module.rootsProvider == null) {
                        module.rootsProvider = try {
                            ComposeRootsProvider::class.java.getConstructor().newInstance()
                        } catch (e: ClassNotFoundException) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" ComposeRootsProviderImpl class not found"), Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                }
                            }
                            null
                        } catch (e: java.lang.NoClassDefFoundError) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" Compose classes not available for roots provider"), Verbose.LogLevel.WARNING, Verbose.LogTag.DEFAULT)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                }
                            }
                            null
                        } catch (e: Exception) {
                            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                                try {
                                    Verbose.logInternal("ScreenActionModule ".plus(e).plus(" Failed to instantiate ComposeRootsProviderImpl"), Verbose.LogLevel.ERROR, Verbose.LogTag.DEFAULT)
                                } catch (e2: Exception) {
                                    e2.printStackTrace()
                                }
                            }
                            null
                        }
                    }
                    // The holder is created even if both Compose parts are null, which ends
                    // initialisation for all later calls.
                    module.scopeHolder = CoroutineScopeHolder(factory)
                }
                // Each call returns a fresh listener. All of them share the module's single scope
                // holder and the host's data store.
                return GestureOcclusionListener(module.scopeHolder!!, host.getDataStore())
            }
        }
    }
}
