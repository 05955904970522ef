/*
 * Picks the largest camera output size with a 16:9 shape from the camera's stream configuration
 * map. It falls back to CodecConstants.DEFAULT_FRAME_SIZE when the map is missing or no size
 * matches.
 */
package camera.sizing;

import drafts.SortKeys;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Pair;
import android.util.Size;

import com.google.android.gms.internal.mlkit_vision_face_bundled.B4_2;

import looper.CodecConstants;

import java.util.ArrayList;
import java.util.Collections;

public abstract class PreviewSizes
{
    public static Size findLargest16x9Size(CameraCharacteristics characteristics)
    {
        StreamConfigurationMap map = (StreamConfigurationMap) characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null)
        {
            ArrayList arrayList = new ArrayList();
            // 35 is ImageFormat.YUV_420_888
            for (Size size : map.getOutputSizes(35))
            {
                // A size is kept only when B4_2.a returns the pair (16, 9) for its width and
                // height.
                Pair<Integer, Integer> ratio = B4_2.a(size.getWidth(), size.getHeight());
                if (((Integer) ratio.first).intValue() == 16 && ((Integer) ratio.second).intValue() == 9)
                {
                    arrayList.add(size);
                }
            }
            // Collections.max throws NoSuchElementException on an empty list, so this check must
            // come before the pick. The ordering used by max comes from SortKeys.
            if (arrayList.isEmpty())
            {
                return CodecConstants.DEFAULT_FRAME_SIZE;
            }
            return (Size) Collections.max(arrayList, new SortKeys(25));
        }
        return CodecConstants.DEFAULT_FRAME_SIZE;
    }
}
