/*
 * Chooses one of SimpleEffectPlayer's output index mappings by mode: 0 uses
 * computeIndexRotateBack, 1 uses computeIndexRotateFront270, and any other value uses
 * computeIndexIdentity.
 */
package com.fenriro.sdk.core.effects;

public final class IndexRotation implements SimpleEffectPlayer.IRotate {
  public final int mode;

  public IndexRotation(int mode) {
    this.mode = mode;
  }

  @Override
  public final int getIndex(int width, int height, int x, int y) {
    switch(mode){
      case 0: return SimpleEffectPlayer.computeIndexRotateBack(width, height, x, y);
      case 1: return SimpleEffectPlayer.computeIndexRotateFront270(width, height, x, y);
      default: return SimpleEffectPlayer.computeIndexIdentity(width, height, x, y);
    }
  }

}
