package types

import typemodel.TypeMarker

/** A type with no lazy or delegating wrapper left: either simple or flexible. */
sealed class UnwrappedType : TypeMarker
