package app.tasks

/**
 * What a session upload came to: Success, a Failure, no tokens, not ready or invalid input.
 */
interface SessionResult
