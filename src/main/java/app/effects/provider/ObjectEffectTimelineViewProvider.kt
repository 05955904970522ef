package app.effects.provider

import app.editor.effects.TransitionRenderer
import app.ui.effects.EffectViewFactory

/**
 * The timeline view provider of the object (overlay) effects, looked up under the qualifier
 * "objectEffectTimelineViewProvider" by the timeline editors. Hands on to [EffectViewFactory] of
 * kind 0, the overlay effects' colours, views and in-place updates.
 */
class ObjectEffectTimelineViewProvider : TransitionRenderer by EffectViewFactory(0)
