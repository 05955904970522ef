package R8

/** The sticker view an overlay effect is edited in (app.sticker.StickerView under its short name). */
typealias f_2 = app.sticker.StickerView
