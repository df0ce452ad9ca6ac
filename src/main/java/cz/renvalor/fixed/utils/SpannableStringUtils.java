package cz.renvalor.fixed.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import cz.renvalor.fixed.FixedApplication;
import cz.renvalor.fixed.R;

public class SpannableStringUtils {

    /**
     * Appends " *" to text, the star in the error colour.
     */
    public static Spannable addMandatorySignToText(String text) {
        SpannableString result = new SpannableString(text + " *");
        result.setSpan(new ForegroundColorSpan(FixedApplication.getInstance().getColor(R.color.errorColor)),
                result.length() - 1, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
}
