package dialog

import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment

/** The key under which AlertDialogKt puts the alert's params into the fragment's arguments. */
internal const val EXTRA_ALERT_PARAMS = "EXTRA_ALERT_PARAMS"

/** The params parcelled into this fragment's arguments, or null when there are none. */
internal inline fun <reified T : Parcelable> Fragment.loadArgs(): T? =
    arguments?.let { BundleCompat.getParcelable(it, EXTRA_ALERT_PARAMS, T::class.java) }
