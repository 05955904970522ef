package interactive

/** The content of an interactive sticker, as bound to and read back from its view. */
interface StickerParams
