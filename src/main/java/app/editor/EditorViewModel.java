package app.editor;
public class EditorViewModel extends androidx.lifecycle.ViewModel {}
