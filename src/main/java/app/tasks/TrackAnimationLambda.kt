/*
 * Runs one of two composable bodies behind a single three-argument function, picked by caseIndex
 * and fed by four captured values. Case 0 builds a modifier that draws a blinking text cursor. It
 * remembers a CursorAnimation and runs a blink effect keyed on text and selection. It attaches a
 * remembered draw lambda only while the window is focused, the field has focus, the selection is
 * collapsed and the brush color is not 16, and otherwise returns EmptyModifier. The other case
 * renders one animated content entry: it registers a disposable setup, records the scope's value
 * in the transition scope's entryMap under the key, and invokes the content with a remembered
 * ContentScope.
 */
package app.tasks

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composer
import animation.AnimatedScope
import animation.ContentScope
import animation.ContentTransitionScope
import composables.ComposableContent
import cursor.CursorAnimation
import graphics.SolidBrush
import platform.PlatformLocals
import platform.WindowStateImpl
import state.StateList
import text.TextSpanRange
import textinput.FieldValue
import textinput.OffsetMap
import ui.EmptyModifier
import ui.ModifierChain
import kotlin.jvm.internal.Lambda

/**
 * Case 0 expects arg1 to be a SolidBrush, arg2 a FieldState, arg3 a FieldValue and arg4 an
 * OffsetMap; the other case expects arg1 to be a StateList, arg2 the entry key, arg3 a
 * ContentTransitionScope and arg4 a ComposableContent, while p1 to p3 are the receiver, the
 * Composer and the changed-flags int.
 */
@Suppress("UNCHECKED_CAST")
class TrackAnimationLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {

    // caseIndex selects which of the merged composable bodies runs.
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val offsetMap = arg4 as OffsetMap
                val modifier = p1 as ModifierChain
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val fieldState = arg2 as FieldState
                val brush = arg1 as SolidBrush
                val value = arg3 as FieldValue
                val selection = value.selection
                // This outer replace group wraps both branches, so it is closed once at the end of
                // the case whichever branch runs.
                composer.startReplaceGroup(-84507373)
                var holder = composer.rememberedValue()
                val empty = Composer.Empty
                // The CursorAnimation is created only on the first composition of this slot and
                // read back afterwards, so its blink state carries over between recompositions.
                if (holder === empty) {
                    holder = CursorAnimation()
                    composer.updateRememberedValue(holder)
                }
                val cursorAnimation = holder as CursorAnimation
                // A brush whose color value equals 16 yields 0 here, which makes the condition
                // below false and keeps the cursor from being drawn.
                val colorSpecified = if (brush.color == 16L) 0 else 1
                val result: ModifierChain
                // All four conditions must hold; losing window or field focus, or a selection that
                // spans characters, sends composition to the else branch and no cursor is drawn.
                if ((composer.consume(PlatformLocals.windowInfo) as WindowStateImpl).isFocused() && fieldState.hasFocus() &&
                    TextSpanRange.isCollapsed(selection) && colorSpecified != 0
                ) {
                    // Each branch opens its own replace group with a distinct key, and the else
                    // branch keeps an empty group, so switching between drawing and not drawing
                    // replaces the group's slots cleanly.
                    composer.startReplaceGroup(808320157)
                    val text = value.text
                    val selectionKey = TextSpanRange(selection)
                    val changedInstance = composer.changedInstance(cursorAnimation)
                    var blinkEffect = composer.rememberedValue()
                    // The blink effect is rebuilt only when the CursorAnimation instance changes,
                    // so the same Function2 object is normally handed to d_2.g on every
                    // recomposition.
                    if (changedInstance || blinkEffect === empty) {
                        blinkEffect = CursorBlinkEffect(cursorAnimation, null, 0)
                        composer.updateRememberedValue(blinkEffect)
                    }
                    androidx.compose.runtime.d_2.g(text, selectionKey, blinkEffect as Function2<Any?, Any?, Any?>, composer)
                    // The non-short-circuit or makes every changed and changedInstance call run
                    // and record its slot even after one already reports a change; the draw lambda
                    // is rebuilt if any of its five captured inputs changed.
                    val invalid = composer.changedInstance(cursorAnimation) or composer.changedInstance(offsetMap) or
                            composer.changed(value) or composer.changedInstance(fieldState) or composer.changed(brush)
                    var drawLambda = composer.rememberedValue()
                    if (invalid || drawLambda === empty) {
                        drawLambda = CursorDrawLambda(cursorAnimation, offsetMap, value, fieldState, brush, 0)
                        composer.updateRememberedValue(drawLambda)
                    }
                    // The remembered draw lambda is attached to the incoming modifier through
                    // a_2.c, and that combined chain is what the case returns.
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawLambda as Function1<Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(809534830)
                    composer.endReplaceGroup()
                    result = EmptyModifier.INSTANCE
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                val scope = p1 as AnimatedScope?
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                val visibleList = arg1 as StateList
                val transitionScope = arg3 as ContentTransitionScope
                var dirty = intValue
                // When the caller supplied no change state for the scope in bits 2 and 4, it is
                // computed here: bit 8 selects changedInstance over changed, and the result sets 4
                // for changed or 2 for unchanged; for example intValue 0 with an unchanged scope
                // gives dirty 2.
                if ((intValue and 6) == 0) {
                    val scopeChanged =
                        if ((intValue and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    dirty = intValue or (if (scopeChanged) 4 else 2)
                }
                // The body is skipped only when the masked bits equal exactly 18 and the composer
                // is skipping; with dirty 2 from the example the masked value is 2, so the body
                // runs.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val changed = composer.changed(visibleList)
                    val key = arg2
                    // The setup lambda captures visibleList, the key and transitionScope, so it is
                    // recreated when any of them changes; the non-short-circuit or evaluates all
                    // three checks.
                    val invalid = changed or composer.changedInstance(key) or composer.changedInstance(transitionScope)
                    var disposeSetup = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (invalid || disposeSetup === empty) {
                        disposeSetup = DisposableSetupLambda(visibleList, key, transitionScope, 16)
                        composer.updateRememberedValue(disposeSetup)
                    }
                    androidx.compose.runtime.d_2.c(scope, disposeSetup as Function1<Any?, Any?>, composer)
                    val entryMap = transitionScope.entryMap
                    // The cast requires the scope to be an AnimatedVisibilityScopeImpl; its value
                    // a is written into entryMap under the key on every pass through this branch,
                    // replacing any earlier value for that key.
                    entryMap.set(key, (scope as AnimatedVisibilityScopeImpl).a)
                    var contentHolder = composer.rememberedValue()
                    // ContentScope is created once per slot and reused, so the content receives
                    // the same instance on each recomposition.
                    if (contentHolder === empty) {
                        contentHolder = ContentScope()
                        composer.updateRememberedValue(contentHolder)
                    }
                    val contentScope = contentHolder as ContentScope
                    (arg4 as ComposableContent).invoke(contentScope, key, composer, 0)
                }
                return Unit
            }
        }
    }

    /**
     * Fixed at construction, so a given instance always runs the same branch of invoke.
     */
    val caseIndex: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, caseIndex: Int) : super(3) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

}
