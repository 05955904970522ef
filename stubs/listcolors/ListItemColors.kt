// Stand-in for the Stripe Android SDK's UI-core colours (StripeColors; the SDK is not part of this
// build), with the fields the payment-method rows read, as packed Compose colours.
package listcolors

import androidx.compose.ui.graphics.Color

/**
 * The colours of a payment-method row: surfaceColor behind a floating row, componentBorder around
 * an unselected one, switchTitleColor and switchDescriptionColor for a floating row's texts,
 * descriptionColor for the other rows' subtitles, placeholderText for secondary labels.
 */
class ListItemColors(
    @JvmField val surfaceColor: Long,
    @JvmField val componentBorder: Long,
    @JvmField val switchTitleColor: Long,
    @JvmField val switchDescriptionColor: Long,
    @JvmField val descriptionColor: Long,
    @JvmField val placeholderText: Long,
) {
    companion object {
        /** The SDK's light defaults: white rows, grey borders, black titles, 60% black subtitles. */
        @JvmField
        val LIGHT = ListItemColors(
            surfaceColor = Color.White.value.toLong(),
            componentBorder = Color(0x33787880).value.toLong(),
            switchTitleColor = Color.Black.value.toLong(),
            switchDescriptionColor = Color(0x99000000).value.toLong(),
            descriptionColor = Color(0x99000000).value.toLong(),
            placeholderText = Color(0x993C3C43).value.toLong(),
        )
    }
}
