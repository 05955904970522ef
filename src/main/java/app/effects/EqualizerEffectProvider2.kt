package app.effects

/**
 * Provider of a music effect listed in the effect picker (equalizer presets, speed effects): its
 * effect class, name, icon and colour resources and id, and a new effect instance on demand: the
 * effect picker's provider (EqualizerEffectProvider) under another name.
 */
interface EqualizerEffectProvider2 : EqualizerEffectProvider
