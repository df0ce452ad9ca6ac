/*
 * Image view that can tint its content with one color and load its image from a URL string through
 * Picasso. The tint is a SRC_ATOP color filter. Loading clears the current drawable first, and the
 * new image arrives later.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class TintImageView extends AppCompatImageView {
    int tintColor = 0;

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;

        // A color of 0 means "no tint" and removes the filter, so fully transparent black can
        // never be used as a tint.
        if (tintColor == 0) {
            clearColorFilter();
        } else {
            setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            invalidate();
        }
    }

    private String photoURL;

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;

        // A null or empty URL is stored but leaves the current image in place. Otherwise the old
        // drawable is removed so it is not shown while the new one loads.
        if (!TextUtils.isEmpty(photoURL)) {
            setImageDrawable(null);
            Picasso.get().load(Uri.parse(photoURL)).into(this);
        }
    }
}
