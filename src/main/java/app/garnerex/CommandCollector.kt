package app.garnerex

/**
 * Collects the browser's debounced search commands: BrowserStateHandler kind 0 reloads the shown
 * content for each query.
 */
typealias CommandCollector = BrowserStateHandler
