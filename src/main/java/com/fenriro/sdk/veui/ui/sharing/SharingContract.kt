/*
 * Result contract that takes a Boolean input and turns every returned result, whatever its intent
 * or code, into the single EmptyResult instance.
 */
package com.fenriro.sdk.veui.ui.sharing

import bm.ResultContract
import El.EmptyResult
import android.content.Context
import android.content.Intent

class SharingContract : ResultContract<Boolean, EmptyResult>() {

    override fun createIntent(
        context: Context,
        input: Boolean
    ): Intent {
        throw ClassCastException()
    }

    override fun parseResult(intent: Intent?, resultCode: Int): EmptyResult = EmptyResult.INSTANCE
}
