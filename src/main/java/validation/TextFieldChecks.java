package validation;

import android.widget.EditText;

/** Compares the trimmed text of a field with a value, e.g. "" (empty) or "." (no number). */
public final class TextFieldChecks {
    private TextFieldChecks() {
    }

    public static boolean textEquals(EditText field, String value) {
        return field.getText().toString().trim().equals(value);
    }
}
