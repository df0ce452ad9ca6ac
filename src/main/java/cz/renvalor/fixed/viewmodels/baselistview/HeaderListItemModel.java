/*
 * A section header row whose wrapped item is the title. `sectionId` is what SectionedDataSource
 * looks headers up by, and the row always uses the section-header layout.
 */
package cz.renvalor.fixed.viewmodels.baselistview;

import cz.renvalor.fixed.R;

public class HeaderListItemModel extends BaseListItemModel<String> {
    private int sectionId;

    public HeaderListItemModel(int sectionId, String item) {
        super(item);
        this.sectionId = sectionId;
    }

    public int getSectionId() {
        return this.sectionId;
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_group_section_header;
    }
}
