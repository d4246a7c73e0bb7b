/*
 * Forwards one message through measurementService.zzay().zzj().zza(); a null service throws
 * NullPointerException.
 */
package measurement;

import com.google.android.gms.measurement.internal.zzft;

/**
 * ロギングクラス
 */
public final class AnalyticsLogHelper
{
  public static void logMessage(zzft measurementService, String message)
  {
    measurementService.zzay().zzj().zza(message);
  }
}
