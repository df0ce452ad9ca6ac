/*
 * Bindable display state for one device function (caption, description, icon, enabled and selected
 * flags) together with a non-observable Runnable that is stored and returned by its accessors.
 */
package cz.renvalor.fixed.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

public class DeviceFunctionModel {
  public final ObservableField<String> caption = new ObservableField<>();
  public final ObservableField<String> description = new ObservableField<>();
  public final ObservableField<Drawable> icon = new ObservableField<>();
  /**
   * Both flags start as false rather than null, so bindings can read them before anything sets
   * them.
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
