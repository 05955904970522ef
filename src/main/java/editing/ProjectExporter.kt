package editing

/** Exports the project the media picker fills; the picker view model is given it. */
interface ProjectExporter
