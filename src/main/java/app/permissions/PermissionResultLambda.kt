package app.permissions

/**
 * The permission and activity result callback of the editor's screens as the music browser sheet
 * names it; [app.zenteto.ResultDispatcher] holds its bodies (kind 1: the music browser's media
 * permission).
 */
typealias PermissionResultLambda<O> = app.zenteto.ResultDispatcher<O>
