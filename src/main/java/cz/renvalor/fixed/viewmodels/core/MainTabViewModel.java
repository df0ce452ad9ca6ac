/*
 * Hosts the main tabbed screen: a device list, a device map, settings and FAQ child view models,
 * each created with this object as parent. On construction it subscribes to the app-state flag.
 * Whenever the app state is true and a user is logged in, it fetches the current user and pushes
 * the terms-of-service screen if the terms are not yet accepted. It also requests an internet
 * network over Wi-Fi or cellular and recolours the toolbar as that network appears or is lost.
 * Each time the screen appears it schedules a permissions check and starts an update check.
 */
package cz.renvalor.fixed.viewmodels.core;

import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import androidx.databinding.Observable;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.AppStateManager;
import cz.renvalor.fixed.managers.NotificationManager;
import cz.renvalor.fixed.managers.PermissionsModelManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.DevicePairList;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.PermissionsViewModel;
import cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel;
import cz.renvalor.fixed.viewmodels.faq.FaqCategoriesViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceListViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.DeviceMapViewModel;
import cz.renvalor.fixed.viewmodels.maintabs.SettingsViewModel;

import io.swagger.client.api.GetCurrentUserApi;
import io.swagger.client.model.User;

import mvvm.CompositeViewModelBase;
import mvvm.Dispatcher;
import mvvm.ViewModelBase;

public class MainTabViewModel extends CompositeViewModelBase {
    private DeviceListViewModel deviceListViewModel = new DeviceListViewModel(this);
    private DeviceMapViewModel deviceMapViewModel = new DeviceMapViewModel(this);
    private SettingsViewModel settingsViewModel = new SettingsViewModel(this);
    private FaqCategoriesViewModel faqViewModel = new FaqCategoriesViewModel(this);
    /**
     * Static so that a later instance can find and unregister the callback an earlier instance
     * left on the shared app-state observable; each constructor removes the old one before adding
     * its own, so at most one such callback from this class stays registered.
     */
    private static Observable.OnPropertyChangedCallback appStateCallback;
    /**
     * Holds the last callback passed to requestNetwork, across instances, so the next instance can
     * unregister it before requesting again.
     */
    private static ConnectivityManager.NetworkCallback registeredNetworkCallback;

    public MainTabViewModel(ViewModelBase parent) {
        super(parent);

        childViewModels.add(deviceListViewModel);
        childViewModels.add(deviceMapViewModel);
        childViewModels.add(settingsViewModel);
        childViewModels.add(faqViewModel);

        if (appStateCallback != null) {
            AppStateManager.getInstance().appState.removeOnPropertyChangedCallback(appStateCallback);
        }
        appStateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                handleAppStateChanged();
            }
        };
        AppStateManager.getInstance().appState.addOnPropertyChangedCallback(appStateCallback);
        // Runs once right away because the callback fires only on later changes; without this call
        // an app state that is already set would not trigger the terms check until it changed
        // again.
        handleAppStateChanged();

        // The toolbar starts in the error colour and turns to the accent colour only when
        // networkCallback reports an available network.
        toolbarColor.set(new ColorDrawable(context.getColor(R.color.errorColor)));
        // networkCallback is an instance field, and Java runs field initialisers before the
        // constructor body, so it is already set when this call registers it.
        requestMobileInternetIfOnlyWifiAvailable();
    }

    @Override
    protected void onSelectedViewModelChanged(ViewModelBase viewModel) {
        super.onSelectedViewModelChanged(viewModel);

        // The map tab gets onAppearing explicitly on each selection; FAQ categories and settings
        // user data are reloaded every time their tab is selected, not only the first time.
        if (viewModel instanceof DeviceMapViewModel) {
            viewModel.onAppearing();
        }
        if (viewModel instanceof FaqCategoriesViewModel) {
            faqViewModel.loadData();
        }
        if (viewModel instanceof SettingsViewModel) {
            settingsViewModel.loadUserData();
        }
    }

    private void handleAppStateChanged() {
        // Both conditions are required: app state true with no logged-in user, for example, makes
        // no request. No error handler is passed for the user fetch.
        if (AppStateManager.getInstance().appState.get() && UserManager.getInstance().isLogged.get()) {
            ApiManager.getInstance().<User>call(handler -> {
                GetCurrentUserApi api = new GetCurrentUserApi(new FixedApiClient());
                api.userGetAsync(handler);
            }, user -> {
                if (shouldShowTermsAndConditions(user)) {
                    showTermsAndConditions();
                }
            }, null);
        }
    }

    private void requestMobileInternetIfOnlyWifiAvailable() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // Asks for a network with internet capability on Wi-Fi or cellular transport; with two
        // transport types added, a network with either one matches.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();
        // Unregistering the previous callback first keeps a single request alive; the static field
        // is then pointed at this instance's callback.
        if (registeredNetworkCallback != null) {
            manager.unregisterNetworkCallback(registeredNetworkCallback);
        }
        registeredNetworkCallback = networkCallback;
        manager.requestNetwork(request, networkCallback);
    }

    /**
     * Accent colour while a matching network is available, error colour once it is lost;
     * capability changes go to the base class only and leave the colour as it is.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            toolbarColor.set(new ColorDrawable(context.getColor(R.color.colorAccent)));
        }
        @Override
        public void onLost(Network network) {
            super.onLost(network);
            toolbarColor.set(new ColorDrawable(context.getColor(R.color.errorColor)));
        }
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
        }
    };

    private void startCheckUpdateApp() {
        // Builds a dialog-based update prompt that checks the Google Play listing, takes its
        // title, message and buttons from app string resources, and can be cancelled.
        AppUpdater appUpdater = new AppUpdater(MainActivity.getInstance());
        appUpdater.setDisplay(Display.DIALOG);
        appUpdater.setUpdateFrom(UpdateFrom.GOOGLE_PLAY);
        appUpdater.setTitleOnUpdateAvailable(R.string.general_appname);
        appUpdater.setContentOnUpdateAvailable(R.string.app_update_message);
        appUpdater.setButtonUpdate(R.string.app_update_action);
        appUpdater.setCancelable(true);
        appUpdater.setButtonDismiss(R.string.general_cancel);
        appUpdater.setButtonDoNotShowAgain(null);
        appUpdater.start();
    }

    @Override
    public void onAppearing() {
        super.onAppearing();

        // Both run on every appearance, so the delayed permissions check and the update check
        // repeat each time this screen is shown again.
        tryPresentPermissionsOverview();
        startCheckUpdateApp();
    }

    private boolean shouldShowTermsAndConditions(User user) {
        // A null user never triggers the terms screen; only a user whose terms flag is false does.
        return user != null && !user.isTermsAndConditions();
    }

    private void showTermsAndConditions() {
        getPresenter().push(new TermsOfServiceViewModel(this));
    }

    private void tryPresentPermissionsOverview() {
        // Waits 3000 ms on the UI thread before deciding. With at least one paired device and an
        // ungranted mandatory permission the permissions screen is pushed; otherwise, including
        // with zero devices, the notification post permission is requested instead.
        Dispatcher.runOnUIthread(() -> {
            if (DevicePairList.getInstance().devices.size() > 0 && PermissionsModelManager.getInstance().hasUngrantedMandatoryPermission()) {
                getPresenter().push(new PermissionsViewModel(this, null));
            } else {
                NotificationManager.getInstance().requestPostPermission();
            }
        }, 3000);
    }
}
