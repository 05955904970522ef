package outcome

/** What a source load ends in: the browser's loading status (success, more, or Failure). */
typealias Outcome = app.common.view.GenerationState
