package cardscan

import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import scan.ScanResultListener

/** The scan-result callback handed to the card-scan sheet: it reports to [listener]. */
class MapEntryView(val listener: ScanResultListener)

/** A card-scan sheet as the app holds it. */
class CardScanSheetWrapper(val sheet: CardScanSheet)
