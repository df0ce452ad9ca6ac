/*
 * Wraps one item for a list row, and each subclass names the layout used to draw it.
 */
package cz.renvalor.fixed.viewmodels.baselistview;

public abstract class BaseListItemModel<T> {
    private T item;
    public BaseListItemModel(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public abstract int getCellResourceId();
}
