package pickermode

/** How the media picker was opened; the caller passes it first among the view model's parameters. */
interface MediaPickerMode
