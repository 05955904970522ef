package images

/** The images editor's model; [slideshowSource] builds slideshow videos from its images. */
class ImagesViewModel(val slideshowSource: Any?)
