package com.fenriro.sdk.core.effects

interface ThemeProvider {

    /**
     * This is a suspending call, so it must run from a coroutine.
     */
    suspend fun provide(request: PrireNixRequest, params: ThemeParams, shouldContinueProcessing:Boolean) : List<String>
}
