package cz.renvalor.fixed.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import cz.renvalor.fixed.utils.api.ApiCallbackHandler;
import cz.renvalor.fixed.utils.api.ApiError;
import cz.renvalor.fixed.utils.api.ApiErrorType;
import cz.renvalor.fixed.utils.api.FixedApiClient;
import cz.renvalor.fixed.utils.api.ThrowableConsumer;

import io.swagger.client.api.GetCurrentUserApi;
import io.swagger.client.api.GetDevicesApi;
import io.swagger.client.api.UserLoginApi;
import io.swagger.client.api.UserRegisterApi;
import io.swagger.client.model.DeviceModelList;
import io.swagger.client.model.LoginResult;
import io.swagger.client.model.NewUser;
import io.swagger.client.model.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import standin.RestServer;

/** The account jobs through ApiManager.call and the real client, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerServerTest {

    private RestServer server;

    @Before
    public void startServer() throws Exception {
        server = RestServer.start(0);
        System.setProperty("swagger.basePath", server.getBasePath());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("swagger.basePath");
    }

    /** Runs one call through ApiManager and returns its result or ApiError once the UI thread has it. */
    private <T> Object call(ThrowableConsumer<ApiCallbackHandler<T>> apiCall) throws InterruptedException {
        Object[] outcome = new Object[2];
        ApiManager.getInstance().call(apiCall, r -> {
            outcome[0] = r;
            outcome[1] = true;
        }, e -> {
            outcome[0] = e;
            outcome[1] = true;
        });
        for (int i = 0; i < 500 && outcome[1] == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return outcome[0];
    }

    private Object register(String email, String password) throws InterruptedException {
        NewUser user = new NewUser();
        user.setEmail(email);
        user.setPassword(password);
        return call(h -> new UserRegisterApi(new FixedApiClient()).userRegisterPostAsync(user, h));
    }

    private Object login(String email, String password) throws InterruptedException {
        UserData data = new UserData();
        data.setEmail(email);
        data.setPassword(password);
        return call(h -> new UserLoginApi(new FixedApiClient()).userLoginPostAsync(data, h));
    }

    @Test
    public void newUserRegistersLogsInAndSeesNoDevices() throws Exception {
        assertFalse(register("new@example.com", "secret1") instanceof ApiError);
        LoginResult login = (LoginResult) login("new@example.com", "secret1");
        UserManager.getInstance().storeLoginCredentials(login.getAccessToken(), login.getEmail(), login.getEmail());

        DeviceModelList devices = (DeviceModelList) call(h -> new GetDevicesApi(new FixedApiClient()).devicesDeviceGetAsync("en", h));
        assertEquals(0, devices.size());
    }

    @Test
    public void wrongPasswordIsUnauthorized() throws Exception {
        register("user@example.com", "secret1");
        ApiError error = (ApiError) login("user@example.com", "wrong");

        // LoginViewModel shows its unauthorized alert for a client error other than 403.
        assertEquals(ApiErrorType.CLIENT_ERROR, error.getErrorType());
        assertEquals(401, (int) error.getStatusCode());
    }

    @Test
    public void unknownStoredTokenLogsOut() throws Exception {
        UserManager.getInstance().storeLoginCredentials("token-the-server-never-issued", "old@example.com", "old@example.com");

        ApiError error = (ApiError) call(h -> new GetCurrentUserApi(new FixedApiClient()).userGetAsync(h));
        assertEquals(401, (int) error.getStatusCode());
        assertFalse(UserManager.getInstance().isLogged.get());
        assertNull(UserManager.getInstance().getApiToken());
    }
}
