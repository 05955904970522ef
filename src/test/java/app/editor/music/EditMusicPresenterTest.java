package app.editor.music;

import static org.junit.Assert.assertEquals;

import android.util.Range;

import org.junit.Test;

/** The music track's trim window: the slider's percentages of the source become milliseconds. */
public class EditMusicPresenterTest {

    @Test
    public void trimPercentagesBecomeMillisecondsOfTheSource() {
        EditMusicPresenter presenter = new EditMusicPresenter(null, null);
        presenter.sourceDurationMs = 8000L;
        presenter.setTrimRange(new Range<>(25f, 75f));
        assertEquals(2000L, presenter.trimRange.getFirst());
        assertEquals(6000L, presenter.trimRange.getLast());
    }
}
