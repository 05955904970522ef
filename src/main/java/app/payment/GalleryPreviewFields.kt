package app.payment

import android.net.Uri
import app.gallery.preview.PreviewResult
import app.gallery.ui.GalleryFragment
import app.gallery.ui.GalleryViewModel2

// PaymentDispatcher's preview-result listener reads the gallery's preview result as selected and
// sourceUri and the fragment's view model as viewModel; each hands on to the class's own member.

val PreviewResult.selected: Boolean
    get() = selectionChanged

val PreviewResult.sourceUri: Uri
    get() = uri

val GalleryFragment.viewModel: GalleryViewModel2
    get() = getViewModel()

