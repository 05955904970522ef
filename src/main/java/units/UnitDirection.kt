package units

/** The direction a value is converted in. */
interface UnitDirection
