package app.garnerex

/**
 * The music search screen's observers and watchers as the screen names them; the Java classes hold
 * their bodies: [TrackSelectionHandler] (0: a new track list, other kinds: the playing progress),
 * [ViewStateHandler] (the page state into the list's footer) and [SearchTextWatcher] (0: the typed
 * query against the screen's binding).
 */
typealias AdapterObserver = TrackSelectionHandler

typealias AdapterStateObserver = ViewStateHandler

typealias SearchInputWatcher = SearchTextWatcher
