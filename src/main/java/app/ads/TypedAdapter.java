/*
 * One class stands in for many single-method interfaces, and each instance's int type chooses the
 * branch taken in fromBundle and isValidValue. The other interface methods ignore type and forward
 * straight to one static call each. The Uri overload of a passes this instance on as its own
 * argument. The static helpers share no state with instances: they build a BillingResult, join
 * strings, attach a style span, read a JSON array and store two map entries.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.e.i.ac;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.google.android.gms.internal.measurement.zzjl;
import com.yandex.mobile.ads.impl.dr;
import com.yandex.mobile.ads.impl.f60;
import com.yandex.mobile.ads.impl.ri;
import com.yandex.mobile.ads.impl.xn;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import validation.ValueValidator;

public final class TypedAdapter implements
        ValueValidator,
        com.applovin.exoplayer2.l.h_2,
        com.applovin.exoplayer2.g.e.g_2.a_2,
        com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g_2.a_2,
        xn,
        com.monetization.ads.exo.drm.g_2.b_2,
        ri.a_2 {
    /**
     * Fixed at construction and read only by fromBundle and isValidValue; a value with no matching
     * case takes the fallback branch.
     */
    public final int type;

    public TypedAdapter(int type) {
        this.type = type;
    }

    @Override
    public ri fromBundle(Bundle bundle) {
        // Only type 28 is routed to dr.b; every other type, including 0, reaches f60.b.
        switch (this.type) {
            case 28: {
                return dr.b(bundle);
            }
        }
        return f60.b(bundle);
    }

    @Override
    public void a(Object object) {
        ((com.monetization.ads.exo.drm.f_2.a_2) object).c();
    }

    @Override
    public void accept(Object object) {
        ((com.applovin.exoplayer2.d.g_2.a_2) object).c();
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return ac.e();
    }

    @Override
    public boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        return com.applovin.exoplayer2.e.f.d_2.f(first, second, third, fourth, fifth);
    }

    public static int computeSize(int value, int size, int extra) {
        return zzjl.zzA(value) + size + extra;
    }

    public static BillingResult buildBillingResult(int responseCode, String debugMessage) {
        // A fresh builder is made on each call, so nothing set for one result carries over to the
        // next.
        BillingResult.Builder billingResultBuilder = BillingResult.newBuilder();
        billingResultBuilder.setResponseCode(responseCode);
        billingResultBuilder.setDebugMessage(debugMessage);
        return billingResultBuilder.build();
    }

    public static StringBuilder concatValues(String prefix, int first, String middle, int second, String suffix) {
        // Returns the builder rather than a String so callers can keep appending; ("w=", 3, ",
        // h=", 4, "") yields "w=3, h=4".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    public static JSONArray getJsonArray(String key, JSONObject object) {
        // Takes key before object, the reverse of the JsonUtils order, and allocates a new empty
        // array as the third argument on every call.
        return JsonUtils.getJSONArray(object, key, new JSONArray());
    }

    public static void setStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        // A new StyleSpan per call matters because setting an already attached span object again
        // moves it instead of adding a second range.
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static void putEntries(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        // If both keys are equal the second put wins; firstValue is stored as the boxed Integer
        // given, null included, while secondValue is autoboxed.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return com.applovin.exoplayer2.h.ac.b(bundle);
    }

    @Override
    public void release() {
        com.monetization.ads.exo.drm.A_2.a();
    }

    @Override
    public boolean isValidValue(Object value) {
        switch (this.type) {
            default: {
                if ((Long)value < 0L) return false;
                return true;
            }
            // Type 14 accepts 1 to 100 inclusive: 100 passes, while 0 and 101 fail.
            case 14: {
                long longValue = (Long)value;
                if (longValue <= 0L) return false;
                if (longValue > 100L) return false;
                return true;
            }
            // Types 10 and 12 reject zero, unlike the plain non-negative branches.
            case 10: {
                if ((Long)value <= 0L) return false;
                return true;
            }
            case 13: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 12: {
                if ((Long)value <= 0L) return false;
                return true;
            }
            case 11: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 9: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 8: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 7: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 6: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 5: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 4: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 3: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 2: {
                if ((Long)value < 0L) return false;
                return true;
            }
            // Type 1 accepts a fraction from 0.0 to 1.0 inclusive; 0.5 passes and 1.01 fails.
            case 1: {
                double doubleValue = (Double)value;
                if (doubleValue < 0.0) return false;
                if (doubleValue > 1.0) return false;
                return true;
            }
            // Type 0 falls out of the switch to the same non-negative check as default, so 0L
            // passes and -1L fails.
            case 0:
        }
        if ((Long)value < 0L) return false;
        return true;
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.B_2.a(this, uri, map);
    }
}
