package photos;

/** Gives the photo a screen shows. */
public interface PhotoProvider {
    Object getPhoto();
}
