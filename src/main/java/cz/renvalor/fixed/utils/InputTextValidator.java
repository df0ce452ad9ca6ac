package cz.renvalor.fixed.utils;

import androidx.databinding.ObservableField;

import java.util.regex.Pattern;

/**
 * Checks a form field against a regular expression. The bound input layout shows errorText, which
 * validate sets.
 */
public class InputTextValidator {

    public final ObservableField<String> errorText = new ObservableField<>();

    private final Pattern pattern;
    private final String errorMessage;

    public InputTextValidator(String regex, String errorMessage) {
        this.pattern = Pattern.compile(regex);
        this.errorMessage = errorMessage;
    }

    public static String emailRegex() {
        return "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";
    }

    public static String notEmptyRegex() {
        return "(?s).+";
    }

    /**
     * True if text is not null and matches as a whole. Clears errorText when valid and sets it to
     * the error message otherwise.
     */
    public boolean validate(String text) {
        boolean valid = text != null && pattern.matcher(text).matches();
        errorText.set(valid ? null : errorMessage);
        return valid;
    }
}
