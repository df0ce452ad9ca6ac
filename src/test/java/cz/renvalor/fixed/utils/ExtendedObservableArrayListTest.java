/*
 * Checks that replaceAll drops the old content and takes on the given list, including an empty
 * one.
 */
package cz.renvalor.fixed.utils;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ExtendedObservableArrayListTest {

    @Test
    public void replaceAllSwapsTheContent() {
        ExtendedObservableArrayList<String> list = new ExtendedObservableArrayList<>();
        list.add("old");
        list.replaceAll(List.of("a", "b"));
        assertEquals(List.of("a", "b"), list);
        list.replaceAll(List.of());
        assertEquals(0, list.size());
    }
}
