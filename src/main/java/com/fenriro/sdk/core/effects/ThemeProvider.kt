/*
 * A suspending call turns a request and ThemeParams into a list of strings; any Exception may
 * escape.
 */
package com.fenriro.sdk.core.effects

interface ThemeProvider {

    @Throws(Exception::class)
    suspend fun provide(request: PrireNixRequest, params: ThemeParams, shouldContinueProcessing:Boolean) : List<String>
}
