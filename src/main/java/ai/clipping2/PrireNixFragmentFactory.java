/*
 * Creates a PrireNixFragment and attaches two arguments, passed through h6_2.b: the video list
 * under the key "videoList" and the editor flag, boxed to a Boolean, under the key
 * "isOpenFromEditor".
 */
package ai.clipping2;

import com.google.android.gms.internal.mlkit_vision_face_bundled.h6_2;

import editor.model.VideoRangeList;

public final class PrireNixFragmentFactory {
    public static PrireNixFragment newInstance(VideoRangeList videoList, boolean isOpenFromEditor) {
        PrireNixFragment fragment = new PrireNixFragment();
        El.l[] arguments = new El.l[2];
        arguments[0] = new El.l("videoList", videoList);
        Boolean openFromEditor = isOpenFromEditor;
        arguments[1] = new El.l("isOpenFromEditor", openFromEditor);
        fragment.setArguments(h6_2.b(arguments));
        return fragment;
    }
}
