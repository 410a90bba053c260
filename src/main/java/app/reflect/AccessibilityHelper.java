/*
 * Chooses one of two reflection-access helpers once, when the class loads, by comparing d_2.a with
 * 9, and shares it as instance.
 */
package app.reflect;

import com.google.gson.internal.d_2;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityHelper {
  public abstract void makeAccessible(AccessibleObject ao);

  public static final AccessibilityHelper instance = d_2.a < 9 ? new LegacyAccessibilityHelper() : new DefaultAccessibilityHelper();

}
