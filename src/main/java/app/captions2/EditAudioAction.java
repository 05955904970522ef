/*
 * Value-style editor action holding a mute flag for the original audio, an optional music effect
 * and a list of actions. Equality and hashing cover all three fields, while toString prints only
 * the action name.
 */
package app.captions2;

import com.fenriro.sdk.veui.domain.effects.EditorMusicEffect;

import java.util.List;

public final class EditAudioAction extends EditorAction {

  public final List actions;
  public final boolean muteOriginal;
  public final EditorMusicEffect musicEffect;

  public EditAudioAction(boolean muteOriginal, EditorMusicEffect musicEffect, List actions) {
    Ul.l.f(actions, "actions");
    this.muteOriginal = muteOriginal;
    this.musicEffect = musicEffect;
    this.actions = actions;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof EditAudioAction)) {
      return false;
    }
    EditAudioAction that = (EditAudioAction)other;

    if(this.muteOriginal != that.muteOriginal) {
      return false;
    }
    if(!Ul.l.a(this.musicEffect, that.musicEffect)) {
      return false;
    }
    if(!Ul.l.a(this.actions, that.actions)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are combined in multiply-by-31 order: mute flag, then effect (0 when null), then
    // actions. For example, true, a null effect and an actions hash of 5 give 1231*31*31 + 5 =
    // 1182996.
    int result = Boolean.hashCode(this.muteOriginal) * 0x1F;
    EditorMusicEffect editorMusicEffect = this.musicEffect;

    return this.actions.hashCode() + (result + (editorMusicEffect == null ? 0 : editorMusicEffect.hashCode())) * 0x1F;
  }

  @Override
  public String toString() {
    return "EditAudio";
  }
}
