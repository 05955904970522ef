package feature

import android.os.Bundle

/**
 * Answer of a feature provider asked for a screen: the provider opens its own screen with the
 * given arguments, or the default (host) screen is used.
 */
sealed class FeatureResult

class ScreenResult(val bundle: Bundle) : FeatureResult()

object DefaultResult : FeatureResult()
