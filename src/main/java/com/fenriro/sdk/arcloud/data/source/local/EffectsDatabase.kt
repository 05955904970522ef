/*
 * Declares a Room database whose single abstract accessor returns a BasicMessageChannel.
 */
package com.fenriro.sdk.arcloud.data.source.local

import androidx.room.RoomDatabase
import app.effects.store.BasicMessageChannel

abstract class EffectsDatabase : RoomDatabase() {
    abstract fun getEffectDao(): BasicMessageChannel
}
