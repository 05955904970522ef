package app.work

/**
 * The scope rows of work are laid out in.
 */
interface WorkScope
