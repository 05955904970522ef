/*
 * Callbacks for a music trimming control: start, end, range change with a from-user flag, cancel
 * and reset.
 */
package app.music.ui;

import android.util.Range;

public interface MusicTrimListener {
    void onTrimStart();

    void onTrimEnd();

    void onTrimRangeChanged(Range range, boolean fromUser);

    void onTrimCancel();

    void onTrimReset();
}
