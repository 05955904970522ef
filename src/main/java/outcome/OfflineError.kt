package outcome

/** The error a Failure carries when the device is offline. */
typealias OfflineError = app.common.view.ConnectionError
