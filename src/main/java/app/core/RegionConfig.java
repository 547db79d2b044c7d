/*
 * Builds per-country defaults when constructed. It finds a country code from the network operator
 * or the default locale, maps it to four group indices, and fills a bandwidth table keyed by small
 * integers from fixed estimate arrays. It also sets a 2000 ms timeout, the default time source and
 * the enabled flag.
 */
package app.core;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Locale;

public final class RegionConfig {
  public final Context appContext;

  public SparseArray bandwidthTable;
  public boolean enabled;
  public TimeSource strategy;
  public int timeoutMs;

  public RegionConfig(Context context) {
    appContext = context == null ? null : context.getApplicationContext();

    int sdkInt = PlatformUtil.sdkInt;
    TelephonyManager systemService;
    String networkCountryIso;
    String country;
    // The network country is preferred; a null context, a missing service or an empty ISO code
    // falls back to the locale's country.
    if (context != null && (systemService = (TelephonyManager) context.getSystemService("phone")) != null
        && !TextUtils.isEmpty(networkCountryIso = systemService.getNetworkCountryIso())) {
      country = PlatformUtil.toUpperInvariant(networkCountryIso);
    } else {
      country = PlatformUtil.toUpperInvariant(Locale.getDefault().getCountry());
    }

    int[] array;
    if ((array = (int[]) BandwidthDefaults.countryGroups.get(country)) == null) {
      // A country not in the group map uses group 2 for all four estimates.
      array = new int[]{2, 2, 2, 2};
    }
    SparseArray<Long> sparseArray;
    (sparseArray = new SparseArray<>(6)).append(0, 1000000L);
    sparseArray.append(2, BandwidthDefaults.firstEstimates[array[0]]);
    sparseArray.append(3, BandwidthDefaults.secondEstimates[array[1]]);
    sparseArray.append(4, BandwidthDefaults.thirdEstimates[array[2]]);
    sparseArray.append(5, BandwidthDefaults.fourthEstimates[array[3]]);
    sparseArray.append(7, BandwidthDefaults.firstEstimates[array[0]]);
    bandwidthTable = sparseArray;

    timeoutMs = 2000;
    strategy = TimeSource.DEFAULT;
    enabled = true;
  }
}
