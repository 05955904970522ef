package effects

/** The effects of the project the media picker fills; the picker view model is given it. */
interface EffectsRepository
