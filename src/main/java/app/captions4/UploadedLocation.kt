package app.captions4

import captions.UploadState

/** The upload finished; location is where the audio now is, for the transcription request. */
data class UploadedLocation(@JvmField val location: String) : UploadState
