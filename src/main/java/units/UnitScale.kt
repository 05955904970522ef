package units

/** The scale of a value's unit. */
interface UnitScale
