package app.camera.ui

import app.core3.EffectRequestType

/** The background picker's settings: the request mode it was opened for. */
class MediaPickerSettings(val mode: EffectRequestType)
