package cz.renvalor.fixed.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

/**
 * Home-screen widget listing the user's devices; SmileWidgetUpdateTask draws it.
 */
public class SmileWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SmileWidgetUpdateTask.getInstance().update();
    }
}
