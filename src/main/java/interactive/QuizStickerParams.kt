package interactive

import editing.QuizStyleParams

/** A quiz sticker's question, its answers and the style last applied (null if none was). */
data class QuizStickerParams(
    val question: String,
    val answers: List<QuizAnswerParams>,
    val style: QuizStyleParams?,
) : StickerParams
