package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.preferences.MyPreferences;
import state.AnimationState;

/** Fresh app state for each test (the app's singletons outlive Robolectric's application) and waits for Room. */
final class UiTestSupport {
    private UiTestSupport() {
    }

    static void reset() throws Exception {
        MyPreferences.instance = null;
        Field db = MyDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        MyDatabase old = (MyDatabase) db.get(null);
        if (old != null) old.close();
        db.set(null, null);
        AnimationState.setCurrentTab("");
        AnimationState.setCurrentStep(0);
        AnimationState.setGoalType("");
    }

    /** Runs the main looper for [millis] of its clock (animations, delayed posts). */
    static void settle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Room works on its own threads: idle the main looper until [condition] holds (5 s at most). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
