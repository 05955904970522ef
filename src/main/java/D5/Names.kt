package D5

/** The music catalogue's category classes under the short names the catalogue calls use. */
typealias d_2 = app.tracks.AudioContentCategory
typealias r_2 = app.tracks.LibraryCategory
