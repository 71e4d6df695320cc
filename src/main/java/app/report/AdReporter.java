/*
 * Forwards an ad show report unchanged to AdStatistics.reportShow.
 */
package app.report;

import app.stats.AdStatistics;

/**
 * 广告展示统计
 */
public final class AdReporter {

    public static void reportShow(String adId, String picId, String type) {
        AdStatistics.reportShow(adId, picId, type);
    }
}
