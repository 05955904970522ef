package details

import status.LoadStatus

/** State of a details screen: its loading status. */
data class DetailsState(val status: LoadStatus)
