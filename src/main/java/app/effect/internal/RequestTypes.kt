package app.effect.internal

import app.core3.EffectRequestType

/** Whether this request type is green screen or weatherman, plain or request form (EffectTypes). */
fun EffectRequestType.isGreenScreenOrWeatherman(): Boolean = EffectTypes.isGreenScreenOrWeatherman(this)
