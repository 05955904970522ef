package app.sessionflow

/** The screenshot orchestrator's repository; it holds nothing of its own. */
class CaptionsRepository
