/*
 * Default actions for view models that offer logout and account deletion. Logout only clears the
 * stored login credentials. Deletion asks for confirmation, marks the given view model busy, and
 * calls the delete-account API. On success it logs out, and on failure it shows the API error.
 */
package cz.renvalor.fixed.viewmodels.base;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.utils.AlertUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;

import io.swagger.client.api.DeleteCurrentUserApi;

public interface UserAccountActions {
    default void doLogoutAction() {
        UserManager.getInstance().clearLoginCredentials();
    }

    default void doDeleteAccountAction(FixedViewModelBase vm) {
        AlertUtils.showYesNoAlert(vm.getContext(), vm.localize(R.string.settings_account_delete_title), vm.localize(R.string.settings_account_delete_message), () -> {
            // The busy flag is cleared on both the success path and the error path.
            vm.isBusy.set(true);

            ApiManager.getInstance().call(handler -> {
                DeleteCurrentUserApi deleteCurrentUserApi = new DeleteCurrentUserApi(new FixedApiClient());
                deleteCurrentUserApi.userAccountDeleteAsync(handler);
            }, response -> {
                vm.isBusy.set(false);
                // Logging out through `this` means an implementer's override of `doLogoutAction`
                // also runs after deletion.
                this.doLogoutAction();
            }, error -> {
                vm.isBusy.set(false);
                vm.presentApiError(error);
            });
        });
    }
}
