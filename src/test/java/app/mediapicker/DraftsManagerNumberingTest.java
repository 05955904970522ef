/*
 * Builds Draft objects with chosen creation times around one local midnight and checks
 * DraftsManager's day-based numbering. reindexDrafts sets each draft's sameDayIndex, and
 * nextDraftNumber gives the number a new draft at a given time would take among existing drafts.
 */
package app.mediapicker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import com.fenriro.sdk.core.Rotation;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.media2.Draft;
import app.media2.Preview;
import app.media4.TimeConstants;

/** Drafts are numbered within their day: the n-th draft made on a day is number n; copies of a draft are not counted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DraftsManagerNumberingTest {

    private static final long DAY = TimeConstants.DAY_MILLIS;
    /**
     * 400 days after the epoch, shifted back by TimeConstants.RAW_OFFSET so that MIDNIGHT falls on
     * a day boundary as that offset measures it.
     */
    private static final long MIDNIGHT = 400 * DAY - TimeConstants.RAW_OFFSET;

    private static Draft draft(long createdAt, Draft parent) {
        // The timestamp makes each file name distinct; a non-null parent marks the draft as a
        // copy.
        return new Draft(0, createdAt, new Preview(Uri.EMPTY, Rotation.ROTATION_0), new File("d" + createdAt), 1000L, parent);
    }

    @Test
    public void draftsAreNumberedInCreationOrderWithinTheirDay() {
        Draft first = draft(MIDNIGHT + 10, null);
        Draft second = draft(MIDNIGHT + 20, null);
        // A copy of second, made between second and third.
        Draft copy = draft(MIDNIGHT + 30, second);
        Draft third = draft(MIDNIGHT + 40, null);
        // Five ms past the next midnight, so it opens a new day at 1.
        Draft nextDay = draft(MIDNIGHT + DAY + 5, null);

        ArrayList<Draft> numbered = DraftsManager.reindexDrafts(new ArrayList<>(Arrays.asList(first, second, copy, third, nextDay)));

        assertEquals(5, numbered.size());
        assertEquals(1, numbered.get(0).sameDayIndex);
        assertEquals(2, numbered.get(1).sameDayIndex);
        // The copy shows 3, yet third at the next position also gets 3, because the copy does not
        // advance the day's count.
        assertEquals(3, numbered.get(2).sameDayIndex);
        assertEquals(3, numbered.get(3).sameDayIndex);
        assertEquals(1, numbered.get(4).sameDayIndex);
        // The list keeps its input order, so position 3 still holds third.
        assertEquals(MIDNIGHT + 40, numbered.get(3).creationTimestampMs);
    }

    @Test
    public void aNewDraftTakesTheNextNumberOfItsDay() {
        // The draft at MIDNIGHT - 1 belongs to the previous day, so only two count for the queried
        // day and the next number is 3.
        ArrayList<Draft> today = new ArrayList<>(Arrays.asList(draft(MIDNIGHT + 1, null), draft(MIDNIGHT + 2, null), draft(MIDNIGHT - 1, null)));
        assertEquals(3, DraftsManager.nextDraftNumber(MIDNIGHT + DAY - 1, today));
        // With no drafts, the first number of any day is 1.
        assertEquals(1, DraftsManager.nextDraftNumber(MIDNIGHT + 1, new ArrayList<>()));
    }
}
