package app.captions

// The export view model under the name its draft-export callers use.
typealias CachedVerification = ExportViewModel
