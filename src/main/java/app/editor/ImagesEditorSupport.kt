package app.editor

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import animation.UiUtils
import app.editor.effects.ResultEvent
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The editor arguments a screen was opened with (EXTRA_EDITOR_ARGS); throws when they are missing. */
fun Bundle.getResultEvent(): ResultEvent =
    requireNotNull(getParcelable<ResultEvent>("EXTRA_EDITOR_ARGS")) { "'parcelable' data must be set!" }

/** The view model T from Koin, kept by the owner that ownerProducer gives. */
inline fun <reified T : ViewModel> Fragment.viewModelLocal(noinline ownerProducer: () -> ViewModelStoreOwner): T =
    getViewModel(ownerProducer = ownerProducer)

/** Shows text in a short toast below the status bar (UiUtils.showToast). */
fun Context.showToast(text: String) {
    UiUtils.showToast(0, this, text)
}

/** The activity that hosts the editor screens; throws when the fragment is not attached. */
fun Fragment.requireMainActivity(): ComponentActivity = requireActivity()

/** The activity's back navigation: its back-press dispatcher. */
val ComponentActivity.navigate: OnBackPressedDispatcher
    get() = onBackPressedDispatcher

/** Goes back as a back press does: the enabled back callbacks first, else the activity itself. */
fun OnBackPressedDispatcher.back() {
    onBackPressed()
}

