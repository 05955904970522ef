package typemodel

/** A simple type captured from a projection. */
interface CapturedTypeMarker : SimpleTypeMarker
