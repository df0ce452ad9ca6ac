/*
 * Page where the user accepts or declines the terms of service and the privacy policy through two
 * flags. It has no toolbar and reports the back key as handled. agreedAction sends both flags as
 * an UpdateUser to the current user's endpoint, pops the page on success and shows the API error
 * otherwise. The remaining actions log out, delete the account through UserAccountActions, or open
 * a given URL.
 */
package cz.renvalor.fixed.viewmodels;

import androidx.databinding.ObservableBoolean;

import cz.renvalor.fixed.R;
import cz.renvalor.fixed.managers.ApiManager;
import cz.renvalor.fixed.utils.SystemUtils;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.viewmodels.base.FixedViewModelBase;
import cz.renvalor.fixed.viewmodels.base.UserAccountActions;

import io.swagger.client.api.UpdateCurrentUserApi;
import io.swagger.client.model.UpdateUser;

import mvvm.ViewModelBase;

public class TermsOfServiceViewModel extends FixedViewModelBase implements UserAccountActions {

    public ObservableBoolean serviceAgreed = new ObservableBoolean();
    public ObservableBoolean privacyAgreed = new ObservableBoolean();

    public TermsOfServiceViewModel(ViewModelBase parent) {
        super(parent);
    }

    public int getViewId() {
        return R.layout.page_terms_of_service;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    public void agreedAction() {

        isBusy.set(true);

        UpdateUser user = new UpdateUser();
        // Both flags are sent as they stand, so agreeing with one box unchecked still submits
        // false for that box.
        user.setTermsAndConditions(serviceAgreed.get());
        user.setPrivacyPolicy(privacyAgreed.get());
        ApiManager.getInstance().call(
                (handler) -> new UpdateCurrentUserApi(new FixedApiClient()).userPutAsync(user, handler),
                (result) -> {
                    isBusy.set(false);
                    getPresenter().pop();
                },
                (apiError) -> {
                    isBusy.set(false);
                    presentApiError(apiError);
                });
    }

    public void disagreedAction() {
        doLogoutAction();
    }

    public void deleteAccountAction() {
        doDeleteAccountAction(this);
    }

    public void openTermsUrl(String url) {
        SystemUtils.openUrl(getContext(), url);
    }

}
