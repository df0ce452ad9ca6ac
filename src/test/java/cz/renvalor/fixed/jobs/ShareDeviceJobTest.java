/*
 * Drives the device-sharing screens from start to finish against the host started by TestApp. The
 * single test signs in as the owner of a SMILE and opens Manage sharing from the device settings.
 * It then calls share repeatedly to submit e-mails through the add form, checking the text of each
 * resulting alert. After the delete, it checks both the list's data source and the host's
 * shareList endpoint.
 */
package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.model.lists.SharingListItemModel;
import cz.renvalor.fixed.model.settings.SettingsTextItemModel;
import cz.renvalor.fixed.viewmodels.devicedetail.sharing.DeviceDetailSharingViewModel;
import cz.renvalor.fixed.viewmodels.devicedetail.sharing.SharingAddViewModel;

import mvvm.MenuAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Share a device (not with yourself: 406, not twice: 403), then remove the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceJobTest {

    @Test
    public void shareIsAddedRefusedTwiceAndToSelfThenRemoved() throws Exception {
        TestApp.startHost();
        // The friend signs in first, ahead of the owner, so a second account is known to the host
        // by the time the device is shared with it.
        TestApp.signIn("friend@fixed.test");
        DeviceSettingsScreen.signIn("owner@fixed.test", "SMILE");
        DeviceSettingsScreen.<SettingsTextItemModel>row(DeviceSettingsScreen.open(), "Manage sharing").onRowClick();
        DeviceDetailSharingViewModel list = DeviceSettingsScreen.top();

        share(list, "owner@fixed.test", "You cannot share the device with yourself.");
        TestApp.answer("OK");
        share(list, "friend@fixed.test", "The device was shared.");
        TestApp.answer("OK");
        assertTrue(TestApp.settle(() -> list.getDataSource().size() == 1));
        // No OK is answered after this last refusal; the delete below works directly on the list
        // view model.
        share(list, "friend@fixed.test", "The device is already shared with this user.");

        list.onDeleteClick((SharingListItemModel) list.getDataSource().get(0));
        assertTrue(TestApp.settle(() -> list.getDataSource().isEmpty()));
        assertEquals("[]", TestApp.call("POST", "/device/shareList", "{}").toString());
    }

    /** Fills the form (opened by the list's "+") and presses Share: the alert answers. */
    private static void share(DeviceDetailSharingViewModel list, String email, String answer) throws Exception {
        // After an alert is answered the add form is still on top, so the list's first menu action
        // is only invoked when another view model is showing; consecutive calls therefore reuse
        // one form.
        if (!(TestApp.top(DeviceSettingsScreen.activity) instanceof SharingAddViewModel)) {
            MenuAction add = list.menuMenuActions.get(0);
            add.handler.get().invoke(add);
        }
        SharingAddViewModel form = DeviceSettingsScreen.top();
        form.email.set(email);
        TestApp.press(form.settingsDataSource, "Share");
        assertTrue(TestApp.settle(() -> TestApp.alertSays(answer)));
    }
}
