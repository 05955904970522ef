package app.captions4

import captions.UploadState

/** The upload server asked to come back later: the upload is to be tried again. */
object RetryRequest : UploadState
