package ai.tech5.digitalid.utils;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * A message that view models hand to screens without holding a Context: either a string resource
 * with its format arguments, resolved when shown, or a plain text shown as is.
 */
public class UiText {

    private final String value;
    @StringRes
    private final int resId;
    private final Object[] args;

    private UiText(String value, int resId, Object[] args) {
        this.value = value;
        this.resId = resId;
        this.args = args;
    }

    public static UiText stringResource(@StringRes int resId, Object... args) {
        return new UiText(null, resId, args);
    }

    public static UiText nonTranslatableString(String value) {
        return new UiText(value, 0, null);
    }

    public String asString(Context context) {
        if (value != null) {
            return value;
        }
        return context.getString(resId, args);
    }
}
