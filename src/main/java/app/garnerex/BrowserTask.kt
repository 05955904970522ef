package app.garnerex

/**
 * The job that runs beside a browser load while its loading state is shown (kind 1 of
 * CheckStateTask, built the same way: view model, continuation, kind).
 */
internal typealias BrowserTask = CheckStateTask
