/* Stand-in for the Google Mobile Ads SDK (not the real SDK): initialisation completes, every ad load fails with no fill. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
