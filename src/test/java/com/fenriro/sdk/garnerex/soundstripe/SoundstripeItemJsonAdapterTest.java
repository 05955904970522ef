/*
 * Parses JSON strings with the Moshi adapter for SoundstripeItem. A full record maps the id, name,
 * duration and mp3 link while unknown keys are skipped, and missing or null required fields throw
 * JsonDataException.
 */
package com.fenriro.sdk.garnerex.soundstripe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/** The music catalogue's audio records as the music server sends them. */
public class SoundstripeItemJsonAdapterTest {

    /**
     * One adapter from a default Moshi instance, shared by both tests.
     */
    private final JsonAdapter<SoundstripeItem> adapter = new Moshi.Builder().build().adapter(SoundstripeItem.class);

    @Test
    public void readsAnAudioRecordAndSkipsUnknownKeys() throws Exception {
        SoundstripeItem item = adapter.fromJson("{\"id\":\"7\",\"type\":\"audio_files\",\"extra\":[1,2],"
                + "\"attributes\":{\"name\":\"Intro\",\"duration\":12.5,\"versions\":{\"mp3\":\"https://m/7.mp3\"}}}");
        assertEquals("7", item.getId());
        assertEquals("Intro", item.getAttributes().getName());
        assertEquals(12.5, item.getAttributes().getDuration(), 0.0);
        assertEquals("https://m/7.mp3", item.getAttributes().getVersions().getMp3());
        // wav is absent from versions, so it reads back as null instead of failing.
        assertNull(item.getAttributes().getVersions().getWav());
    }

    @Test
    public void missingOrNullRequiredFieldsAreRejected() {
        // Three rejected shapes: type is absent, id is null, and attributes holds only a versions
        // object with a wav entry.
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"id\":\"7\",\"attributes\":{}}"));
        assertThrows(JsonDataException.class, () -> adapter.fromJson("{\"id\":null,\"type\":\"a\",\"attributes\":{}}"));
        assertThrows(JsonDataException.class,
                () -> adapter.fromJson("{\"id\":\"7\",\"type\":\"a\",\"attributes\":{\"versions\":{\"wav\":\"w\"}}}"));
    }
}
