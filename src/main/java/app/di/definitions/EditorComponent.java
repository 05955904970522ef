package app.di.definitions;

/**
 * The editor part of the video creation screen's Koin scope, resolved (and so created) the first
 * time the screen opens the editor.
 */
public final class EditorComponent {
}
