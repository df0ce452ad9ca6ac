/*
 * A flat observable list in which header rows mark where each section starts. New items are placed
 * by finding the section's header by id and inserting just before the next header, or at the end
 * of the list.
 */
package cz.renvalor.fixed.viewmodels.baselistview;

import cz.renvalor.fixed.utils.ExtendedObservableArrayList;

public class SectionedDataSource extends ExtendedObservableArrayList<BaseListItemModel> {

    public boolean containsSection(int sectionId) {
        return this.stream().anyMatch(item -> item instanceof HeaderListItemModel && ((HeaderListItemModel)item).getSectionId() == sectionId);
    }

    public void appendSection(int sectionId, String name) {
        this.add(new HeaderListItemModel(sectionId, name));
    }

    public void appendSection(HeaderListItemModel section) {
        this.add(section);
    }

    public void appendItemToSection(BaseListItemModel viewModel, int sectionId) {
        // If several headers share the id, the first one is used.
        BaseListItemModel headerItem = this.stream()
                .filter(item -> item instanceof HeaderListItemModel && ((HeaderListItemModel)item).getSectionId() == sectionId)
                .findFirst().orElse(null);

        // For a section id with no header, `headerItem` is null and the item is silently not
        // added.
        appendItemTo(viewModel, headerItem);
    }

    public int getPlainItemsCount() {
        // Counts only non-header rows.
        return (int)this.stream().filter(item -> !(item instanceof HeaderListItemModel)).count();
    }

    private void appendItemTo(BaseListItemModel viewModel, BaseListItemModel headerElement) {
        if (headerElement != null) {
            int insertIndex = this.indexOf(headerElement) + 1;

            // Stays at the list size when no later header exists. E.g. in [H1, a, H2, b],
            // appending x to section 1 scans from index 1, finds H2 at 2, and gives [H1, a, x, H2,
            // b].
            int nextIndex = this.size();
            for(int nextItemIndex = insertIndex; nextItemIndex < this.size(); ++nextItemIndex) {
                if (this.get(nextItemIndex) instanceof HeaderListItemModel) {
                    nextIndex = nextItemIndex;
                    break;
                }
            }

            this.add(nextIndex, viewModel);
        }
    }
}
