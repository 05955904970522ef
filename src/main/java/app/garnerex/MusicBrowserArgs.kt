package app.garnerex

/**
 * Which sections the music browser's main page shows (device audio, artists, playlists, the
 * tracks header) and whether the device-audio section comes first; the catalogue's repository
 * holds them as its payload.
 */
class MusicBrowserArgs(
    @JvmField val audioSectionFirst: Boolean,
    @JvmField val showAudioSection: Boolean,
    @JvmField val showFilterSection: Boolean,
    @JvmField val showPlaylistSection: Boolean,
    @JvmField val showBottomHeader: Boolean,
)
