/*
 * Holds a top-level logging switch, reached from Java through the class ThemeProviderKt.
 */
@file:JvmName("ThemeProviderKt")

package com.fenriro.sdk.core.effects

/**
 * As a val set to false, it stays off while running.
 */
val LOG_ALL_AI_CLIPPING_EXECUTION = false
