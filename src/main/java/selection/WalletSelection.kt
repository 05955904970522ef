package selection

/** A wallet chosen in the payment sheet; isShopPayUpdate marks the update that shows the Shop Pay wallet. */
class WalletSelection(val isShopPayUpdate: Boolean = false)
