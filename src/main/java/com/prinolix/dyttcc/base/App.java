/*
 * Sets up process-wide state when the application starts. It stores itself in the static instance
 * and wires the toast holder and activity tracker. It points the download manager at an external
 * Video/Download folder, with a database-backed router and a dedicated state thread, and writes
 * default Hawk settings. It then builds three OkHttp clients that all bypass proxies: the first
 * carries DNS-over-HTTPS queries, and the later two use the resolver it produces. Picasso is
 * registered over one of them and cache folders are created. Order matters, since later steps read
 * instance, Hawk values and NetworkConfig.dns set by earlier ones.
 */
package com.prinolix.dyttcc.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import com.fm.openinstall.OpenInstall;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.prinolix.dyttcc.bean.VodInfo;

import common.ActivityTracker;
import app.util.PlayerCallback;
import common.AppContextHolder;
import app.util.ToastUtil;

import download.DownloadStateHandler;
import app.download.DownloadManager;
import app.download.VideoDownloadHelper;

import app.database.DownloadDbHelper;
import logging.HttpLoggingInterceptor;
import logging.LogLevel;

import http.HttpConfig;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import check.Preconditions;
import httpclient.HttpClientManager;

import holder.ContextHolder;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import utils.FileUtils;
import app.network.LoadingDialog;
import utils.NetworkConfig;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.internal.Version;

import app.data.AppDatabaseProvider;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import log.LogConfig;
import app.log.LogUtil;

import app.sign.SignSuccessDialogArgs;

import app.vod.EventRouter;

/**
 * instance is only assigned inside onCreate, so code that reads App.instance before the
 * application is created sees null.
 */
public class App extends MultiDexApplication {

    public static App instance;
    public static boolean enabled = true;
    public VodInfo vodInfo;
    public boolean ready;
    public int index = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must be set first, because the HTTP, image and cache blocks below read instance rather
        // than this.
        instance = this;

        // 初始化获取oaid
        UMConfigure.getOaid(this, new VideoDownloadHelper(0));

        // 开启Toast
        LoadingDialog style = ToastUtil.style;
        ToastUtil.application = this;
        AppContextHolder holder = new AppContextHolder();
        ToastUtil.holder = holder;
        // The holder gets the application just stored on ToastUtil, and the tracker is registered
        // on it so the holder can follow activity lifecycle events.
        App app = holder.application = ToastUtil.application;
        ActivityTracker tracker = new ActivityTracker();
        app.registerActivityLifecycleCallbacks(tracker);
        holder.activityTracker = tracker;
        // A style already present on ToastUtil is kept; a default LoadingDialog is made only when
        // none exists, and the same object then goes to ToastUtil and its holder.
        if (style == null) {
            style = new LoadingDialog(0);
        }
        ToastUtil.style = style;
        ((AppContextHolder) ToastUtil.holder).style = style;

        // MMKV data is kept under files/mmkv in internal storage.
        MMKV.p(this.getFilesDir().getAbsolutePath() + "/mmkv");

        //初始化下载工具
        File videoDir = getExternalFilesDir("Video");
        // mkdir creates only the last level, which works because getExternalFilesDir creates the
        // Video folder itself when it returns a path.
        final File downFolder = new File(videoDir, "Download");
        if (!downFolder.exists()) downFolder.mkdir();

        ContextHolder.context = getApplicationContext();
        String downloadPath = downFolder.getAbsolutePath();
        // One config object is shared by the download manager and ContextHolder, so a later change
        // to its path affects both.
        SignSuccessDialogArgs downloadConfig = new SignSuccessDialogArgs();
        downloadConfig.path = downloadPath;
        DownloadManager downloadManager = DownloadManager.getDefault();
        downloadManager.config = downloadConfig;
        ContextHolder.config = downloadConfig;
        Context context = ContextHolder.context;
        EventRouter eventRouter = new EventRouter(3);
        if (context != null) {
            // Download records live in video_download_info.db at schema version 5; with no context
            // the router is left without a target.
            eventRouter.target = new DownloadDbHelper(context, "video_download_info.db", null, 5);
        }
        downloadManager.eventRouter = eventRouter;
        HandlerThread stateThread = new HandlerThread("Video_download_state_thread");
        // start() must come before getLooper(), which waits until the thread's looper exists;
        // download state messages are then handled off the main thread.
        stateThread.start();
        Looper looper = stateThread.getLooper();
        downloadManager.handler = new DownloadStateHandler(downloadManager, looper);

        // 初始化Hawk
        Hawk.init(this).build();

        //默认关闭调试日志
        Hawk.put("debug_open", false);
        Hawk.put("play_type", 2);

        // 创建网络链接
        {
            // This client is the transport for DNS-over-HTTPS queries, so it is not given
            // NetworkConfig.dns and keeps the system resolver.
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder()
                    // 禁用代理
                    .proxy(Proxy.NO_PROXY);

            final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor("OkExoPlayer");
            if (Hawk.get("debug_open", false)) {
                logInterceptor.setLevel(LogLevel.BODY);
                logInterceptor.logLevel = Level.INFO;
            } else {
                logInterceptor.setLevel(LogLevel.NONE);
                logInterceptor.logLevel = Level.OFF;
            }

            newBuilder.addInterceptor(logInterceptor);

            // Any SSL setup failure is printed and ignored, leaving the builder with its default
            // TLS settings.
            try {
                NetworkConfig.applySslConfig(newBuilder);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            //配置缓存
            String cachePath = instance.getCacheDir().getAbsolutePath();
            File cacheFile = new File(cachePath, "dohcache");
            // 100 << 20 = 104,857,600 bytes, a 100 MiB disk cache under cacheDir/dohcache for this
            // client's responses.
            newBuilder.cache(new Cache(cacheFile, 100 << 20));

            final OkHttpClient client = newBuilder.build();
            String dohUrl;
            // Saved values 1 to 5 each pick a fixed DNS-over-HTTPS endpoint; 0, the default when
            // unset, or any other value gives an empty URL and so the system resolver.
            switch (Hawk.get("doh_url", 0)) {
                case 1:
                    dohUrl = "https://doh.pub/dns-query";
                    break;
                case 2:
                    dohUrl = "https://dns.alidns.com/dns-query";
                    break;
                case 3:
                    dohUrl = "https://doh.360.cn/dns-query";
                    break;
                case 4:
                    dohUrl = "https://dns.adguard.com/dns-query";
                    break;
                case 5:
                    dohUrl = "https://dns.quad9.net/dns-query";
                    break;
                default:
                    dohUrl = "";
                    break;
            }
            // NetworkConfig.dns must be assigned here, before the two clients below read it.
            NetworkConfig.dns = dohUrl.isEmpty() ? okhttp3.Dns.SYSTEM : new DnsOverHttps.Builder().client(client)
                    .url(HttpUrl.get(dohUrl)).build();
        }

        // Declared outside its block because the image loader below reuses this client.
        OkHttpClient okGoClient;
        //fake okgo
        {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    // 禁用代理
                    .proxy(Proxy.NO_PROXY);

            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
            if (Hawk.get("debug_open", false)) {
                loggingInterceptor.setLevel(LogLevel.BODY);
                loggingInterceptor.logLevel = Level.INFO;
            } else {
                loggingInterceptor.setLevel(LogLevel.NONE);
                loggingInterceptor.logLevel = Level.OFF;
            }

            builder.addInterceptor(loggingInterceptor);

            // 10000 ms = 10 s each for read, write and connect.
            builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
            builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);

            builder.dns(NetworkConfig.dns);

            try {
                NetworkConfig.applySslConfig(builder);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            // The shared user agent is OkHttp's own version string.
            HttpConfig.setUserAgent(Version.userAgent());
            okGoClient = builder.build();
            LogUtil logUtil = LogConfig.instance;
            // The built client is handed to LogConfig.instance only after a non-null check.
            Preconditions.checkNotNull(okGoClient, "okHttpClient == null");
            logUtil.okHttpClient = okGoClient;
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            builder.build();
        }

        {
            OkHttpClient.Builder newBuilder = new OkHttpClient.Builder()
                    // 禁用代理
                    .proxy(Proxy.NO_PROXY);

            final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor("OkExoPlayer");
            if (Hawk.get("debug_open", false)) {
                logInterceptor.setLevel(LogLevel.BODY);
                logInterceptor.logLevel = Level.INFO;
            } else {
                logInterceptor.setLevel(LogLevel.NONE);
                logInterceptor.logLevel = Level.OFF;
            }

            newBuilder.addInterceptor(logInterceptor);
            // This client retries failed connections, follows both plain and SSL redirects, and is
            // the one stored on HttpClientManager.
            newBuilder.retryOnConnectionFailure(true);
            newBuilder.followRedirects(true);
            newBuilder.followSslRedirects(true);
            try {
                NetworkConfig.applySslConfig(newBuilder);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }

            newBuilder.dns(NetworkConfig.dns);
            HttpClientManager.getInstance(instance).okHttpClient = newBuilder.build();
        }

        //init new image loader
        okGoClient.dispatcher().setMaxRequestsPerHost(10);
        OkHttp3Downloader downloader = new OkHttp3Downloader(okGoClient);
        Context imageContext = instance;
        if (imageContext == null) {
            throw new IllegalArgumentException("Context must not be null.");
        }
        Context applicationContext = imageContext.getApplicationContext();
        // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888, so a 1000x1000 image takes 2 MB
        // instead of 4 MB, with no alpha channel.
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("Bitmap config must not be null.");
        }
        LruCache memoryCache = new LruCache(applicationContext);
        // 执行器用 Picasso 默认的 3 线程优先级队列线程池 (PicassoExecutorService)
        Picasso imageLoader = new Picasso.Builder(applicationContext)
                .downloader(downloader)
                .memoryCache(memoryCache)
                .defaultBitmapConfig(bitmapConfig)
                .build();
        // 注册为全局单例，只允许注册一次
        Picasso.setSingletonInstance(imageLoader);

        AppDatabaseProvider.init();
        //配置屏幕适配
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .getUnitsManager()
                .setSupportDP(false)
                .setSupportSP(false)
                .setSupportSubunits(Subunits.MM);

        //加载播放器 native 库。
        try {
            // A failed native library load is printed and swallowed, so startup goes on without
            // the player libraries.
            IjkMediaPlayer.loadLibrariesOnce(new PlayerCallback(0));
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // 创建文件缓存
        int bufferSize = FileUtils.bufferSize;
        // 创建迅雷这东西的缓存文件夹
        String aria2 = instance.getCacheDir().getAbsolutePath() + File.separator + "thunder";
        FileUtils.ensureDir(new File(aria2));
        // 创建Ijk缓存文件夹
        File externalCacheDir = instance.getExternalCacheDir();
        // When external cache storage is unavailable this falls back to internal cacheDir, giving
        // <cacheDir>/ijkcaches.
        String ijkcache = (externalCacheDir == null ?
                instance.getCacheDir().getAbsolutePath() :
                externalCacheDir.getAbsolutePath()
        ) + File.separator + "ijkcaches";
        FileUtils.ensureDir(new File(ijkcache));
        // 创建jpali下载文件夹
        File jpaliCacheDir = instance.getExternalCacheDir();
        String jpaliDir = (jpaliCacheDir == null ?
                instance.getCacheDir().getAbsolutePath() :
                jpaliCacheDir.getAbsolutePath()) + File.separator + "jpali" + File.separator + "Downloads";
        FileUtils.ensureDir(new File(jpaliDir));

        // A second ActivityTracker, built with the app, is registered apart from the one held by
        // the toast holder.
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        ToastUtil.trackTime(0L, "first_screen_interval");

        // The OpenInstall pre-init runs only in the main process; other processes of the app skip
        // it.
        if (UMUtils.isMainProgress(instance)) {
            OpenInstall.setDebug(true);
            OpenInstall.preInit(instance);
        }

        Logger.getLogger("org.fourthline.cling").setLevel(Level.CONFIG);
        SignSuccessDialogArgs.enableLog = true;
        SignSuccessDialogArgs.maxTaskCount = 20;
    }

}
