package occlusion

import ocr.Language

/** How a screen is hidden in recordings; DelegateAdapter.findOcclusion covers every kind. */
sealed class OcclusionRule

/** Paints the screen over with one colour. */
class OverlayRule(val color: Int) : OcclusionRule()

/** Blurs the screen with the given radius and strength. */
class BlurRule(val radius: Int, val strength: Int) : OcclusionRule()

/** Hides the text found on the screen, read in the given script. */
class TextRule(val language: Language) : OcclusionRule()
