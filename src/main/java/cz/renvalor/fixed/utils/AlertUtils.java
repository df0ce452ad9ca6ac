package cz.renvalor.fixed.utils;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import cz.renvalor.fixed.R;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Dialogs of the app. Every caller passes an Activity context and calls from the UI thread.
 */
public final class AlertUtils {

    private AlertUtils() {
    }

    public static AlertDialog.Builder getDialogBuilder(Context ctx) {
        return new AlertDialog.Builder(ctx, R.style.AlertDialogTheme);
    }

    public static void showSimpleAlert(Context ctx, String title, String message) {
        showSimpleAlert(ctx, title, message, null);
    }

    /**
     * Not cancelable, so onDismiss runs exactly once, when OK is pressed.
     */
    public static void showSimpleAlert(Context ctx, String title, String message, Runnable onDismiss) {
        getDialogBuilder(ctx)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(onDismiss == null)
                .setPositiveButton(ctx.getString(R.string.general_ok), (dialog, which) -> {
                    if (onDismiss != null) {
                        onDismiss.run();
                    }
                })
                .show();
    }

    public static void showQuestionAlert(Context ctx, String title, String message, String positiveText, String negativeText, Runnable onPositive) {
        showQuestionAlert(ctx, title, message, positiveText, negativeText, onPositive, null);
    }

    public static void showQuestionAlert(Context ctx, String title, String message, String positiveText, String negativeText, Runnable onPositive, Runnable onNegative) {
        getDialogBuilder(ctx)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> onPositive.run())
                .setNegativeButton(negativeText, (dialog, which) -> {
                    if (onNegative != null) {
                        onNegative.run();
                    }
                })
                .show();
    }

    public static void showYesNoAlert(Context ctx, String title, String message, Runnable onYes) {
        showQuestionAlert(ctx, title, message, ctx.getString(R.string.general_yes), ctx.getString(R.string.general_no), onYes);
    }

    /**
     * One text field of the given variation; OK hands its text to onOk.
     */
    public static void showAlertWithInput(Context ctx, String title, String message, int inputType, Consumer<String> onOk) {
        EditText input = new EditText(ctx);
        input.setInputType(InputType.TYPE_CLASS_TEXT | inputType);

        getDialogBuilder(ctx)
                .setTitle(title)
                .setMessage(message)
                .setView(input)
                .setPositiveButton(ctx.getString(R.string.general_ok), (dialog, which) -> onOk.accept(input.getText().toString()))
                .setNegativeButton(ctx.getString(R.string.general_cancel), null)
                .show();
    }

    /**
     * New password and its repetition; the caller checks them.
     */
    public static void showChangePasswordAlert(Context ctx, BiConsumer<String, String> onConfirm) {
        EditText password = new EditText(ctx);
        password.setHint(ctx.getString(R.string.registration_password));
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText passwordAgain = new EditText(ctx);
        passwordAgain.setHint(ctx.getString(R.string.registration_repeatpassword));
        passwordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(password);
        layout.addView(passwordAgain);

        getDialogBuilder(ctx)
                .setTitle(ctx.getString(R.string.settings_user_changepassword))
                .setView(layout)
                .setPositiveButton(ctx.getString(R.string.general_ok), (dialog, which) -> onConfirm.accept(password.getText().toString(), passwordAgain.getText().toString()))
                .setNegativeButton(ctx.getString(R.string.general_cancel), null)
                .show();
    }
}
