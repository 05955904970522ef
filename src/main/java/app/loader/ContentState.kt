package app.loader

/**
 * A state that content loading reports.
 */
interface ContentState
