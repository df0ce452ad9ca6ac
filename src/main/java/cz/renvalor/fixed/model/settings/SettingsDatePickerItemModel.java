/*
 * Settings row that shows a date, a time or both, and edits it with platform picker dialogs. The
 * Date lives in a caller-owned ObservableField, and a change callback keeps formattedValue in step
 * with it, whoever sets it. A row click opens the date dialog, the time dialog, or the date dialog
 * followed by the time dialog, depending on the mode. The chosen value is written back to the
 * field, and then the optional onDone runs.
 */
package cz.renvalor.fixed.model.settings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.text.format.DateUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

public class SettingsDatePickerItemModel extends SettingsItemModelBase {

    public final ObservableField<Date> dateValue;
    public final ObservableField<String> formattedValue = new ObservableField<>();
    public ObservableBoolean isEditable;

    /**
     * The latest date the date dialog allows; null adds no limit. Only the seven-argument
     * constructor sets it.
     */
    private Date maxDate;
    private DatePickerMode mode;
    /**
     * Runs after each value the dialogs write. It stays null for the first two constructors, so
     * nothing extra runs for those rows.
     */
    private Runnable onDone;

    public SettingsDatePickerItemModel(String title, int sectionId, ObservableField<Date> dateModel, ObservableBoolean isEditable, ObservableBoolean visibilityModel) {
        super(title, sectionId, visibilityModel);
        this.dateValue = dateModel;
        this.isEditable = isEditable;
        this.mode = DatePickerMode.DATE;
        this.maxDate = null;

        // Formats the starting value now, because the callback below fires only on later changes.
        this.handleDateValueChanged();
        // The callback is registered on the caller's field and is never removed, so the field
        // keeps this row reachable for as long as the field lives.
        dateModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SettingsDatePickerItemModel.this.handleDateValueChanged();
            }
        });
    }

    public SettingsDatePickerItemModel(String title, int sectionId, ObservableField<Date> dateModel, ObservableBoolean isEditable, DatePickerMode mode, Date maxDate, ObservableBoolean visibilityModel) {
        super(title, sectionId, visibilityModel);
        this.dateValue = dateModel;
        this.isEditable = isEditable;
        this.mode = mode;
        this.maxDate = maxDate;

        this.handleDateValueChanged();
        dateModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SettingsDatePickerItemModel.this.handleDateValueChanged();
            }
        });
    }

    /**
     * This is the only constructor that takes onDone. It leaves the row always editable and gives
     * it no visibility model.
     */
    public SettingsDatePickerItemModel(String title, int sectionId, ObservableField<Date> dateModel, DatePickerMode mode, Runnable onDone) {
        super(title, sectionId);
        this.dateValue = dateModel;
        this.isEditable = new ObservableBoolean(true);
        this.mode = mode;
        this.maxDate = null;
        this.onDone = onDone;

        this.handleDateValueChanged();
        dateModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                SettingsDatePickerItemModel.this.handleDateValueChanged();
            }
        });
    }

    public void onRowClick() {
        switch (this.mode) {
            case DATE:
            case DATE_AND_TIME:
                this.showDatePicker();
                break;
            case TIME:
                // With no value yet, the time dialog opens at the current time.
                Date time = Optional.ofNullable(this.dateValue.get()).orElse(new Date());
                this.showTimePicker(time);
                break;
        }
    }

    private void showDatePicker() {
        Calendar dateCheckCalendar = Calendar.getInstance();
        // The dialog opens on the stored date, or on today when the value is null.
        dateCheckCalendar.setTime(Optional.ofNullable(this.dateValue.get()).orElse(new Date()));

        DatePickerDialog dialog = new DatePickerDialog(
                MainActivity.getInstance(),
                R.style.AlertDialogTheme,
                (datePicker, year, month, dayOfMonth) -> {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance starts at the current moment, and only year, month and
                    // day are replaced. So a DATE value keeps the current time of day, down to the
                    // milliseconds.
                    calendar.set(year, month, dayOfMonth);

                    // DATE_AND_TIME stores nothing yet: the chosen day is handed to the time
                    // dialog and saved only when that dialog returns a time.
                    if (this.mode == DatePickerMode.DATE_AND_TIME) {
                        this.showTimePicker(calendar.getTime());
                    } else {
                        this.dateValue.set(calendar.getTime());
                        if (this.onDone != null) {
                            this.onDone.run();
                        }
                    }
                },
                dateCheckCalendar.get(Calendar.YEAR),
                dateCheckCalendar.get(Calendar.MONTH),
                dateCheckCalendar.get(Calendar.DAY_OF_MONTH)
        );

        if (this.maxDate != null) {
            dialog.getDatePicker().setMaxDate(this.maxDate.getTime());
        }

        dialog.show();
    }

    private void showTimePicker(Date date) {
        Calendar timeCheckCalendar = Calendar.getInstance();
        timeCheckCalendar.setTime(date);

        // The final true opens the time dialog in 24-hour mode.
        TimePickerDialog dialog = new TimePickerDialog(
                MainActivity.getInstance(),
                R.style.TimePickerDialogStyle,
                (timePicker, hourOfDay, minute) -> {
                    Calendar calendar = Calendar.getInstance();
                    // Starts from the date passed in, so in DATE_AND_TIME mode the picked day is
                    // kept and only the hour and minute change. Seconds and milliseconds carry
                    // over from that date.
                    calendar.setTime(date);
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    calendar.set(Calendar.MINUTE, minute);
                    this.dateValue.set(calendar.getTime());
                    if (this.onDone != null) {
                        this.onDone.run();
                    }
                },
                timeCheckCalendar.get(Calendar.HOUR_OF_DAY),
                timeCheckCalendar.get(Calendar.MINUTE),
                true
        );

        dialog.show();
    }

    private void handleDateValueChanged() {
        // A null value clears the shown text instead of formatting it.
        if (this.dateValue.get() != null) {
            this.formattedValue.set(this.getFormattedValue(this.dateValue.get()));
        } else {
            this.formattedValue.set(null);
        }
    }

    /**
     * Formats dateValue's current Date in the device locale with android.text.format.DateUtils.
     * DATE shows the day with the year, TIME shows the time, and DATE_AND_TIME shows both.
     */
    private String getFormattedValue(Date value) {
        switch (this.mode) {
            case DATE:
                return DateUtils.formatDateTime(MainActivity.getInstance(), this.dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
            case TIME:
                return DateUtils.formatDateTime(MainActivity.getInstance(), this.dateValue.get().getTime(), DateUtils.FORMAT_SHOW_TIME);
            case DATE_AND_TIME:
                return DateUtils.formatDateTime(MainActivity.getInstance(), this.dateValue.get().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        }
        return null;
    }

    /**
     * Chooses both which dialogs onRowClick opens and how formattedValue is formatted.
     */
    public enum DatePickerMode {
        DATE,
        TIME,
        DATE_AND_TIME
    }

    @Override
    public int getCellResourceId() {
        return R.layout.cell_settings_datepicker;
    }

}
