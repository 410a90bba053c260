package fonts;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Loads the app's two fonts from assets/fonts: the regular text font and the bold one for
 * headings, results and chart labels. The constants name the roles the screens use.
 */
public class TypefaceLoader {
    public static final int FONT_REGULAR = 0;
    public static final int FONT_BOLD = 1;
    public static final int FONT_BODY = FONT_REGULAR;
    public static final int FONT_HEADER = FONT_BOLD;
    public static final int FONT_RESULT = FONT_BOLD;
    /** chart labels */
    public static final int FONT_PRIMARY = FONT_BOLD;
    /** chart values */
    public static final int FONT_SECONDARY = FONT_REGULAR;

    private static final String[] FILES = {"fonts/app_regular.ttf", "fonts/app_bold.ttf"};

    private final AssetManager assets;
    private final Context context;
    private final Typeface[] loaded = new Typeface[FILES.length];

    public TypefaceLoader(AssetManager assets, Context context) {
        this.assets = assets;
        this.context = context;
    }

    public Typeface getTypeface(int font) {
        int index = font == FONT_BOLD ? FONT_BOLD : FONT_REGULAR;
        if (loaded[index] == null) {
            loaded[index] = Typeface.createFromAsset(assets, FILES[index]);
        }
        return loaded[index];
    }

    public Typeface get(int font) {
        return getTypeface(font);
    }

    public Typeface load(int font) {
        return getTypeface(font);
    }

    public Typeface loadTypeface(int font) {
        return getTypeface(font);
    }

    // names used by the older copies of the chart screens
    public Typeface getTextTypeface() {
        return getTypeface(FONT_BODY);
    }

    public Typeface getHeadingTypeface() {
        return getTypeface(FONT_HEADER);
    }

    public Typeface getLabelTypeface() {
        return getTypeface(FONT_PRIMARY);
    }

    public Typeface getValueTypeface() {
        return getTypeface(FONT_SECONDARY);
    }
}
