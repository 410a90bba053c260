package numbers;

import android.widget.EditText;

/** Reads the number typed in a field (callers check for "" and "." first). */
public final class NumberFields {
    private NumberFields() {
    }

    public static float readFloat(EditText field) {
        return Float.parseFloat(field.getText().toString().trim());
    }

    public static float floatOf(EditText field) {
        return readFloat(field);
    }
}
