package notices;

/** A payment form's header information (forms.FormHeaderInformation is one); the callers only hold and pass it. */
public interface NoticeModel {
}
