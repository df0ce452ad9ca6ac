/*
 * Bindable caption/value row with an optional action and colors for the value. By default the
 * value uses the primary text color on a transparent background.
 */
package cz.renvalor.fixed.model;

import android.graphics.Color;

import androidx.databinding.ObservableField;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public class DeviceStatusModel
{
    public final ObservableField<String> caption = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<Runnable> action = new ObservableField<>();
    /**
     * The color is read from the application each time an instance is created.
     */
    public final ObservableField<Integer> valueForegroundColor = new ObservableField<>(FixedApplication.getInstance().getColor(R.color.primaryTextColor));
    public final ObservableField<Integer> valueBackgroundColor = new ObservableField<>(Color.TRANSPARENT);

    public DeviceStatusModel() { }

    /**
     * Sets only the caption and value; the action stays null and the colors keep their defaults.
     */
    public DeviceStatusModel(String caption, String value)
    {
        this.caption.set(caption);
        this.value.set(value);
    }
}
