package mediainfo

/** Gives the details of a picked medium for the media picker view model. */
interface MediaInfoProvider
