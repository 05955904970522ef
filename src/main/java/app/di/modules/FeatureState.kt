package app.di.modules

import status.LoadStatus

/** State of a feature screen: its loading status. */
data class FeatureState(val status: LoadStatus)
