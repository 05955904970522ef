package content

/** Which media the picker offers (the "mediaPickerType" definition); the picker view model keeps it. */
interface MediaPickerType
