/*
 * Stores the tracker's settings in one private SharedPreferences file and reads them back with
 * defaults of 0 for weights and the empty string for the unit. One instance is created lazily and
 * shared. Several getters and setters are aliases that read or write the same key, so a change
 * made through one name is seen through all of them.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The weight tracker's settings. One value per preference, under the several names the screens
 * use: the start weight ("weight"), the goal weight ("height" is the historical key of the goal),
 * the weight unit, and the gained / lost amounts (the gain / lose targets).
 */
public class MyPreferences {
    public static MyPreferences instance;

    private static final String FILE = "my_preferences";
    private static final String KEY_UNIT = "weightUnit";
    private static final String KEY_START = "weight";
    private static final String KEY_GOAL = "height";
    private static final String KEY_GAINED = "gainWeight";
    private static final String KEY_LOST = "loseWeight";

    public final SharedPreferences prefs;

    public MyPreferences(Context context) {
        // Uses the application context, so the shared instance does not keep an activity alive.
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two first calls cannot both create an instance; the context of the first
     * call is the one used, and later contexts are ignored.
     */
    public static synchronized MyPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new MyPreferences(context);
        }
        return instance;
    }

    private float getFloat(String key) {
        // A key never written returns 0, so an unset weight reads the same as a stored zero.
        return prefs.getFloat(key, 0f);
    }

    private void putFloat(String key, float value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put sees the new value.
        prefs.edit().putFloat(key, value).apply();
    }

    // weight unit (the kg or lb label)
    public String getWeightUnit() {
        // Returns the empty string until a unit is saved.
        return prefs.getString(KEY_UNIT, "");
    }

    public String getUnit() {
        return getWeightUnit();
    }

    public String weightUnitPref() {
        return getWeightUnit();
    }

    public void setWeightUnit(String unit) {
        prefs.edit().putString(KEY_UNIT, unit).apply();
    }

    // start weight
    public float getWeight() {
        return getFloat(KEY_START);
    }

    public void setWeight(float weight) {
        putFloat(KEY_START, weight);
    }

    public float startWeight() {
        return getWeight();
    }

    public float storedValue() {
        return getWeight();
    }

    public void saveStartWeight(float weight) {
        setWeight(weight);
    }

    public void setActualWeight(float weight) {
        setWeight(weight);
    }

    // goal weight
    public float getHeight() {
        return getFloat(KEY_GOAL);
    }

    public void setHeight(float goal) {
        putFloat(KEY_GOAL, goal);
    }

    public float getGoal() {
        return getHeight();
    }

    public float currentWeight() {
        // Reads the goal key, the same value as getHeight and getGoal.
        return getHeight();
    }

    public void setTargetWeight(float goal) {
        setHeight(goal);
    }

    // weight gained so far (goal "gain")
    public float getGainWeight() {
        return getFloat(KEY_GAINED);
    }

    public void setGainWeight(float gained) {
        putFloat(KEY_GAINED, gained);
    }

    public float gainedWeight() {
        return getGainWeight();
    }

    public void saveGainedWeight(float gained) {
        setGainWeight(gained);
    }

    public float getGainTarget() {
        return getGainWeight();
    }

    public void setGainTarget(float gained) {
        setGainWeight(gained);
    }

    // weight lost so far (goal "lose")
    public float getLoseWeight() {
        return getFloat(KEY_LOST);
    }

    public void setLoseWeight(float lost) {
        putFloat(KEY_LOST, lost);
    }

    public float lostWeight() {
        return getLoseWeight();
    }

    public void saveLostWeight(float lost) {
        setLoseWeight(lost);
    }

    public float getLoseTarget() {
        return getLoseWeight();
    }

    public void setLoseTarget(float lost) {
        setLoseWeight(lost);
    }
}
