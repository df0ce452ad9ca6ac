/*
 * Turns a share record into a list row. Its title, subtitle and icon are all worked out from the
 * wrapped share on every call. The title is an email, the subtitle the date range, and the icon
 * depends on the share type.
 */
package cz.renvalor.fixed.model.lists;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.utils.DateFormatter;
import cz.renvalor.fixed.utils.DateUtils;
import cz.renvalor.fixed.viewmodels.baselistview.BaseListItemModel;

import io.swagger.client.model.Share;

public class SharingListItemModel extends BaseListItemModel<Share> {

    public SharingListItemModel(Share item) {
        super(item);
    }

    public String getTitle() {
        // FORME shows the shareFrom email; every other type shows the shareTo email.
        switch (this.getItem().getType()) {
            case FORME:
                return this.getItem().getShareFrom().getEmail();
            default:
                return this.getItem().getShareTo().getEmail();
        }
    }

    public String getSubtitle() {
        String start = this.getItem().getStart();
        String end = this.getItem().getEnd();

        // Both ISO strings must be non-empty. If either is null or empty, the subtitle is null
        // rather than half a range.
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            return String.format(
                    "%s - %s",
                    DateFormatter.formatShort(DateUtils.fromIsoString(start)),
                    DateFormatter.formatShort(DateUtils.fromIsoString(end))
            );
        }

        return null;
    }

    public Drawable getSharingImageDrawable() {
        // Uses the same split as the title: FORME gets ic_share_in, and every other type gets
        // ic_share_from.
        switch (this.getItem().getType()) {
            case FORME:
                return FixedApplication.getInstance().getDrawable(R.drawable.ic_share_in);
            default:
                return FixedApplication.getInstance().getDrawable(R.drawable.ic_share_from);
        }
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_sharing;
    }

}
