package status

/** The loading status a screen state carries (the states replace it through copy). */
interface LoadStatus
