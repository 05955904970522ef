package mediaimport

/** Imports the picked media into the project for the media picker view model. */
interface MediaImportHelper
