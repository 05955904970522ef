/*
 * Exposes the owner's activity result registry through a method, reading the owner's property on
 * every call.
 */
package app.result

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner

// Hands on to the ActivityResultRegistryOwner.
class RegistryOwner(val owner: ActivityResultRegistryOwner) {
    fun resultRegistry(): ActivityResultRegistry = owner.activityResultRegistry
}
