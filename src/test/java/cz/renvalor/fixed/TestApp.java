package cz.renvalor.fixed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cz.renvalor.fixed.managers.UserManager;
import cz.renvalor.fixed.model.settings.SettingsButtonItemModel;
import cz.renvalor.fixed.viewmodels.TermsOfServiceViewModel;
import cz.renvalor.fixed.viewmodels.core.MainTabViewModel;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import mvvm.ViewModelBase;
import mvvm.hosts.BaseFragmentHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.RestServer;

/**
 * Shared by the job tests: the REST stand-in on a free loopback port with the client pointed at
 * it, the manifest's providers created as Android would, and MainActivity started as the launcher
 * starts it.
 */
public final class TestApp {

    public static RestServer server;

    private TestApp() {
    }

    /** Starts the REST stand-in and the host's part of the process start. */
    public static RestServer startHost() throws Exception {
        server = RestServer.start(0);
        System.setProperty("swagger.basePath", server.getBasePath());
        AppStart.installProviders();
        return server;
    }

    /** Registers a user on the stand-in and stores its token as a sign-in does. */
    public static String signIn(String email) throws Exception {
        String body = "{\"email\":\"" + email + "\",\"password\":\"secret1\"}";
        callAs(null, "POST", "/user/register", body);
        String token = callAs(null, "POST", "/user/login", body).getAsJsonObject().get("accessToken").getAsString();
        UserManager.getInstance().storeLoginCredentials(token, email, email);
        return token;
    }

    /** What the stand-in answers the signed-in user for a GET of that path. */
    public static JsonElement get(String path) throws Exception {
        return call("GET", path, null);
    }

    /** What the stand-in answers the signed-in user for that call (json null: no body). */
    public static JsonElement call(String method, String path, String json) throws Exception {
        return callAs(UserManager.getInstance().getApiToken(), method, path, json);
    }

    /** The same, for the user with that token. */
    public static JsonElement callAs(String token, String method, String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBasePath() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", token);
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The started activity's lifecycle, e.g. to pause and resume it as a system dialog does. */
    public static ActivityController<MainActivity> controller;

    public static MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** Signs in, starts the app and agrees to the terms a fresh user is shown: the main tabs. */
    public static MainActivity mainTabs(String email) throws Exception {
        signIn(email);
        MainActivity activity = launch();
        settle(() -> top(activity) instanceof TermsOfServiceViewModel);
        TermsOfServiceViewModel terms = (TermsOfServiceViewModel) top(activity);
        terms.serviceAgreed.set(true);
        terms.privacyAgreed.set(true);
        terms.agreedAction();
        settle(() -> top(activity) instanceof MainTabViewModel);
        return activity;
    }

    /** Runs the main thread (and lets the client's threads answer) until done or 20 s pass. */
    public static boolean settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return done.getAsBoolean();
    }

    /** The view model on top of the presenter's stack. */
    public static ViewModelBase top(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return fragment == null ? null : ((BaseFragmentHost) fragment).getViewModelBase();
    }

    /** The shown view whose text is the given one, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown view with that text, or the clickable parent that holds it. */
    public static void click(MainActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button of the settings row whose button says that text, as its cell does. */
    public static void press(List<?> rows, String text) {
        rows.stream().filter(row -> row instanceof SettingsButtonItemModel && text.equals(((SettingsButtonItemModel) row).buttonText.get()))
                .forEach(row -> ((SettingsButtonItemModel) row).onButtonClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the dialog shown last is up and holds that text. */
    public static boolean alertSays(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /** Types the texts into the last dialog's text fields in order, then presses its button with that text. */
    public static void answer(String button, String... texts) {
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        fill(alert, Arrays.asList(texts).iterator());
        find(alert, button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void fill(View view, Iterator<String> texts) {
        if (view instanceof EditText && texts.hasNext()) {
            ((EditText) view).setText(texts.next());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fill(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
