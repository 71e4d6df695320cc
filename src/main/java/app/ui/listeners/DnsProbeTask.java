/*
 * Each instance runs on its own background thread and performs one of three parallel probes that
 * read the TXT record of dns.domains.example and choose a reachable API base URL from it. The
 * three branches repeat the same parse-and-probe steps. They differ in resolver, log prefix, the
 * completion flag and result field they write on CupSplashActivity, and the SplashCheckTask code
 * they post on success. A reachable domain is stored under cup_api_domain, set as
 * CommonUtils.apiDomain and written into the branch's result field. Otherwise that field is set to
 * "" and the activity's checkConfigReady is called.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.prinolix.dyttcc.ui.activity.CupSplashActivity;

import java.time.Duration;

import okhttp3.dnsoverhttps.OkHttpUtils;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.Record;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.Type;

import app.util.CommonUtils;
import app.stats.AdStatistics;
import app.util.ToastUtil;
import app.vod.callback.AppViewModel;

/**
 * Reads the TXT record with the API domain list through one resolver (mode 0: local DNS,
 * 1: 8.8.8.8, other: 114.114.114.114) and keeps the first domain whose /ok.txt answers.
 */
public final class DnsProbeTask implements Runnable {

    public final SplashStartupTask owner;

    /**
     * Also fixes which activity fields this run writes: 0 uses configLoaded and dnsError, 1 uses
     * dnsChecked and dohError, and any other value uses dohChecked and configError.
     */
    public final int mode;

    public DnsProbeTask(SplashStartupTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        SplashCheckTask host = owner.host;
        switch (mode) {
            case 0: {
                CupSplashActivity tz = host.activity;
                try {
                    String dnsServer = AdStatistics.getDnsServers(tz.context);
                    String[] split = dnsServer.split("/");
                    String dns1 = "";
                    if (split != null && split.length > 0) {
                        dns1 = split[0].trim();
                    }
                    if (tz.viewModel != null) {
                        AppViewModel.logDebug("getLocalDns ---- " + " dns1: " + dns1);
                    }
                    // Plain UDP with a two-second timeout bounds how long this lookup can block
                    // the probe thread.
                    SimpleResolver res = AdStatistics.resolver(dns1);
                    res.setTCP(false);
                    res.setTimeout(Duration.ofSeconds(2));
                    Lookup lookup = new Lookup("dns.domains.example", Type.TXT);
                    lookup.setResolver(res);
                    lookup.run();
                    // The completion flag is set after the lookup whatever its outcome, and the
                    // catch block sets it too, so it ends true even when an exception is thrown
                    // before the lookup finishes.
                    tz.configLoaded = true;
                    String goodCup = "";
                    if (lookup.getResult() == Lookup.SUCCESSFUL) {
                        Record[] answers = lookup.getAnswers();
                        for (Record record : answers) {
                            // toString yields the whole record line, so the text between the first
                            // and last double quote is taken as the payload: a record ending in
                            // "a.com,b.com" gives a.com,b.com, which is then split on commas.
                            String answer = record.toString();
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns ---- " + " answers---: " + answer);
                            }
                            if (!TextUtils.isEmpty(answer)) {
                                int i2 = answer.indexOf("\"");
                                int i3 = answer.lastIndexOf("\"");
                                // Requiring at least one character between the quotes skips
                                // answers with no quote at all (both indexes are -1) and answers
                                // with an empty quoted pair.
                                if (i3 > i2 + 1) {
                                    String domain = answer.substring(i2 + 1, i3);
                                    if (!TextUtils.isEmpty(domain)) {
                                        String[] domains = domain.split(",");
                                        for (String domain1 : domains) {
                                            if (!domain1.startsWith("http")) {
                                                domain1 = "https://" + domain1;
                                            }
                                            // Entries are probed one by one in record order and
                                            // the first reachable one wins; this break ends the
                                            // current record and the check below skips the
                                            // remaining records.
                                            boolean urlAvailable = OkHttpUtils.builder().url(domain1 + "/ok.txt").get().isUrlAvailable();
                                            if (urlAvailable) {
                                                goodCup = domain1;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(goodCup)) {
                                break;
                            }
                        }
                        // Having no reachable entry counts as failure: the result field is cleared
                        // to "" and the activity is asked to re-evaluate.
                        if (TextUtils.isEmpty(goodCup)) {
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns ---- " + " answers---url--: " + "测试不通");
                            }
                            tz.dnsError = "";
                            tz.checkConfigReady();
                            return;
                        }
                        // On success the domain is persisted under cup_api_domain and set as
                        // CommonUtils.apiDomain, the same places the other two concurrent probes
                        // write to, and code 4 is posted to the UI thread.
                        ToastUtil.put(goodCup, "cup_api_domain");
                        CommonUtils.apiDomain = goodCup;
                        tz.dnsError = goodCup;
                        tz.runOnUiThread(new SplashCheckTask(tz, 4));
                        return;
                    }
                    // Any lookup result other than SUCCESSFUL takes the same path as a record with
                    // no reachable domain.
                    if (tz.viewModel != null) {
                        AppViewModel.logDebug("getLocalDns ---- " + " records---ERROR: " + lookup.getErrorString());
                    }
                    tz.dnsError = "";
                    tz.checkConfigReady();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    tz.configLoaded = true;
                    tz.dnsError = "";
                    tz.checkConfigReady();
                }
                break;
            }
            case 1: {
                CupSplashActivity tz = host.activity;
                try {
                    // Same steps as mode 0, but against the public resolver 8.8.8.8.
                    SimpleResolver res = AdStatistics.resolver("8.8.8.8");
                    res.setTCP(false);
                    res.setTimeout(Duration.ofSeconds(2));
                    Lookup lookup = new Lookup("dns.domains.example", Type.TXT);
                    lookup.setResolver(res);
                    lookup.run();
                    // dnsChecked is this branch's completion flag and is set on success, failure
                    // and exception alike.
                    tz.dnsChecked = true;
                    String goodCup = "";
                    if (lookup.getResult() == Lookup.SUCCESSFUL) {
                        Record[] answers = lookup.getAnswers();
                        for (Record record : answers) {
                            String answer = record.toString();
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns8888 ---- " + " answers---: " + answer);
                            }
                            if (!TextUtils.isEmpty(answer)) {
                                int i2 = answer.indexOf("\"");
                                int i3 = answer.lastIndexOf("\"");
                                if (i3 > i2 + 1) {
                                    String domain = answer.substring(i2 + 1, i3);
                                    if (!TextUtils.isEmpty(domain)) {
                                        String[] domains = domain.split(",");
                                        for (String domain1 : domains) {
                                            if (!domain1.startsWith("http")) {
                                                domain1 = "https://" + domain1;
                                            }
                                            boolean urlAvailable = OkHttpUtils.builder().url(domain1 + "/ok.txt").get().isUrlAvailable();
                                            if (urlAvailable) {
                                                goodCup = domain1;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(goodCup)) {
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(goodCup)) {
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns8888 ---- " + " answers---url--: " + "测试不通");
                            }
                            tz.dohError = "";
                            tz.checkConfigReady();
                            return;
                        }
                        // Success in this branch posts code 0 instead of 4.
                        ToastUtil.put(goodCup, "cup_api_domain");
                        CommonUtils.apiDomain = goodCup;
                        tz.dohError = goodCup;
                        tz.runOnUiThread(new SplashCheckTask(tz, 0));
                        return;
                    }
                    if (tz.viewModel != null) {
                        AppViewModel.logDebug("getLocalDns8888 ---- " + " records---ERROR: " + lookup.getErrorString());
                    }
                    tz.dohError = "";
                    tz.checkConfigReady();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    tz.dnsChecked = true;
                    tz.dohError = "";
                    tz.checkConfigReady();
                }
                break;
            }
            default: {
                CupSplashActivity tz = host.activity;
                try {
                    // Same steps again, this time against 114.114.114.114.
                    SimpleResolver res = AdStatistics.resolver("114.114.114.114");
                    res.setTCP(false);
                    res.setTimeout(Duration.ofSeconds(2));
                    Lookup lookup = new Lookup("dns.domains.example", Type.TXT);
                    lookup.setResolver(res);
                    lookup.run();
                    tz.dohChecked = true;
                    String goodCup = "";
                    if (lookup.getResult() == Lookup.SUCCESSFUL) {
                        Record[] answers = lookup.getAnswers();
                        for (Record record : answers) {
                            String answer = record.toString();
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns114 ---- " + " answers---: " + answer);
                            }
                            if (!TextUtils.isEmpty(answer)) {
                                int i2 = answer.indexOf("\"");
                                int i3 = answer.lastIndexOf("\"");
                                if (i3 > i2 + 1) {
                                    String domain = answer.substring(i2 + 1, i3);
                                    if (!TextUtils.isEmpty(domain)) {
                                        String[] domains = domain.split(",");
                                        for (String domain1 : domains) {
                                            if (!domain1.startsWith("http")) {
                                                domain1 = "https://" + domain1;
                                            }
                                            boolean urlAvailable = OkHttpUtils.builder().url(domain1 + "/ok.txt").get().isUrlAvailable();
                                            if (urlAvailable) {
                                                goodCup = domain1;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            if (!TextUtils.isEmpty(goodCup)) {
                                break;
                            }
                        }
                        if (TextUtils.isEmpty(goodCup)) {
                            if (tz.viewModel != null) {
                                AppViewModel.logDebug("getLocalDns114 ---- " + " answers---url--: " + "测试不通");
                            }
                            tz.configError = "";
                            tz.checkConfigReady();
                            return;
                        }
                        ToastUtil.put(goodCup, "cup_api_domain");
                        CommonUtils.apiDomain = goodCup;
                        tz.configError = goodCup;
                        // Success in this branch posts code 1.
                        tz.runOnUiThread(new SplashCheckTask(tz, 1));
                        return;
                    }
                    if (tz.viewModel != null) {
                        AppViewModel.logDebug("getLocalDns114 ---- " + " records---ERROR: " + lookup.getErrorString());
                    }
                    tz.configError = "";
                    tz.checkConfigReady();
                } catch (Throwable throwable) {
                    // As in the other branches, the catch also sets the completion flag before
                    // reporting failure.
                    throwable.printStackTrace();
                    tz.dohChecked = true;
                    tz.configError = "";
                    tz.checkConfigReady();
                }
                break;
            }
        }
    }
}
