/*
 * Holds several unrelated lambdas behind one three-argument f, chosen by caseId, with _argA and
 * _argB carrying whatever that case needs. Cases 0, 1, 2, 5 and 6 read arg2 as a Composer and keep
 * their state in remembered slots, rebuilding a slot only when its inputs report a change or the
 * slot is still empty. Case 3 resolves a typeface and sets it as a span on the text. Case 4
 * measures and places one child. Any other caseId forwards drag positions into a channel held by
 * the drag node.
 */
package app.tasks

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.runtime.Composer

import com.google.android.gms.internal.mlkit_vision_face_bundled.P6
import com.google.android.gms.internal.mlkit_vision_face_bundled.ChannelFactory

import app.core2.PackedIntSize

/**
 * Several merged composable, layout and pointer lambdas; [caseId] selects which one runs.
 */
class UiLambda : Ul.n_2, Tl.o_2 {
    /**
     * The meaning and type of _argA and _argB depend on caseId; each case casts them itself, so a
     * mismatched pair throws ClassCastException only when f runs.
     */
    @JvmField val _argB: Any?
    @JvmField val _argA: Any?
    @JvmField val caseId: Int
    constructor(argA: Tl.a_2, argB: Tl.k_2) : super(3) {
        this.caseId = 1; this._argA = argA; this._argB = argB
    }
    constructor(argB: Tl.k_2, argA: q0.n0_2) : super(3) {
        // The cast is checked here, so an argB that is not a Ul.n_2 fails at construction rather
        // than inside f.
        this.caseId = 4; this._argB = argB as Ul.n_2; this._argA = argA
    }
    constructor(argB: Any?, argA: Any?, caseId: Int) : super(3) {
        this.caseId = caseId; this._argB = argB; this._argA = argA
    }
    override fun f(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Each branch's last expression is the result of f; the cases that only cause side effects
        // end with El.C_2.a.
        return when (caseId) {
            0 -> {
                val composer = arg2 as Composer
                val interactionSource = _argA as u0.i_2
                composer.startReplaceGroup(-102778667)
                // Remembered values are read by position inside the replace group, so the order of
                // these rememberedValue calls must stay the same on every composition or each one
                // reads the wrong slot.
                var scopeHolder = composer.rememberedValue()
                val empty = androidx.compose.runtime.o_2.b
                if (scopeHolder == empty) {
                    val createdScope = androidx.compose.runtime.d_2.y(composer)
                    val holder = androidx.compose.runtime.w_2(createdScope)
                    composer.updateRememberedValue(holder)
                    scopeHolder = holder
                }
                val coroutineScope = (scopeHolder as androidx.compose.runtime.w_2).a
                var stateHolder = composer.rememberedValue()
                if (stateHolder == empty) {
                    stateHolder = androidx.compose.runtime.d_2.L(null, androidx.compose.runtime.T_2.f)
                    composer.updateRememberedValue(stateHolder)
                }
                val pressState = stateHolder as androidx.compose.runtime.MutableState<Any?>
                // Called on every composition, so the pointer block below can be rebuilt whenever
                // the callback value it receives changes.
                val updatedCallback = androidx.compose.runtime.d_2.O(_argB as Tl.k_2, composer)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The dispose effect is recreated when interactionSource changes, and that effect
                // is keyed on interactionSource in the d_2.c call.
                if (sourceChanged || disposeEffect == empty) {
                    disposeEffect = CallbackLambda(pressState, interactionSource, 4)
                    composer.updateRememberedValue(disposeEffect)
                }
                androidx.compose.runtime.d_2.c(interactionSource, disposeEffect as Tl.k_2, composer)
                // Uses the non-short-circuit or so all three changed calls run every time; each
                // one uses a slot, and skipping one would shift the slots that follow.
                val inputsChanged = composer.changedInstance(coroutineScope) or
                    composer.changed(interactionSource) or composer.changed(updatedCallback)
                val source = _argA as u0.i_2
                var inputBlock = composer.rememberedValue()
                if (inputsChanged || inputBlock == empty) {
                    // Captures the remembered scope and pressState, so recreating it keeps the
                    // same press state across recompositions.
                    inputBlock = PointerInputBlock(coroutineScope, pressState, source, updatedCallback, null, 2)
                    composer.updateRememberedValue(inputBlock)
                }
                val modifier = p1.x_2.a(androidx.compose.ui.Modifier, interactionSource, inputBlock as Tl.n_2)
                composer.endReplaceGroup()
                modifier
            }
            1 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(759876635)
                val targetSource = _argA as Tl.a_2
                var derived = composer.rememberedValue()
                val empty = androidx.compose.runtime.o_2.b
                if (derived == empty) {
                    // Created only once; later compositions reuse it even if targetSource changes
                    // identity, because this slot has no change check.
                    derived = androidx.compose.runtime.d_2.C(targetSource)
                    composer.updateRememberedValue(derived)
                }
                val targetState = derived as androidx.compose.runtime.State<Any?>
                var animatableHolder = composer.rememberedValue()
                if (animatableHolder == empty) {
                    // The animatable starts from the value targetState holds at first composition,
                    // with F0.D_2.c as its threshold; later target changes reach it only through
                    // followEffect.
                    val initialPacked = (targetState.value as c1.c_2).a
                    val initial = c1.c_2(initialPacked)
                    val converter = F0.D_2.b
                    val thresholdPacked = F0.D_2.c
                    val threshold = c1.c_2(thresholdPacked)
                    animatableHolder = q0.b_2(initial, converter, threshold, 8)
                    composer.updateRememberedValue(animatableHolder)
                }
                val animatable = animatableHolder as q0.b_2
                val animatableChanged = composer.changedInstance(animatable)
                var followEffect = composer.rememberedValue()
                if (animatableChanged || followEffect == empty) {
                    // Rebuilt only when the animatable instance changes, and d_2.f is keyed on the
                    // constant El.C_2.a, so the effect follows targetState without being restarted
                    // on each recomposition.
                    followEffect = EffectBlock(targetState, animatable, null, 14)
                    composer.updateRememberedValue(followEffect)
                }
                androidx.compose.runtime.d_2.f(followEffect as Tl.n_2, composer, El.C_2.a)
                val animationState = animatable.c
                val modifierFactory = _argB as Tl.k_2
                val stateChanged = composer.changed(animationState)
                var valueProvider = composer.rememberedValue()
                if (stateChanged || valueProvider == empty) {
                    // Passed to modifierFactory as a provider of the animation state rather than
                    // as the current value.
                    valueProvider = F0.B_2(animationState, 0)
                    composer.updateRememberedValue(valueProvider)
                }
                val modifier = modifierFactory.a(valueProvider as Tl.a_2) as androidx.compose.ui.Modifier
                composer.endReplaceGroup()
                modifier
            }
            2 -> {
                val content = arg1 as Tl.n_2
                val composer = arg2 as Composer
                var changedFlags = (arg3 as Number).toInt()
                val dismissTarget = _argA as G0.FadeInFadeOutState
                // When neither bit 1 nor bit 2 of arg3 is set, the content's change is computed
                // here: 4 if the content instance changed, otherwise 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (composer.changedInstance(content)) 4 else 2
                }
                // Skips only when bit 0 is clear and bits 1 and 4 are set. For example, with arg3
                // = 16 and unchanged content the flags become 18 and the masked value is 18, so
                // the group is skipped; with changed content they become 20, the masked value is
                // 16, and the body runs.
                if ((changedFlags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entries = _argB as ArrayList<*>
                    val size = entries.size
                    val present = ArrayList<Any?>(size)
                    val count = entries.size
                    // Counts only the non-null entries; only this count is used afterwards.
                    for (index in 0 until count) {
                        val entry = entries[index]
                        if (entry != null) {
                            present.add(entry)
                        }
                    }
                    val delayMillis: Int
                    // Exactly one present entry gives a delay of 0. Zero entries, or two or more,
                    // give 75, so with two entries both animations below are built with (150, 75).
                    if (present.size != 1) {
                        delayMillis = 75
                    } else {
                        delayMillis = 0
                    }
                    val fadeEasing = q0.x_2.c
                    val fadeSpec = q0.r0_2(150, delayMillis, fadeEasing)
                    // changedInstance(null) still runs to keep the slot order, even though its
                    // argument is a constant.
                    val callbackChanged = composer.changedInstance(null) or composer.changedInstance(dismissTarget)
                    var finishedHolder = composer.rememberedValue()
                    val empty = androidx.compose.runtime.o_2.b
                    if (callbackChanged || finishedHolder == empty) {
                        finishedHolder = A4.j_2(dismissTarget, 21)
                        composer.updateRememberedValue(finishedHolder)
                    }
                    val onFinished = finishedHolder as Tl.a_2
                    var alphaHolder = composer.rememberedValue()
                    if (alphaHolder == empty) {
                        // Alpha starts at 0 and scale at 0.8, and each animatable is created once
                        // and kept across compositions.
                        alphaHolder = q0.c_2.a(0.0F)
                        composer.updateRememberedValue(alphaHolder)
                    }
                    val alphaAnimatable = alphaHolder as q0.b_2
                    val alphaChanged = composer.changedInstance(alphaAnimatable) or composer.changed(true) or
                        composer.changedInstance(fadeSpec) or composer.changed(onFinished)
                    var alphaEffect = composer.rememberedValue()
                    if (alphaChanged || alphaEffect == empty) {
                        val effect = EffectBlock(alphaAnimatable, fadeSpec, onFinished, null, 20)
                        composer.updateRememberedValue(effect)
                        alphaEffect = effect
                    }
                    // The effect is keyed on the constant true, so it is not restarted by key
                    // changes; it is replaced only when alphaEffect itself is rebuilt.
                    androidx.compose.runtime.d_2.f(alphaEffect as Tl.n_2, composer, true)
                    val alphaState = alphaAnimatable.c
                    val scaleEasing = q0.x_2.a
                    val scaleSpec = q0.r0_2(150, delayMillis, scaleEasing)
                    var scaleHolder = composer.rememberedValue()
                    if (scaleHolder == empty) {
                        scaleHolder = q0.c_2.a(0.8F)
                        composer.updateRememberedValue(scaleHolder)
                    }
                    val scaleAnimatable = scaleHolder as q0.b_2
                    val scaleChanged = composer.changedInstance(scaleAnimatable) or composer.changed(true) or
                        composer.changedInstance(scaleSpec)
                    var scaleEffect = composer.rememberedValue()
                    if (scaleChanged || scaleEffect == empty) {
                        scaleEffect = AnimationBlock(scaleAnimatable, scaleSpec, null, 18)
                        composer.updateRememberedValue(scaleEffect)
                    }
                    androidx.compose.runtime.d_2.f(scaleEffect as Tl.n_2, composer, true)
                    val scaleState = scaleAnimatable.c
                    // scaleX and scaleY come from the same state, so the scaling is always
                    // uniform.
                    val scaleX = (scaleState.b.value as Number).toFloat()
                    val scaleY = (scaleState.b.value as Number).toFloat()
                    val alpha = (alphaState.b.value as Number).toFloat()
                    val layerModifier = androidx.compose.ui.graphics.a_2.b(androidx.compose.ui.Modifier, scaleX, scaleY, alpha,
                        null, 131064)
                    val semanticsChanged = composer.changedInstance(null)
                    var semanticsBlock = composer.rememberedValue()
                    if (semanticsChanged || semanticsBlock == empty) {
                        semanticsBlock = G0.O_2(1, 6)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val boxModifier = C1.k_2.a(layerModifier, false, semanticsBlock as Tl.k_2)
                    val measurePolicy = v0.n_2.e(W0.Alignments.a, false)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = W0.a_2.c(boxModifier, composer)
                    val nodeFactory = v1.j_2.b
                    if (composer.applier == null) {
                        androidx.compose.runtime.d_2.G()
                    }
                    // Node setup must run in this order: start the node, then create it on first
                    // insertion or reuse the existing one, then set the measure policy, locals,
                    // key hash and modifier, and only then compose the content before endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.d_2.S(v1.j_2.f, composer, measurePolicy)
                    androidx.compose.runtime.d_2.S(v1.j_2.e, composer, localMap)
                    val setKeyHash = v1.j_2.g
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current hash.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ia.d_2.z(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.S(v1.j_2.d, composer, materialized)
                    // Only bits 1 to 3 of the flags go to the content, carrying the change state
                    // worked out above.
                    content.l(composer, changedFlags and 0xe)
                    composer.endNode()
                }
                El.C_2.a
            }
            3 -> {
                val spanStyle = arg1 as androidx.compose.ui.text.SpanStyle
                val start = (arg2 as Number).toInt()
                val end = (arg3 as Number).toInt()
                val text = _argB as Spannable
                val resolverHolder = _argA as A4.b_2
                val fontFamily = spanStyle.fontFamily
                val styleWeight = spanStyle.fontWeight
                // Null style fields fall back to defaults: weight J1.FontWeights.g, font style 0 and
                // synthesis 1.
                val weight = if (styleWeight == null) J1.FontWeights.g else styleWeight
                val styleStyle = spanStyle.fontStyle
                val fontStyle = if (styleStyle != null) styleStyle.value else 0
                val styleSynthesis = spanStyle.fontSynthesis
                val fontSynthesis = if (styleSynthesis != null) styleSynthesis.value else 1
                val paragraph = resolverHolder.c as M1.c_2
                // Resolution goes through the paragraph's resolver held in e, using the fallbacks
                // chosen above.
                val resolved = (paragraph.e as J1.k_2).b(fontFamily, weight, fontStyle, fontSynthesis)
                val typeface: Typeface
                // A result that is not a J1.E_2 is wrapped in Fa.k_2 together with the previous
                // paragraph.j and stored back in paragraph.j before its typeface is read; a J1.E_2
                // gives its typeface directly.
                if (resolved !is J1.E_2) {
                    val previous = paragraph.j
                    val holder = Fa.k_2(resolved, previous)
                    paragraph.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = resolved.a as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when text
                // is inserted at start or end.
                text.setSpan(H1.b_2(typeface, 1), start, end, 33)
                El.C_2.a
            }
            4 -> {
                val measureScope = arg1 as t1.N_2
                // The child is always measured with the incoming constraints, even when the
                // reported size is then forced to zero.
                val placeable = (arg2 as t1.K_2).o((arg3 as Q1.a_2).a)
                val packedSize: Long
                // The size becomes 0 only when measureScope.X() is true and the _argB predicate
                // rejects the current value of _argA.d; otherwise the placeable's a and b are
                // packed.
                if (measureScope.X() && !((_argB as Tl.k_2).a((_argA as q0.n0_2).d.value) as Boolean)) {
                    packedSize = 0L
                } else {
                    packedSize = PackedIntSize.a(placeable.a, placeable.b)
                }
                // The upper 32 bits become width and the lower 32 bits height, so a packed value
                // of 0 reports a 0 by 0 layout.
                val width = (packedSize shr 32).toInt()
                val height = (packedSize and 0xffffffffL).toInt()
                val placement = PlacementLambda(placeable, 5)
                // The result of this call is the result of f for case 4; the child is still placed
                // through PlacementLambda even at zero size.
                measureScope.y(width, height, Fl.EmptyMap.a, placement)
            }
            5 -> {
                val composer = arg2 as Composer
                composer.startReplaceGroup(-353972293)
                val indication = (_argB as r0.K_2).a(_argA as u0.i_2, composer)
                val changed = composer.changed(indication)
                var nodeHolder = composer.rememberedValue()
                // The node is replaced whenever the indication returned for this interaction
                // source changes, and kept otherwise.
                if (changed || nodeHolder == androidx.compose.runtime.o_2.b) {
                    nodeHolder = r0.N_2(indication)
                    composer.updateRememberedValue(nodeHolder)
                }
                val node = nodeHolder as r0.N_2
                composer.endReplaceGroup()
                node
            }
            6 -> {
                val composer = arg2 as Composer
                // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping;
                // for example, arg3 = 16 skips, while 17 recomposes.
                if (((arg3 as Number).toInt() and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    var scopeHolder = composer.rememberedValue()
                    if (scopeHolder == androidx.compose.runtime.o_2.b) {
                        scopeHolder = s0.f_2()
                        composer.updateRememberedValue(scopeHolder)
                    }
                    val itemScope = scopeHolder as s0.f_2
                    val builder = _argB as CallbackLambda
                    val items = _argA as s0.b_2
                    // Clearing before the builder runs stops entries from earlier compositions
                    // from piling up in the remembered scope.
                    itemScope.a.clear()
                    builder.a(itemScope)
                    itemScope.a(items, composer, 0)
                }
                El.C_2.a
            }
            else -> {
                val change = arg1 as p1.p_2
                val previousChange = arg2 as p1.p_2
                val delta = (arg3 as c1.c_2).a
                val dragNode = _argB as t0.F_2
                // Events rejected by dragNode.y are ignored completely: no channel is created,
                // nothing is started and nothing is sent.
                if ((dragNode.y as Tl.k_2).a(change) as Boolean) {
                    // X is set before on.C_2.z is called, so only the first accepted event starts
                    // t0.E_2; later events just send positions.
                    if (!dragNode.X) {
                        if (dragNode.M == null) {
                            // The channel is created once with capacity Int.MAX_VALUE and kept on
                            // dragNode.M, so positions sent before t0.E_2 reads them are held in
                            // the channel.
                            dragNode.M = ChannelFactory.a(Int.MAX_VALUE, 6, null)
                        }
                        dragNode.X = true
                        on.C_2.z(dragNode.u0(), null, null, t0.E_2(dragNode, null), 3)
                    }
                    P6.a(_argA as Y.h_2, change)
                    // The position sent combines previousChange.c with the drag delta from arg3,
                    // rather than using the current change's position.
                    val position = c1.c_2.g(previousChange.c, delta)
                    val channel = dragNode.M
                    // A null channel means the position is dropped without any error.
                    if (channel != null) {
                        channel.m(t0.q_2(position))
                    }
                }
                El.C_2.a
            }
        }
    }
}
