package app.platform

/**
 * The scope a text-input session is started from.
 */
interface InputSessionScope
