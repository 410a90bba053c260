package format;

/** Joins a value and its unit for the history rows, e.g. ("0.52", "%") gives "0.52%". */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String withSuffix(String value, String suffix) {
        return value + suffix;
    }
}
