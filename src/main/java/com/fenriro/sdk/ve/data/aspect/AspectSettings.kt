package com.fenriro.sdk.ve.data.aspect

import android.os.Parcelable
import com.fenriro.sdk.core.AspectRatio

/** An aspect ratio choice for the edited video; it travels in bundles and sessions as a Parcelable. */
interface AspectSettings : Parcelable {
    val aspectRatio: AspectRatio
}
