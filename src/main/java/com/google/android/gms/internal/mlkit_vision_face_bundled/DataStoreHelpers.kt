package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Preferences store edits and a null-safe equality, under their renamed names. */
object DataStoreHelpers {
    /** Applies [transform] to [store] as one transaction (DataStore edit). */
    @JvmStatic
    suspend fun a(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    /** Whether [first] equals [second], two nulls included. */
    @JvmStatic
    fun b(first: Any?, second: Any?): Boolean = first == second
}
