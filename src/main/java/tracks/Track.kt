package tracks

/**
 * A row of the music browser's track list: the same class as [app.tracks.TrackState], under the
 * name the search loader (app.session.SessionStarter) uses.
 */
typealias Track = app.tracks.TrackState
