/*
 * Shows an error page whose text comes from a ShowError action in the arg_action argument. Any
 * other action, or none, leaves the layout's text as it is.
 */
package app.garnerex

import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.gms.internal.mlkit_vision_face_bundled.x5

import app.garnerex.databinding.FragmentGarneRexV2ErrorBinding

class GarneRexErrorFragment : Fragment(2131558477) {

    private var action: GarneRexAction? = null
    private val binding: FragmentGarneRexV2ErrorBinding by x5.b(this, FragmentGarneRexV2ErrorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Read once in onCreate and kept in action for onViewCreated.
            action = args.getParcelable<Parcelable>("arg_action") as GarneRexAction?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val textRes = when (action) {
            is ShowError -> (action as ShowError).text

            else -> null
        }
        // Null or empty text, such as the empty message the bottom sheet sends on a failed
        // permission check, keeps the layout's default text.
        if (textRes?.isNotEmpty() == true) {
            binding.errorText.text = textRes
        }
    }

}
