package app.ads;

/** Appends a value and its suffix to a builder and returns the text. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String appendSuffix(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
