package app.marker

/** Marks a status as active. */
interface ActiveMarker
