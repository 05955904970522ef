package selection

/** Keeps the media picked so far for the media picker view model. */
interface MediaSelectionStore
