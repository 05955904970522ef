package app.player;

import android.content.Context;
import android.util.Size;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

import app.mask.render.MaskRendererFactory;
import app.timeline2.PlayerDeps;
import app.video.PageSizeIndex;
import app.video2.VideoPlayer;

/**
 * Makes the preview video players of the editor screens, each prepared for a render size, with
 * its render engine, settings, dependencies and context taken from the DI graph. Keeps the
 * players it made until they are released; switching the factory off releases them all.
 */
public final class PlayerFactory {
    private final ArrayList<VideoPlayer> players = new ArrayList<>();
    private boolean active = true;

    /** A new player, prepared for the size. */
    public final synchronized VideoPlayer create(Size size) {
        VideoPlayer player = new VideoPlayer(
                (MaskRendererFactory) KoinJavaComponent.get(MaskRendererFactory.class),
                (PageSizeIndex) KoinJavaComponent.get(PageSizeIndex.class),
                (PlayerDeps) KoinJavaComponent.get(PlayerDeps.class),
                (Context) KoinJavaComponent.get(Context.class));
        player.prepare(size);
        this.players.add(player);
        this.active = true;
        return player;
    }

    /** Releases the player without waiting for its thread. */
    public final synchronized void release(VideoPlayer player) {
        this.players.remove(player);
        player.release(false);
    }

    /** Switching off releases every player still held. */
    public final synchronized void setActive(boolean active) {
        this.active = active;
        if (!active) {
            for (VideoPlayer player : this.players) {
                player.release(false);
            }
            this.players.clear();
        }
    }
}
