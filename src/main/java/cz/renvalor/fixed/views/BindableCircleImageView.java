/*
 * A circular image view whose border color and photo URL are exposed as getter and setter pairs;
 * setting a URL clears the current image and loads the new one with Picasso.
 */
package cz.renvalor.fixed.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class BindableCircleImageView extends CircleImageView {

  private int customBorderColor;
  private String photoURL;

  public BindableCircleImageView(Context context) {
    super(context);
  }

  public BindableCircleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BindableCircleImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public int getCustomBorderColor() {
    return this.customBorderColor;
  }

  public void setCustomBorderColor(int color) {
    this.customBorderColor = color;
    // The field only feeds the getter; the drawn border comes from setBorderColor.
    this.setBorderColor(color);
  }

  public String getPhotoURL() { return this.photoURL; }

  public void setPhotoURL(String photoURL) {
    this.photoURL = photoURL;
    // Cleared first, so a null or empty URL leaves the view blank instead of showing the previous
    // photo.
    this.setImageDrawable(null);
    if (!TextUtils.isEmpty(photoURL)) {
      Picasso.get().load(Uri.parse(photoURL)).into(this);
    }
  }
}
