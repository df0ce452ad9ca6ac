package cz.renvalor.fixed.model;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.tasks.NightModeRefreshTask;
import cz.renvalor.fixed.utils.DateUtils;

import io.swagger.client.model.NightMode;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Night mode singleton. The server model stores from and to as seconds after midnight, while
 * nightModeFrom and nightModeTo hold them as today's times.
 */
public class NightModeModel
{
    private static NightModeModel instance = new NightModeModel();

    public static NightModeModel getInstance()
    {
        return instance;
    }

    public final ObservableField<NightMode> nightMode = new ObservableField<>();

    public final ObservableField<Boolean> nightModeEnabled = new ObservableField<>(false);
    public final ObservableField<Date> nightModeFrom = new ObservableField<>();
    public final ObservableField<Date> nightModeTo = new ObservableField<>();

    private NightModeModel()
    {
        NightMode cachedNightMode = CacheManager.getInstance().load("NIGHT_MODE", NightMode.class);

        if (cachedNightMode != null)
        {
            // Set before the listeners below are added; they are notified at the end of the
            // constructor, so the cached value fills nightModeFrom and nightModeTo.
            nightMode.set(cachedNightMode);
        }

        nightMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                if (nightMode.get() != null && nightMode.get().getFrom() != null && nightMode.get().getTo() != null)
                {
                    // Compute correct date based on diff from 00:00
                    nightModeFrom.set(convertDiffToDate(nightMode.get().getFrom().intValue()));
                    nightModeTo.set(convertDiffToDate(nightMode.get().getTo().intValue()));

                    // Setting enabled triggers trySaveNightModeData through its listener, so it is
                    // only set when it differs.
                    if (nightModeEnabled.get() != nightMode.get().isAllow())
                        nightModeEnabled.set(nightMode.get().isAllow());
                }
            }
        });

        nightModeEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // When enabled field changes, just post update
                trySaveNightModeData();
            }
        });

        if (nightMode.get() != null)
            nightMode.notifyChange();
    }

    /**
     * Saves only the server model, not the edited fields.
     */
    public void saveToCache()
    {
        CacheManager.getInstance().save("NIGHT_MODE", nightMode.get());
    }

    /**
     * Posts only when enabled, from or to differ from the model. Times become seconds after
     * the start of from's day, rounded; for example, 22:30 becomes 81000.
     */
    public void trySaveNightModeData()
    {
        if (nightMode.get() != null && nightModeFrom.get() != null && nightModeTo.get() != null)
        {
            // Convert date to diff
            Date startOfDay = DateUtils.getStartOfDay(nightModeFrom.get());
            long from = Math.round((nightModeFrom.get().getTime() - startOfDay.getTime()) / 1000.0);
            long to = Math.round((nightModeTo.get().getTime() - startOfDay.getTime()) / 1000.0);

            if (nightModeEnabled.get() != nightMode.get().isAllow() || from != nightMode.get().getFrom().longValue() || to != nightMode.get().getTo().longValue())
            {
                NightMode mode = new NightMode();
                mode.setAllow(nightModeEnabled.get());
                mode.setFrom(new BigDecimal(from));
                mode.setTo(new BigDecimal(to));

                NightModeRefreshTask.getInstance().update(mode);
            }
        }
    }

    /**
     * For example, 81045 becomes 22:30:00 today. Values of 86400 or more roll into tomorrow.
     */
    private Date convertDiffToDate(int diff)
    {
        // Seconds since start of day, truncated to the minute
        Calendar date = Calendar.getInstance();
        date.setTime(DateUtils.getStartOfDay(new Date()));
        date.add(Calendar.SECOND, diff);
        date.set(Calendar.SECOND, 0);
        return date.getTime();
    }
}
