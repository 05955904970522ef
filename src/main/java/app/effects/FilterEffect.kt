package app.effects

/** A timeline effect that filters the picture; the draft check compares these among the editor's effects. */
interface FilterEffect
