package app.camera.ui

/** A role the camera screen takes on; the code calls no members through it. */
interface CaptionsSource
