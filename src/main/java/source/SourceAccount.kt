package source

/** The category a music source loads: the browser's TrackCategory under the name the load coroutine uses. */
typealias SourceAccount = app.tracks.TrackCategory
