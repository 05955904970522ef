/*
 * Builds a suspend block that scrolls a layout toward an item index in repeated animation steps.
 * Each step is sized from scrollState distances and handed to ScrollFrameHandler, which shares the
 * keepGoing, loops and animation references with the loop. An ItemFoundException moves control to
 * the catch block, which animates by the found offset and then calls k(index). isBeyondIndex
 * compares the layout's current index N() against a target for a given direction.
 */
package app.scroll

import androidx.compose.runtime.d0_2
import kotlin.math.abs
import kotlin.math.max

/**
 * Прокручивает [layout] анимациями к элементу с индексом [index]; когда элемент найден,
 * доводит прокрутку до него и фиксирует позицию на [index].
 */
fun indexAdjustLoop(
    index: Int,
    scrollState: Q1.b_2,
    layout: th.b_2,
): suspend t0.T_2.() -> Unit = {
    require(index >= 0f) { "Index should be non-negative ($index)" }
    try {
        // targetDistance caps each step, minDistance is the least step for short gaps, and
        // boundDistance is passed only to the frame handler.
        val targetDistance = scrollState.Y(TargetDistance)
        val boundDistance = scrollState.Y(BoundDistance)
        val minDistance = scrollState.Y(MinimumDistance)
        // These are mutable boxes, so the frame handler can stop the loop, read the loop count and
        // replace the animation between steps.
        val keepGoing = Ul.BooleanRef()
        keepGoing.a = true
        val animation = Ul.ObjectRef<q0.j_2>()
        animation.a = q0.c_2.b(0f)
        // If the item is already visible, the loop is skipped and the code goes straight to the
        // final animation with the item's offset.
        if (isItemVisible(layout, index)) {
            val offset = Wl.a_2.i(layout.I(index))
            throw ItemFoundException(offset, animation.a)
        }
        val forward = index > layout.N()
        val loops = Ul.v_2()
        loops.a = 1
        // The loop ends when the handler clears keepGoing or when h().m is no longer above zero.
        while (keepGoing.a && (layout.b as w0.r_2).h().m > 0) {
            val distance = layout.I(index) + 0
            // Шаг не больше targetDistance и не меньше minDistance, со знаком направления
            var step: Float
            // The direction comes from forward, not from the sign of distance. With targetDistance
            // 100 and minDistance 10, a distance of -4 going backward gives max(4,10)=10, so the
            // step is -10; a distance of 250 going forward gives 100.
            if (abs(distance) < targetDistance) {
                step = max(abs(distance), minDistance)
                if (!forward) {
                    step = -step
                }
            } else if (forward) {
                step = targetDistance
            } else {
                step = -targetDistance
            }
            val copied = q0.c_2.j(animation.a, 0f)
            animation.a = copied
            val lastValue = Ul.u_2()
            val current = animation.a
            // The sequential flag is true when the value read from the current animation is not
            // zero.
            val sequential = (current.a.b.a(current.c) as Number).toFloat() != 0f
            q0.c_2.g(
                copied,
                step,
                sequentialAnimation = sequential,
                block = ScrollFrameHandler(
                    layout,
                    index,
                    step,
                    lastValue,
                    this,
                    keepGoing,
                    forward,
                    boundDistance,
                    loops,
                    animation
                )
            )
            // The count starts at 1 and goes up after each step, so the handler sees which step it
            // is on.
            loops.a++
        }
    } catch (found: ItemFoundException) {
        // Элемент виден: доводим прокрутку на его смещение и фиксируем индекс
        val animation = q0.c_2.j(found.previousAnimation, 0f)
        // The whole remaining offset is animated in one go, and only after that is k(index)
        // called.
        val offset = found.itemOffset.toFloat()
        val lastValue = Ul.u_2()
        val sequential = (animation.a.b.a(animation.c) as Number).toFloat() != 0f
        q0.c_2.g(
            animation,
            offset,
            sequentialAnimation = sequential,
            block = B0.c_2(offset, lastValue, this, 2)
        )
        (layout.b as w0.r_2).k(index)
    }
}

/**
 * Возвращает true, если текущая позиция [layout] уже прошла индекс [index]
 * в направлении прокрутки [forward].
 */
fun isBeyondIndex(
    forward: Boolean, layout: th.b_2, index: Int
): Boolean {
    // Take forward with index 5: N()=6 gives true, N()=5 gives true only when h() is positive, and
    // N()=4 gives false. Going backward mirrors this with a negative h().
    return if (forward) {
        layout.N() > index
            || (layout.N() == index
                && ((layout.b as w0.r_2).d.c as d0_2).h() > 0)
    } else {
        layout.N() < index
            || (layout.N() == index
                && ((layout.b as w0.r_2).d.c as d0_2).h() < 0)
    }
}
