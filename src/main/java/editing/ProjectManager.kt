package editing

/** Holds the editing project the picked media go into; the picker view model is given it. */
interface ProjectManager
