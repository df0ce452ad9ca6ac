package cz.renvalor.fixed.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.model.DevicePair;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.services.SmileService;

/**
 * Brings the ongoing service notification and the home-screen widgets up to date with the device
 * list. Called on the UI thread whenever a device's connection, location or photo changes.
 */
public class SmileWidgetUpdateTask {
    private final static SmileWidgetUpdateTask instance = new SmileWidgetUpdateTask();

    public static SmileWidgetUpdateTask getInstance() {
        return instance;
    }

    public void update() {
        Context context = FixedApplication.getInstance();

        // The service exists only once it has been started.
        if (SmileService.getInstance() != null) {
            SmileService.getInstance().refreshNotification(context);
        }

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SmileWidgetProvider.class));
        if (widgetIds.length > 0) {
            appWidgetManager.updateAppWidget(widgetIds, createViews(context));
        }
    }

    /**
     * One row per device: photo, name, status and location. A row opens the device's detail
     * (extra SMILE_ID), its radar button the radar (extra name); the rest of the widget opens the
     * app.
     */
    private RemoteViews createViews(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_smile);
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        views.removeAllViews(R.id.widget_devices);

        int index = 0;
        for (DevicePair pair : DevicePairList.getInstance().devices) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.widget_smile_device);
            String name = pair.deviceModel.get().getName();
            row.setTextViewText(R.id.widget_device_name, name);
            row.setTextViewText(R.id.widget_device_status, pair.connectionStatus.get().toString());
            row.setTextViewText(R.id.widget_device_location, pair.locationText.get());
            if (pair.widgetPhoto.get() != null) {
                row.setImageViewBitmap(R.id.widget_device_photo, pair.widgetPhoto.get());
            }

            // Each row has its own request codes, so the intents keep their own extras.
            Intent detailIntent = new Intent(context, MainActivity.class).putExtra("SMILE_ID", pair.deviceModel.get().getDeviceID());
            row.setOnClickPendingIntent(R.id.widget_device_row, PendingIntent.getActivity(context, 1 + 2 * index,
                    detailIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            Intent radarIntent = new Intent(context, MainActivity.class).putExtra("name", name);
            row.setOnClickPendingIntent(R.id.widget_device_radar, PendingIntent.getActivity(context, 2 + 2 * index,
                    radarIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
            // The phone itself has no radar.
            row.setViewVisibility(R.id.widget_device_radar, pair.isBLE() ? View.VISIBLE : View.GONE);

            views.addView(R.id.widget_devices, row);
            index++;
        }
        views.setViewVisibility(R.id.widget_empty, index == 0 ? View.VISIBLE : View.GONE);

        return views;
    }
}
