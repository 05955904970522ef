package listeners;

/** An activity that can show the object effect editor over the editor. */
public interface ObjectEditorHost {
}
