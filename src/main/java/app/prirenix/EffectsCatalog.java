package app.prirenix;

/** The catalogue of AI-clipping effects, one for the app (a Koin singleton). */
public final class EffectsCatalog {
}
