/*
 * Keeps one shared list of limit settings, loaded from the cache at first use and written back
 * only by saveToCache. The getters pick the entries for one device and event type into new lists.
 * checkTemperature and checkHumidity pass those lists to checkLimits to classify a reading against
 * them.
 */
package cz.renvalor.fixed.model;

import cz.renvalor.fixed.enums.ValueLimitResult;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.utils.ExtendedObservableArrayList;

import io.swagger.client.model.EvenTypeEnum;
import io.swagger.client.model.LimitSettingsDetail;
import io.swagger.client.model.LimitSettingsDetailList;
import io.swagger.client.model.LimitTypeEnum;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class ValuesLimitModel {
    private static ValuesLimitModel instance = new ValuesLimitModel();

    public static ValuesLimitModel getInstance() {
        return instance;
    }

    private ValuesLimitModel() {
        LimitSettingsDetailList savedList = CacheManager.getInstance().load("VALUES_LIMIT", LimitSettingsDetailList.class);

        if (savedList != null) {
            limits.clear();
            limits.addAll(savedList);
        }
    }

    public void saveToCache() {
        CacheManager.getInstance().save("VALUES_LIMIT", limits.toArray());
    }

    public ArrayList<LimitSettingsDetail> getTemperatureLimits(String deviceId) {
        // Returns a new list on each call; the device id must match exactly through equals.
        return limits.stream().filter(x -> ((x.getEventType() == EvenTypeEnum.TEMPERATURECHANGED)
        && (x.getDeviceID().equals(deviceId)))).collect(Collectors.toCollection(() -> new ArrayList<LimitSettingsDetail>()));
    }

    public ArrayList<LimitSettingsDetail> getHumidityLimits(String deviceId) {
        return limits.stream().filter(x -> (x.getEventType() == EvenTypeEnum.HUMIDITYCHANGED)
                && (x.getDeviceID().equals(deviceId))).collect(Collectors.toCollection(() -> new ArrayList<LimitSettingsDetail>()));
    }

    public ArrayList<LimitSettingsDetail> getBatteryLimits(String deviceId) {
        return limits.stream().filter(x -> (x.getEventType() == EvenTypeEnum.BATTERYCHANGE)
                && (x.getDeviceID().equals(deviceId))).collect(Collectors.toCollection(() -> new ArrayList<LimitSettingsDetail>()));
    }

    public ValueLimitResult checkTemperature(String deviceId, Double value) {
        // The local list is a filtered copy that shadows the field; the field itself is not
        // changed.
        ArrayList<LimitSettingsDetail> limits = getTemperatureLimits(deviceId);
        return checkLimits(limits, value);
    }

    public ValueLimitResult checkHumidity(String deviceId, Double value) {
        ArrayList<LimitSettingsDetail> limits = getHumidityLimits(deviceId);
        return checkLimits(limits, value);
    }

    private ValueLimitResult checkLimits(ArrayList<LimitSettingsDetail> limits, Double value) {
        // A missing reading counts as within limits rather than failing.
        if (value == null) {
            return ValueLimitResult.WITHIN;
        }

        // Upper limits are checked first, so a reading that breaks both an upper and a lower limit
        // is reported as ABOVE, and limits without a value are ignored. Comparisons are strict:
        // with an upper limit of 30 and a lower limit of 10, readings of 30 and 10 are WITHIN,
        // 30.5 is ABOVE and 9 is BELOW.
        boolean limitUp = limits.stream().filter(x -> (x.getType() == LimitTypeEnum.UP)
                && (x.getValue() != null)).anyMatch(x -> (value > x.getValue().doubleValue()));

        if (limitUp) {
            return ValueLimitResult.ABOVE;
        }

        boolean limitDown = limits.stream().filter(x -> (x.getType() == LimitTypeEnum.DOWN)
                && (x.getValue() != null)).anyMatch(x -> (value < x.getValue().doubleValue()));

        if (limitDown) {
            return ValueLimitResult.BELOW;
        }

        return ValueLimitResult.WITHIN;
    }

    public final ExtendedObservableArrayList<LimitSettingsDetail> limits = new ExtendedObservableArrayList<>();


}
