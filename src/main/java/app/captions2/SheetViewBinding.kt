package app.captions2

import androidx.fragment.app.Fragment
import com.google.android.gms.internal.mlkit_vision_face_bundled.x5
import kotlin.properties.ReadOnlyProperty

/**
 * The view binding of a sheet, made by a factory that takes the fragment (a view binding switch
 * such as AnimationSettings finds the views in the fragment's view itself); kept while the view
 * lives, like x5.b.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.viewBinding(factory: (Any?) -> Any?): ReadOnlyProperty<Any?, T> {
    val fragment = this
    return x5.b(fragment) { factory(fragment) as T }
}
