/*
 * Wraps a nonzero install error code in an ApiException whose Status carries a formatted message.
 */
package app.install;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import a3.a_2;
import util.StringUtils;

import java.util.HashMap;
import java.util.Locale;

public final class InstallErrorException extends ApiException {
    public InstallErrorException(int errorCode) {
        super(new Status(errorCode, message(errorCode)));
        // This check can only run after super, so for 0 the message is still built before
        // IllegalArgumentException is thrown.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    // Describes the code with its name and reference link, or leaves the description empty for unknown codes
    private static String message(int errorCode) {
        Locale locale = Locale.getDefault();
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(errorCode);
        HashMap names = a_2.a;
        Integer code = Integer.valueOf(errorCode);
        // A description appears only when both a_2.a and a_2.b contain the code. The first gives
        // the name, and the second gives the anchor after the link's #.
        args[1] = (names.containsKey(code) && a_2.b.containsKey(code)) ? StringUtils.concat((String) names.get(code), " (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#", (String) a_2.b.get(code), ")") : "";
        // If, say, 5 is in neither map, the result is "Install Error(5): " with nothing after the
        // colon.
        return String.format(locale, "Install Error(%d): %s", args);
    }
}
