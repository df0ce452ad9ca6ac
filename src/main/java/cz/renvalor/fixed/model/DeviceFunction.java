/*
 * Holds bindable display state for one device function (caption, description, icon, enabled and
 * selected flags) plus a plain Runnable that sits outside data binding and is set or read through
 * its accessors.
 */
package cz.renvalor.fixed.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

public class DeviceFunction {
  public final ObservableField<String> caption = new ObservableField<>();
  public final ObservableField<String> description = new ObservableField<>();
  public final ObservableField<Drawable> icon = new ObservableField<>();
  /**
   * The raw constructor seeds both flags with false, so they are never null before the first set.
   */
  public final ObservableField<Boolean> isEnabled = new ObservableField(false);
  public final ObservableField<Boolean> isSelected = new ObservableField(false);

  Runnable action;

  public Runnable getAction() {
    return action;
  }

  public void setAction(Runnable action) {
    this.action = action;
  }
}
