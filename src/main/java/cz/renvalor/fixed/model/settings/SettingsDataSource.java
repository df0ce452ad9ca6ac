/*
 * Holds a settings screen as one flat observable list in which each section is a header item, its
 * rows and an optional footer item. Sections are found by scanning: a header is matched by title
 * text or section id. A section ends at the next header, a footer, or the end of the list.
 * calculateItemPositions then marks the first and last rows of each section.
 */
package cz.renvalor.fixed.model.settings;

import cz.renvalor.fixed.utils.ExtendedObservableArrayList;

import java.util.ArrayList;

public class SettingsDataSource extends ExtendedObservableArrayList<SettingsItemModelBase> {

    public void appendItemToSection(SettingsItemModelBase item, String sectionTitle) {
        // Any item whose title equals sectionTitle can match, not only headers, and the first
        // match wins. No match leaves the list unchanged.
        SettingsItemModelBase sectionHeader = this.stream()
                .filter(i -> sectionTitle.equals(i.title.get()))
                .findFirst()
                .orElse(null);

        this.appendItemTo(item, sectionHeader);
    }

    public void appendItemToSection(SettingsItemModelBase item, int sectionId) {
        SettingsItemModelBase sectionHeader = this.stream()
                .filter(i -> {
                    if (i instanceof SettingsHeaderItemModel) {
                        int headerSectionId = ((SettingsHeaderItemModel) i).getSectionId();
                        return headerSectionId == sectionId;
                    }
                    return false;
                }).findFirst().orElse(null);

        this.appendItemTo(item, sectionHeader);
    }

    public void removeSection(String sectionTitle) {
        SettingsItemModelBase sectionHeader = this.stream()
                .filter(i -> sectionTitle.equals(i.title.get()))
                .findFirst()
                .orElse(null);

        this.removeSectionForHeader(sectionHeader);
    }

    public void removeSection(int sectionId) {
        SettingsItemModelBase sectionHeader = this.stream()
                .filter(i -> {
                    if (i instanceof SettingsHeaderItemModel) {
                        int headerSectionId = ((SettingsHeaderItemModel) i).getSectionId();
                        return headerSectionId == sectionId;
                    }
                    return false;
                }).findFirst().orElse(null);

        this.removeSectionForHeader(sectionHeader);
    }

    public void removeItem(SettingsItemModelBase item) {
        int itemIndex = this.indexOf(item);
        if (itemIndex >= 0) {
            // A row that is alone in its section takes its header, and any following footer, with
            // it. removeRange's end is exclusive, so with the header at 3, the row at 4 and the
            // footer at 5, the call removes positions 3 to 5 and leaves no empty section.
            if (this.isTheOnlyItemInSection(item)) {
                if (this.get(itemIndex + 1) instanceof SettingsFooterItemModel) {
                    this.removeRange(itemIndex - 1, itemIndex + 2);
                } else {
                    this.removeRange(itemIndex - 1, itemIndex + 1);
                }
            } else {
                this.remove(itemIndex);
            }
        }
    }

    public int getSectionsCount() {
        return (int)this.stream().filter(i -> i instanceof SettingsHeaderItemModel).count();
    }

    public boolean containsSection(int sectionId) {
        return this.stream().anyMatch(i -> {
            if (i instanceof SettingsHeaderItemModel) {
                int headerSectionId = ((SettingsHeaderItemModel) i).getSectionId();
                return sectionId == headerSectionId;
            }
            return false;
        });
    }

    /**
     * Returns the header's list position, not its ordinal among sections; returns -1 when no
     * header has the id.
     */
    public int getIndexOfSection(int sectionId) {
        SettingsItemModelBase sectionHeader = this.stream()
                .filter(i -> {
                    if (i instanceof SettingsHeaderItemModel) {
                        int headerSectionId = ((SettingsHeaderItemModel) i).getSectionId();
                        return sectionId == headerSectionId;
                    }
                    return false;
                }).findFirst().orElse(null);

        if (sectionHeader != null) {
            return this.indexOf(sectionHeader);
        }
        return -1;
    }

    public void insertSectionAtSectionIndex(ArrayList<SettingsItemModelBase> section, int sectionIndex) {
        // Any index equal to or greater than the section count appends the new section at the end.
        if (sectionIndex >= this.getSectionsCount()) {
            this.addAll(this.size(), section);
        } else {
            int currentSectionIndex = 0;
            // Counts the headers before position i. When the count first reaches sectionIndex + 1,
            // the header at i - 1 opens the target section, and the new items go in front of it.
            // With headers at 0 and 3 and sectionIndex 1, the count becomes 2 at i = 4, so the
            // items are inserted at 3.
            for (int i = 0; i < this.size(); i++) {
                if (currentSectionIndex == sectionIndex + 1) {
                    this.addAll(this.indexOf(this.get(i - 1)), section);
                    return;
                }
                if (this.get(i) instanceof SettingsHeaderItemModel) {
                    currentSectionIndex += 1;
                }
            }
            // Handles the case where the target header was the last element, so the loop never
            // reached the position after it; the items go just before that header.
            if (currentSectionIndex == sectionIndex + 1) {
                this.addAll(this.size() - 1, section);
            }
        }
    }

    /**
     * Marks the row after each header as first, and marks a footer, the item before a header and
     * the final item as last. Flags are only ever set to true here; none are reset.
     */
    public void calculateItemPositions() {
        for (int i = 0; i < this.size(); i++) {
            SettingsItemModelBase item = this.get(i);
            SettingsItemModelBase nextItem = i+1 < this.size() ? this.get(i+1) : null;

            if (item instanceof SettingsHeaderItemModel && nextItem != null) {
                nextItem.isFirst.set(true);
            }
            if (item instanceof SettingsFooterItemModel) {
                item.isLast.set(true);
            }
            if (nextItem instanceof SettingsHeaderItemModel) {
                item.isLast.set(true);
            }
            if (nextItem == null) {
                item.isLast.set(true);
            }
        }
    }

    /**
     * Puts the item after the section's last row. The scan stops at the next header or a footer,
     * so the item goes before the footer, or at the end of the list for the last section. With the
     * header at 0, rows at 1 and 2 and the footer at 3, it inserts at 3. A null header adds
     * nothing.
     */
    private void appendItemTo(SettingsItemModelBase item, SettingsItemModelBase header) {
        if (header != null) {
            int headerPosition = this.indexOf(header);
            int insertPosition = this.size();

            for (int i = headerPosition + 1; i < this.size(); i++) {
                if (this.get(i) instanceof SettingsHeaderItemModel) {
                    insertPosition = i;
                    break;
                }

                if (this.get(i) instanceof SettingsFooterItemModel) {
                    insertPosition = i;
                    break;
                }
            }

            this.add(insertPosition, item);
        }
    }

    /**
     * Removes from the header up to the next header, or up to and including a footer if one comes
     * first. With the header at 2, rows at 3 and 4 and the footer at 5, removeRange(2, 6) drops
     * four items.
     */
    private void removeSectionForHeader(SettingsItemModelBase header) {
        if (header != null) {
            int itemIndex = this.indexOf(header);
            int lastIndex = this.size();

            for (int i = itemIndex + 1; i < this.size(); i++) {
                if (this.get(i) instanceof SettingsHeaderItemModel) {
                    lastIndex = i;
                    break;
                }

                if (this.get(i) instanceof SettingsFooterItemModel) {
                    lastIndex = i + 1;
                    break;
                }
            }

            this.removeRange(itemIndex, lastIndex);
        }
    }

    /**
     * Returns true only when the item sits directly after a header and directly before a header or
     * a footer. An item at the end of the list never counts, so removeItem removes just that item
     * and leaves its header.
     */
    private boolean isTheOnlyItemInSection(SettingsItemModelBase item) {
        int itemIndex = this.indexOf(item);
        if (itemIndex > 0) {
            if (this.get(itemIndex - 1) instanceof SettingsHeaderItemModel) {
                if (itemIndex + 1 < this.size()) {
                    if (this.get(itemIndex + 1) instanceof SettingsHeaderItemModel || this.get(itemIndex + 1) instanceof SettingsFooterItemModel) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
