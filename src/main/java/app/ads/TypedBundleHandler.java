/*
 * A single class whose int type picks among fixed static factories and validation ranges, so one
 * instance serves whichever interface its caller needs. fromBundle_2 and createExtractors switch
 * on type, and isValidValue checks a numeric range chosen by type. The Uri overload of a passes
 * this instance on. The static helpers are independent of type and of each other. They join
 * strings into a caller's builder, write map or bundle entries, and size or scale ints.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.aq;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.protobuf.CodedOutputStream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import validation.ValueValidator;

public final class TypedBundleHandler implements ValueValidator,
        com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2
         {
    public final int type;

    public TypedBundleHandler(int type) {
        this.type = type;
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Types 21, 20, 23 and 15 each have their own factory; type 0 and every unlisted type fall
        // through to o_2.b.
        switch (this.type) {
            case 21: {
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            }
            case 20: {
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            }
            case 23: {
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            }
            case 15: {
                return aq.b(bundle);
            }
            case 0:
        }
        return com.applovin.exoplayer2.o_2.b(bundle);
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // The default label is written first but applies only when no case matches. Type 17
        // therefore reaches d_2.e() after the switch, and every other type returns from i.a_2.b().
        switch (this.type) {
            default: {
                return com.applovin.exoplayer2.e.i.a_2.b();
            }
            case 17:
        }
        return com.applovin.exoplayer2.e.f.d_2.e();
    }

    public static int computeSizeWithTag(int value, int first, int second, int third) {
        // computeUInt32SizeNoTag counts the varint bytes of value read as unsigned, so 300 gives 2
        // and any negative value gives 5. With first, second and third of 1 each, 300 yields 5.
        return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third;
    }

    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Multiplying before dividing keeps precision under int division: (5, 3, 2, 1) gives 15 /
        // 2 + 1 = 8, where dividing first would give 7. The product wraps on int overflow, and a
        // zero divisor throws ArithmeticException.
        return value * multiplier / divisor + offset;
    }

    public static Object getFromList(zzbl operation, int size, List list, int index) {
        // Runs before the lookup, so any exception it throws comes before list.get is reached. get
        // itself throws IndexOutOfBoundsException for an index outside the list.
        zzh.zzh(operation.name(), size, list);
        return list.get(index);
    }

    public static String appendExceptionLabel(RecyclerView view, StringBuilder stringBuilder) {
        // The caller's builder is mutated, so the returned string also holds whatever it held
        // before.
        stringBuilder.append(view.exceptionLabel());
        return stringBuilder.toString();
    }

    public static String appendMediationInfo(com.applovin.impl.mediation.g_2 adapter, StringBuilder stringBuilder, String separator, Bundle bundle) {
        stringBuilder.append(com.applovin.impl.mediation.g_2.b(adapter));
        stringBuilder.append(separator);
        // The bundle goes in through its toString form.
        stringBuilder.append(bundle);
        return stringBuilder.toString();
    }

    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        // Both ints are autoboxed to Integer, and equal keys leave only secondValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static void putCurrentTime(Bundle bundle, String key) {
        bundle.putLong(key, zzv.zzC().currentTimeMillis());
    }

    public static void logInfo(zzfy service, String message) {
        service.zzay().zzj().zza(message);
    }

    public static void logWithPrefix(String prefix, String message, String tag) {
        // The tag goes first to q_2.c; the message is prefix and message joined with no separator.
        com.applovin.exoplayer2.l.q_2.c(tag, new StringBuilder(prefix).append(message).toString());
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.B_2.a(this, uri, map);
    }

    @Override
    public boolean isValidValue(Object value) {
        switch (this.type) {
            default: {
                // Unlisted types, including any above 12 or negative, accept a Long from 1 to 100,
                // so 100 passes and 0 fails.
                return (Long)value > 0L && (Long)value <= 100L;
            }
            case 12: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 11: {
                if ((Long)value < 0L) return false;
                return true;
            }
            case 10: {
                if ((Long)value <= 0L) return false;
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
            // Type 4 is the only branch that expects a Double, accepting 0.0 to 1.0 inclusive.
            case 4: {
                double doubleValue = (Double)value;
                if (doubleValue < 0.0) return false;
                if (doubleValue > 1.0) return false;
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
            case 1: {
                if ((Long)value < 0L) return false;
                return true;
            }
            // Type 0 exits the switch to the non-negative check it shares with types 1 to 3, 5 to
            // 9, 11 and 12.
            case 0:
        }
        if ((Long)value < 0L) return false;
        return true;
    }
}
