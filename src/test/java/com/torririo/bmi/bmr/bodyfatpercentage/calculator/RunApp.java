/*
 * Drives the app from its launcher intent the way a device would, following each activity it
 * starts until one starts no other. It then prints the final screen's visible view tree and saves
 * its pixels to a PNG. launch owns the flow, start builds each screen from the intent that opened
 * it, and dump walks the views depth-first.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app: launches the manifest's launcher activity under Robolectric, lets it hand on to
 * the screens it opens, prints the screen reached with its view tree and saves a picture of it.
 * Run: mvn test -Dtest=RunApp [-Dscreenshot=file.png]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        // follow the hand-offs (the splash waits for its ad or its timer) until no new screen opens
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            activity = start(next);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen reached: " + activity.getClass().getName());
        dump(root, "");
        // The path comes from the screenshot system property and defaults to a file under target.
        File out = new File(System.getProperty("screenshot", "target/screenshots/app.png"));
        out.getParentFile().mkdirs();
        // The decor view's size follows the configured qualifiers: 360x640 dp at xhdpi (2x) gives
        // a 720x1280 pixel bitmap. NATIVE graphics mode is what lets draw actually fill it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("opening " + intent.getComponent().getClassName());
        // The class is loaded from the component name, so any screen in the chain can be built
        // from its own intent.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void dump(View v, String indent) {
        // Ids below 0x01000000 are not resource ids (ids from View.generateViewId stay below it),
        // so only the others are looked up by entry name. Views with the rest print without an id.
        String id = v.getId() == View.NO_ID || v.getId() < 0x01000000 ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // A view that is not VISIBLE is not printed, but its children are still visited and
        // printed if their own visibility is VISIBLE.
        if (v.getVisibility() == View.VISIBLE) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
