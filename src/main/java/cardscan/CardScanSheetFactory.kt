/*
 * Creates a card scan sheet on the activity, sends its results to the listener through a
 * MapEntryView, and wraps the sheet in a CardScanSheetWrapper.
 */
package cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import com.stripe.android.ui.core.cardscan.CardScanActivity
import scan.ScanResultListener

fun createCardScanSheet(activity: CardScanActivity,listener: ScanResultListener) : CardScanSheetWrapper{
    return CardScanSheetWrapper(CardScanSheet.create(activity,MapEntryView(listener)))
}
