package app.loader

/**
 * A loader that is loading now; a new load waits.
 */
object LoaderBusy : LoaderState
