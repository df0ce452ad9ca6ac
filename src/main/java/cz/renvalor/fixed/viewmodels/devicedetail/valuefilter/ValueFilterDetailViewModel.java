/*
 * Edits a single NewLimit handed in by the caller through a settings form. The form has a numeric
 * text field bound to value and a direction picker bound to limitType. On Save, the text is parsed
 * with the default locale and the value and type are written into the limit. The limit is then
 * sent through ValuesLimitRefreshTask.createLimit. When that completes, onSaved runs and the
 * screen is popped. The limit is mutated in place, so the caller's object holds the entered
 * values.
 */
package cz.renvalor.fixed.viewmodels.devicedetail.valuefilter;

import android.text.InputType;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.extensions.LimitTypeEnumExtension;
import cz.renvalor.fixed.model.settings.SettingPickerItem;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.model.settings.SettingsEditTextItemModel;
import cz.renvalor.fixed.model.settings.SettingsFooterItemModel;
import cz.renvalor.fixed.model.settings.SettingsHeaderItemModel;
import cz.renvalor.fixed.model.settings.SettingsPickerItemModel;
import cz.renvalor.fixed.tasks.ValuesLimitRefreshTask;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.viewmodels.base.SettingsViewModelBase;

import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.LimitTypeEnum;
import io.swagger.client.model.NewLimit;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import mvvm.ViewModelBase;

public class ValueFilterDetailViewModel extends SettingsViewModelBase {

    public final ObservableField<String> value = new ObservableField<>(null);
    /**
     * Defaults to UP; the picker built in createSections offers DOWN, then UP.
     */
    public final ObservableField<SettingPickerItem> limitType = new ObservableField<>(LimitTypeEnumExtension.getPickerItem(LimitTypeEnum.UP));

    private NewLimit limit;
    private Runnable onSaved;

    /**
     * typeTitle becomes the screen title. onSaved runs inside the create callback, before the
     * screen is popped.
     */
    public ValueFilterDetailViewModel(ViewModelBase parent, NewLimit limit, String typeTitle, Runnable onSaved) {
        super(parent);
        this.limit = limit;
        this.title.set(typeTitle);
        this.onSaved = onSaved;
        createSections();
    }

    private void createSections() {
        ArrayList<SettingPickerItem> limitPickerValues = new ArrayList<>();
        limitPickerValues.add(LimitTypeEnumExtension.getPickerItem(LimitTypeEnum.DOWN));
        limitPickerValues.add(LimitTypeEnumExtension.getPickerItem(LimitTypeEnum.UP));

        ArrayList limitItems = new ArrayList<>();
        limitItems.add(new SettingsHeaderItemModel(localize(R.string.device_limit_header)));
        // The unit comes from the limit's event type. TYPE_CLASS_NUMBER without the decimal or
        // signed flags asks for a digits-only keyboard.
        limitItems.add(new SettingsEditTextItemModel(localize(R.string.device_limit_value), 0, value, getUnit(limit.getEventType()), new ObservableBoolean(true), InputType.TYPE_CLASS_NUMBER, null));
        limitItems.add(new SettingsPickerItemModel(localize(R.string.device_limit_direction), limitPickerValues, limitType));
        limitItems.add(new SettingsFooterItemModel(localize(R.string.device_limit_footer)));

        // An empty header opens a separate section, so the Save button sits apart from the fields.
        limitItems.add(new SettingsHeaderItemModel(""));
        limitItems.add(new SettingsButtonItemModel(null, localize(R.string.general_save), this::saveAction));

        createAndAddSections(limitItems);
    }

    @Nullable
    private Number validateValue() {
        if (this.value.get() == null)
            return null;

        try {
            // NumberFormat parses the longest valid prefix in the default locale. For example,
            // "12,5" gives 12.5 under a comma-decimal locale, and "12abc" gives 12. An empty or
            // non-numeric string throws ParseException, which returns null and triggers the
            // validation alert.
            return NumberFormat.getInstance(Locale.getDefault()).parse(this.value.get());
        } catch (ParseException ex) {
            return null;
        }
    }

    private void saveAction() {
        Number value = validateValue();
        if (value == null) {
            AlertUtils.showSimpleAlert(getContext(), localize(R.string.general_error), localize(R.string.device_limit_value_validation));
            return;
        }
        // BigDecimal.valueOf goes through Double.toString, so 12.5 stays 12.5, and a parsed Long
        // 20 becomes 20.0.
        limit.setValue(BigDecimal.valueOf(value.doubleValue()));
        // The selected picker item's id is converted back to LimitTypeEnum.
        limit.setType(LimitTypeEnum.fromValue(limitType.get().getId()));

        // The busy flag is cleared only inside the completion callback.
        isBusy.set(true);
        ValuesLimitRefreshTask.getInstance().createLimit(limit,() -> {
            isBusy.set(false);
            hideKeyboard();
            onSaved.run();
            getPresenter().pop();
        });
    }

    /**
     * Humidity and battery share "%". Any other event type returns null, meaning the field shows
     * no unit.
     */
    private String getUnit(EvenTypeEnum eventType) {
        switch (eventType) {
            case HUMIDITYCHANGED:
            case BATTERYCHANGE:
                return "%";
            case TEMPERATURECHANGED :
                return "°C";
            default:
                return null;
        }
    }
}
