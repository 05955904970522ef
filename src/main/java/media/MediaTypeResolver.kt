package media

/** Tells the kind of a picked medium (video, picture, audio) for the media picker view model. */
interface MediaTypeResolver
