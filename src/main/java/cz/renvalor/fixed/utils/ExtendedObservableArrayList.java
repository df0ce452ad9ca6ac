package cz.renvalor.fixed.utils;

import androidx.databinding.ObservableArrayList;

import java.util.Collection;

/**
 * An observable list whose whole content can be replaced in one call.
 */
public class ExtendedObservableArrayList<T> extends ObservableArrayList<T> {

    /**
     * Clears the list and adds the items in their order; an empty collection just clears it.
     */
    public void replaceAll(Collection<? extends T> items) {
        clear();
        addAll(items);
    }
}
