/*
 * A plain image view with a photoURL property; setting it cancels any load in progress, clears the
 * image, and starts a Picasso load for a non-empty URL.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class BindableImageView extends androidx.appcompat.widget.AppCompatImageView {

  private String photoURL;

  public BindableImageView(Context context) {
    super(context);
  }

  public BindableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BindableImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public String getPhotoURL() {
    return this.photoURL;
  }

  public void setPhotoURL(String photoURL) {
    this.photoURL = photoURL;
    // Cancels a load still in flight for this view, so an older request cannot finish later and
    // replace the new photo.
    Picasso.get().cancelRequest(this);
    this.setImageDrawable(null);
    if (!TextUtils.isEmpty(photoURL)) {
      Picasso.get().load(Uri.parse(photoURL)).into(this);
    }
  }
}
