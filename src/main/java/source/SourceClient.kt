package source

/** A music source (remote or on the device) under the name the load coroutine uses. */
typealias SourceClient = app.tracks.TrackCategoryListener
