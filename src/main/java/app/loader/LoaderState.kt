package app.loader

/**
 * What a content loader is doing now.
 */
interface LoaderState
