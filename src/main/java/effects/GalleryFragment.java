package effects;

import androidx.fragment.app.Fragment;

import app.camera3.CheckableGalleryThumbs;

/** The camera's gallery of thumbs beside the AR effects: galleryState holds the thumbs and which one is selected. */
public class GalleryFragment extends Fragment {
    public CheckableGalleryThumbs galleryState;
}
