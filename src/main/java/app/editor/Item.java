package app.editor;

import android.net.Uri;
import android.os.ParcelUuid;

/**
 * Two items are equal only when both id and uri are equal. The hash uses the same two fields, so
 * it stays consistent with equals.
 */
public final class Item {
    public final ParcelUuid id; // Поле для хранения идентификатора
    public final Uri uri; // Поле для хранения URI

    // Конструктор класса, принимающий id и uri
    public Item(ParcelUuid id, Uri uri) {
        Ul.l.f(id, "id"); // Проверка id на null
        Ul.l.f(uri, "uri"); // Проверка uri на null
        this.id = id;
        this.uri = uri;
    }

    // Переопределенный метод equals для сравнения объектов Item
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) { // Проверка на одинаковость ссылок
            return true;
        }
        if (!(obj instanceof Item)) { // Проверка на принадлежность одному классу
            return false;
        }
        Item item = (Item) obj;
        if (!Ul.l.a(this.id, item.id)) { // Сравнение id
            return false;
        }
        return Ul.l.a(this.uri, item.uri); // Сравнение uri
    }

    // Переопределенный метод hashCode для генерации хэш-кода
    @Override
    public final int hashCode() {
        // hash = uri.hashCode() + 31 * id.hashCode(). Swapping the field roles would change every
        // hash but would not break equals.
        return this.uri.hashCode() + (this.id.hashCode() * 31); // Вычисление хэш-кода
    }

    // Переопределенный метод toString для строкового представления объекта
    @Override
    public final String toString() {
        return "Item(id=" + this.id + ", uri=" + this.uri + ")"; // Генерация строки
    }
}
