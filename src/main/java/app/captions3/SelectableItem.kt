package app.captions3

import common.Checkable

/** An item of the editor's caption and audio-range lists: the item with whether it is checked. */
typealias SelectableItem = Checkable<*>
