/*
 * A snapshot of the editor screen in final fields: editable items, thumbnails, video records, the
 * selected index and whether the carousel scrolls smoothly. New states come from copy, which takes
 * each field from an existing state or from its arguments according to mask bits. equals and
 * hashCode both use all five fields.
 */
package app.editor;

import java.util.ArrayList;
import java.util.List;

public final class UiState {
    public final List<Item> editableItems;
    public final List thumbs;
    public final List videoRecords;
    public final int selectedIndex;
    public final boolean smoothCarouselScroll;

    public UiState(List editableItems, List thumbs, List videoRecords, int selectedIndex, boolean smoothCarouselScroll) {
        Ul.l.f(editableItems, "editableItems");
        Ul.l.f(thumbs, "thumbs");
        Ul.l.f(videoRecords, "videoRecords");
        this.editableItems = editableItems; // Инициализация списка редактируемых элементов
        this.thumbs = thumbs; // Инициализация списка миниатюр
        this.videoRecords = videoRecords; // Инициализация списка видеозаписей
        this.selectedIndex = selectedIndex; // Инициализация индекса выбранного элемента
        this.smoothCarouselScroll = smoothCarouselScroll; // Инициализация флага плавной прокрутки карусели
    }

    // Конструктор с параметрами по умолчанию
    public UiState(ArrayList editableItems, ArrayList thumbs, List videoRecords, int i10) {
        // Each set bit replaces an argument with Fl.w_2.a: bit 1 for editableItems, bit 2 for
        // thumbs and bit 4 for videoRecords. selectedIndex starts at -1 and smooth scrolling is
        // off. Example: mask 3 keeps only the videoRecords argument.
        this((i10 & 1) != 0 ? Fl.w_2.a : editableItems,
                (i10 & 2) != 0 ? Fl.w_2.a : thumbs,
                (i10 & 4) != 0 ? Fl.w_2.a : videoRecords,
                -1,
                false);
    }

    // Копия состояния; биты маски выбирают поля, которые берутся из исходного состояния
    public static UiState copy(UiState state, ArrayList editableItems, ArrayList thumbs, int selectedIndex,
            boolean smoothCarouselScroll, int mask) {
        // Example: mask 9 keeps the old editableItems and selectedIndex and takes the thumbs
        // argument. videoRecords always comes from state, and smoothCarouselScroll always comes
        // from the argument.
        List newEditableItems = (mask & 1) != 0 ? state.editableItems : editableItems;
        List newThumbs = (mask & 2) != 0 ? state.thumbs : thumbs;
        List videoRecords = state.videoRecords;
        int newSelectedIndex = (mask & 8) != 0 ? state.selectedIndex : selectedIndex;
        state.getClass();
        Ul.l.f(newEditableItems, "editableItems");
        Ul.l.f(newThumbs, "thumbs");
        Ul.l.f(videoRecords, "videoRecords");
        return new UiState(newEditableItems, newThumbs, videoRecords, newSelectedIndex, smoothCarouselScroll);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the other object must be a UiState
        // whose five fields all match.
        if (this != obj) {
            if (obj instanceof UiState) {
                UiState uiState = (UiState) obj;
                if (!Ul.l.a(this.editableItems, uiState.editableItems)
                        || !Ul.l.a(this.thumbs, uiState.thumbs)
                        || !Ul.l.a(this.videoRecords, uiState.videoRecords)
                        || this.selectedIndex != uiState.selectedIndex
                        || this.smoothCarouselScroll != uiState.smoothCarouselScroll) {
                    return false;
                }
            } else
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes in the same five fields that equals compares, using multiplier 31 through ia.d_2.d
        // and r_2.c.
        return Boolean.hashCode(this.smoothCarouselScroll) + ia.d_2.d(this.selectedIndex,
                androidx.fragment.app.r_2.c(androidx.fragment.app.r_2.c(this.editableItems.hashCode() * 31, 31, this.thumbs),
                        31, this.videoRecords), 31);
    }


    @Override
    public String toString() {

        String selectedIndex = "UiState(editableItems=" + this.editableItems + ", thumbs=" + this.thumbs +
                ", videoRecords=" + this.videoRecords + ", selectedIndex=" + this.selectedIndex;

        String smoothcar = ia.d_2.s(new StringBuilder(selectedIndex).append(", smoothCarouselScroll="),
                this.smoothCarouselScroll, ")");
        return smoothcar;
    }
}
