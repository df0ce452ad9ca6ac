/*
 * Shares a single observable boolean flag, starting as false, across the app through an eagerly
 * created singleton.
 */
package cz.renvalor.fixed.managers;

import androidx.databinding.ObservableField;

public class AppStateManager
{
    private static final AppStateManager instance = new AppStateManager();

    public static AppStateManager getInstance()
    {
        return instance;
    }
    public final ObservableField<Boolean> appState = new ObservableField<Boolean>(false);

}
