package app.garnerex

/**
 * The track cut sheet's handlers as the sheet names them; [TrackCutUpdater] holds their bodies
 * (0 and 1: the selection's wave blocks into the cut view, 2: close, 3: confirm the cut).
 */
typealias TrackCutActions = TrackCutUpdater
