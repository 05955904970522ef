package app.fenriro;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.camera.config2.EffectPlayer2;

import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.EffectPlayerConfiguration;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import observers.ActivityCountingObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The AR effect engine (native player stand-in) as EffectPlayerFactory builds it once the licence
 * allows face AR (DefinitionFactory's EffectHost): loading effects and reading their config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EffectPlayerWrapperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** As EffectPlayerFactory.createPlayer builds it; the factory itself first loads the native library, absent here. */
    private static EffectPlayer2 player() {
        return new EffectPlayerWrapper(EffectPlayer.create(EffectPlayerConfiguration.create(720, 1280)),
                new ActivityCountingObserver(12));
    }

    private String effect(String name, String config) throws Exception {
        File dir = folder.newFolder(name);
        if (config != null) {
            Files.write(new File(dir, "config.json").toPath(), config.getBytes());
        }
        return dir.getPath();
    }

    /** A loaded effect is reported to its listener only, and its recording time read from its config. */
    @Test
    public void anEffectIsLoadedAndItsRecordingTimeRead() throws Exception {
        EffectPlayer2 player = player();
        String hearts = effect("Hearts", "{\"recordDuration\":15}");
        String stars = effect("Stars", null);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        player.loadEffectAsync(hearts, first::add);
        player.loadEffectAsync(stars, second::add);
        assertEquals(Collections.singletonList(hearts), first);
        assertEquals(Collections.singletonList(stars), second);
        assertEquals(15000L, player.getArEffectInfo(hearts).getEffectDuration());
    }

    /** No config, or one without a number of seconds, means no recording limit. */
    @Test
    public void withoutARecordingTimeThereIsNoLimit() throws Exception {
        EffectPlayer2 player = player();
        assertEquals(0L, player.getArEffectInfo(effect("Plain", null)).getEffectDuration());
        assertEquals(0L, player.getArEffectInfo(effect("Odd", "{\"recordDuration\":\"long\"}")).getEffectDuration());
    }
}
