package app.editor.effects;

public class EffectsManager {
}
