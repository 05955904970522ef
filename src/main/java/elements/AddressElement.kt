package elements

import config.CollectionMode

/** An address form; [collectionMode] says which address fields it asks for. */
class AddressElement(val collectionMode: CollectionMode)
