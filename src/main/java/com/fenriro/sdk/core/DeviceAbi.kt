/*
 * Lists four processor ABI variants; @Keep stops code shrinking from removing or renaming them.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

@Keep
enum class DeviceAbi {
    ARM_V7, ARM_V8, X86, X86_64
}
