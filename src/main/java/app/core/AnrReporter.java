/*
 * Collects files from a directory, parses each into an AnrReport, keeps the reportable ones, sorts
 * them by REPORT_ORDER and uploads at most five as a JSON array under "anr_reports". All work runs
 * inside reportAnrs, which returns early when CrashGuard disables the class or events are opted
 * out, and hands any throwable to CrashGuard instead of rethrowing it.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class AnrReporter {
  public static final AnrReporter INSTANCE = new AnrReporter();

  public static final AtomicBoolean reported = new AtomicBoolean(false);

  public static final void reportAnrs() {
    if (CrashGuard.isDisabled(AnrReporter.class)) {
      return;
    }
    try {
      if (EventDispatcher.isOptedOut()) {
        return;
      }

      final File anrDir = MonitorListener.getAnrDirectory();
      File[] anrList;
      // A missing directory and a null from listFiles both become an empty array, so the loops
      // below run zero times.
      if (anrDir == null) {
        anrList = new File[0];
      } else {
        anrList = anrDir.listFiles(CacheFileFilter.FILTER);
        if (anrList == null) {
          anrList = new File[0];
        }
      }
      final List<AnrReport> reportList = new ArrayList<>(anrList.length);

      for (final File anrFile : anrList) {
        reportList.add(ModeUtils.fromFile(anrFile));
      }
      final List<AnrReport> filteredReports = new ArrayList<>();
      for (final AnrReport report : reportList) {
        if (report.isReportable()) {
          filteredReports.add(report);
        }
      }

      // Sorting comes before truncation, so the reports sent are the first five in REPORT_ORDER.
      final List<AnrReport> sortedReports =
          CollectionUtils.sorted(filteredReports, MultiComparator2.REPORT_ORDER);

      // 最多上报5个
      final int reportsToSend = Math.min(sortedReports.size(), 5);
      // subList is a view of sortedReports; for example, 8 sorted reports give indices 0 to 4.
      final List<AnrReport> reportsToSendList = sortedReports.subList(0, reportsToSend);

      final JSONArray jsonArray = new JSONArray();
      for (final AnrReport anrReport : reportsToSendList) {
        jsonArray.put(anrReport);
      }

      // The callback receives the whole sorted list, not just the five sent, with 0 as its second
      // argument.
      final DecodeState2 callback = new DecodeState2(sortedReports, 0);
      MonitorListener.upload("anr_reports", jsonArray, callback);
    } catch (final Throwable th) {
      CrashGuard.handleException(th, AnrReporter.class);
    }
  }
}
