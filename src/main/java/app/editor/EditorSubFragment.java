package app.editor;

import androidx.fragment.app.FragmentActivity;

/**
 * A screen opened over the editor (such as the video preview). Its back press, handled by
 * drafts.BackPressCallback, leaves it through the hosting activity; Fragment supplies getActivity.
 */
public interface EditorSubFragment {
    FragmentActivity getActivity();
}
