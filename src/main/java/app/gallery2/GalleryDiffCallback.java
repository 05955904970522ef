/*
 * Tells the list adapters how to diff their rows, with kind choosing the item type. Kind 0 is for
 * GalleryAdapter's caption rows and kind 3 for TextItemAdapter's typeface rows; 1, 2 and 4 handle
 * Checkable, ColorItemValue and ActionItem rows, and any other value handles CheckableArEffect. b
 * decides whether two items are the same row, a whether that row's contents are unchanged, and f
 * builds a change payload so the adapter can update part of a row instead of rebinding all of it.
 */
package app.gallery2;

import Fl.p_2;

import Ul.l;

import captionsui.ItemData;
import captionsdata.Caption;
import common.Checkable;
import app.dialog.ActionItem;
import app.media2.ColorItemValue;

import com.fenriro.sdk.core.effects.CheckableArEffect;

import java.util.List;

import t4.BaseItemCallback;

public final class GalleryDiffCallback extends BaseItemCallback {

    public final int kind;

    public GalleryDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind compares contents with the item type's own equals.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                return ((ColorItemValue) oldItem).equals((ColorItemValue) newItem);
            case 1:
                return ((Checkable) oldItem).equals((Checkable) newItem);
            case 2:
                return ((ColorItemValue) oldItem).equals((ColorItemValue) newItem);
            case 3:
                return ((ColorItemValue) oldItem).equals((ColorItemValue) newItem);
            case 4:
                ActionItem actionItemOld = (ActionItem) oldItem;
                ActionItem actionItemNew = (ActionItem) newItem;
                return actionItemOld.equals(actionItemNew);
            default:
                return ((CheckableArEffect) oldItem).equals((CheckableArEffect) newItem);
        }
    }

    /**
     * Same-row checks use a stable key rather than full equality, so an edited item keeps its row.
     */
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0: {
                ColorItemValue oldValue = (ColorItemValue) oldItem;
                ColorItemValue newValue = (ColorItemValue) newItem;
                // Two caption rows are the same row when their captions share an id, even if the
                // text or flags differ.
                return ((ItemData) oldValue.data).caption.id.equals(((ItemData) newValue.data).caption.id);
            }
            case 1:
                // The captions list's rows: the same caption id is the same row.
                return ((Caption) ((Checkable) oldItem).getItem()).id.equals(((Caption) ((Checkable) newItem).getItem()).id);
            case 2:
                ColorItemValue oldColor = (ColorItemValue) oldItem;
                ColorItemValue newColor = (ColorItemValue) newItem;
                // For kinds 2 and 3 the whole data value is the key, so any change to the data
                // counts as a different row.
                return l.a(oldColor.data, newColor.data);
            case 3:
                return l.a(((ColorItemValue) oldItem).data, ((ColorItemValue) newItem).data);
            case 4:
                ActionItem actionItemOld = (ActionItem) oldItem;
                ActionItem actionItemNew = (ActionItem) newItem;
                // Action rows match on their title resource alone.
                return actionItemOld.getTitleRes() == actionItemNew.getTitleRes();
            default:
                // An effect row matches only when both the effect name and the effect id agree.
                return l.a(((CheckableArEffect) oldItem).getArEffect().getName(), ((CheckableArEffect) newItem).getArEffect().getName()) && ((CheckableArEffect) oldItem).getArEffect().getId() == ((CheckableArEffect) newItem).getArEffect().getId();
        }
    }

@Override
  public Object f(Object itemOld, Object itemNew) {
    switch (this.kind) {
      case 0: {
        ColorItemValue oldValue = (ColorItemValue) itemOld;
        ColorItemValue newValue = (ColorItemValue) itemNew;
        List list;
        // Index 0 is TRUE only when checked changed and index 1 is TRUE only when the selected
        // flag changed while checked stayed the same, e.g. checked false to true gives [TRUE, FALSE].
        if (oldValue.checked != newValue.checked) {
          list = p_2.k(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
        } else {
          boolean checked = ((ItemData) oldValue.data).selected;
          Boolean[] payload = new Boolean[2];
          payload[0] = Boolean.FALSE;
          payload[1] = Boolean.valueOf(checked != ((ItemData) newValue.data).selected);
          list = p_2.k(payload);
        }
        return list;
      }
      case 1:
        // Kinds 1 to 4 return true only when the checked or enabled flag flips, and null
        // otherwise; TextItemAdapter.m reads a TRUE first payload as this flip.
        return ((Checkable) itemOld).isChecked() == ((Checkable) itemNew).isChecked() ? null : true;
      case 2:
        ColorItemValue oc = (ColorItemValue) itemOld;
        ColorItemValue nc = (ColorItemValue) itemNew;
        return oc.checked == nc.checked ? null : true;
      case 3:
        ColorItemValue oc2 = (ColorItemValue) itemOld;
        return oc2.checked == ((ColorItemValue) itemNew).checked ? null : true;
      case 4:
        ActionItem actionOld = (ActionItem) itemOld;
        ActionItem actionNew = (ActionItem) itemNew;
        return actionOld.isEnabled() == actionNew.isEnabled() ? null : true;
      default:
        // Other kinds defer to the base callback's payload.
        return super.f(itemOld, itemNew);
    }
  }
}
