package loaders;

/** Loads the data of a model (a Glide ModelLoader under another name, reduced to what is called). */
public interface Loader {
}
