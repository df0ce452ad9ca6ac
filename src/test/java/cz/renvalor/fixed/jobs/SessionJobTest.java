package cz.renvalor.fixed.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cz.renvalor.fixed.MainActivity;
import cz.renvalor.fixed.TestApp;
import cz.renvalor.fixed.managers.CacheManager;
import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;
import cz.renvalor.fixed.viewmodels.intro.LoginViewModel;

import io.swagger.client.model.DeviceModelList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stored token starts on the main tabs; a 401 from any call returns to Login with the caches cleared. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    @Test
    public void aStoredTokenStartsLoggedInAndA401LogsOut() throws Exception {
        TestApp.startHost();
        MainActivity activity = TestApp.mainTabs("dan@example.com");
        MainTabViewModel tabs = (MainTabViewModel) TestApp.top(activity);
        assertTrue(TestApp.settle(() -> CacheManager.getInstance().load("DEVICE_LIST", DeviceModelList.class) != null));

        // A token the server no longer knows; the Settings tab then asks for the user.
        UserManager.getInstance().storeLoginCredentials("expired", "dan@example.com", "dan@example.com");
        tabs.selectedViewModel.set(tabs.childViewModels.get(2));
        assertTrue(TestApp.settle(() -> TestApp.top(activity) instanceof LoginViewModel));
        assertNull(UserManager.getInstance().getApiToken());
        assertNull(CacheManager.getInstance().load("DEVICE_LIST", DeviceModelList.class));
    }
}
