package com.fenriro.sdk.veui.data.stickers

import app.editor.effects.StickerBundle

// The repository builds the Java sticker models with named arguments and a plain list; these hand
// on to their constructors.

internal fun Sticker(id: String, previewUrl: String, originUrl: String, title: String): app.editor.effects.Sticker =
    app.editor.effects.Sticker(id, previewUrl, originUrl, title)

internal fun StickerPage(offset: Int, totalCount: Int, count: Int): app.editor.effects.StickerPage =
    app.editor.effects.StickerPage(offset, totalCount, count)

internal fun StickerBundle(stickers: List<app.editor.effects.Sticker>, pagination: app.editor.effects.StickerPage?): StickerBundle =
    StickerBundle(ArrayList(stickers), pagination)
