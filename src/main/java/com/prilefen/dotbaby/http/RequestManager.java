/*
 * Owns one Volley request queue shared by the app through a synchronized singleton, and offers
 * static helpers that fetch that singleton, add or tag requests, cancel them and read the disk
 * cache. The constructor builds the queue from an 8 MiB disk cache, a network stack whose HTTPS
 * sockets trust only the certificates in a bundled BKS keystore, and a worker count derived from
 * the CPU count. Adding, cancelling and cache lookups all go through createRequestQueue, which
 * returns the existing queue or tries again if an earlier build failed and left it null.
 */
package com.prilefen.dotbaby.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.prilefen.dotbaby.R;
import com.prilefen.dotbaby.app.AppLog;
import com.prilefen.dotbaby.http.request.base.AcceptAllRequestFilter;
import com.prilefen.dotbaby.http.request.base.HttpDiskCache;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Hashtable;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * 请求管理器
 */
public class RequestManager {

    /**
     * 单例
     */
    private static RequestManager instance;
    /**
     * app环境中的android应用上下文context
     */
    private static Context appContext;
    private RequestQueue requestQueue;

    /**
     * Throws when context is null, and the static helpers catch this and only log it. The
     * application context is stored instead of the caller's, so the static field does not hold the
     * Activity or Service passed in.
     */
    private RequestManager(Context context) throws Exception {
        if (context == null) {
            throw new Exception("context is null");
        }
        // 使用应用级的context
        appContext = context.getApplicationContext();
        requestQueue = createRequestQueue();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. After that, the context
     * argument is ignored.
     */
    public synchronized static RequestManager getInstance(Context context) throws Exception {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    //网络请求池最大线程数
    public static final int MAX_THREADS = 10;
    //网络请求池最小线程数
    public static final int MIN_THREADS = 4;

    public static final String KEYSTORE_PASSWORD = "YOUR_KEYSTORE_PASSWORD";
    private static final int CACHE_SIZE = 8 * 1024 * 1024;

    /**
     * 创建请求队列
     */
    public RequestQueue createRequestQueue() {
        // The field is null only until a build succeeds. When a build throws, the exception is
        // printed, the field stays null and null is returned, so the next call tries again.
        if (requestQueue == null) {
            try {
                Cache cache = new HttpDiskCache(appContext.getCacheDir(), CACHE_SIZE);
                // 主机名
                String[] hosts = new String[]{"api.example"};
                // 证书
                int[] certificates = new int[]{R.raw.ddsc};
                // 密码
                String[] passwords = new String[]{"YOUR_KEYSTORE_PASSWORD"};

                // 为每个主机创建SSLSocketFactory放到Map里
                Map<String, SSLSocketFactory> factories = new Hashtable<String, SSLSocketFactory>(hosts.length);
                // hosts, certificates and passwords are parallel arrays read at the same index.
                // hosts and passwords must therefore be at least as long as certificates.
                for (int i = 0; i < certificates.length; i++) {
                    int certificate = certificates[i];
                    String password = passwords[i];
                    SSLSocketFactory factory = createSslSocketFactory(appContext, certificate, password);
                    factories.put(hosts[i], factory);
                }

                Network network = null;

                // Both branches build the same HurlStack with a socket factory made from the
                // bundled certificate. HurlStack applies that factory to HTTPS connections, and
                // the null URL rewriter leaves URLs unchanged.
                if (Build.VERSION.SDK_INT >= 19) { // 版本大于等于19
                    AppLog.logError("Okhttp");
                    HurlStack httpStack = null;
                    httpStack = new HurlStack(null,
                            createSslSocketFactory(appContext, R.raw.ddsc, "YOUR_KEYSTORE_PASSWORD"));
                    network = new BasicNetwork(httpStack);
                } else {//版本小于19
                    AppLog.logError("HttpsURLConnection");
                    HurlStack hurlStack = null;

                    hurlStack = new HurlStack(null,
                            createSslSocketFactory(appContext, R.raw.ddsc, "YOUR_KEYSTORE_PASSWORD"));
                    network = new BasicNetwork(hurlStack);

                }
                // Twice the processor count, clamped to [MIN_THREADS, MAX_THREADS]. For example, 1
                // core gives 2, raised to 4; 4 cores give 8; 8 cores give 16, lowered to 10.
                int thread = Runtime.getRuntime().availableProcessors() * 2;
                if (thread > MAX_THREADS) {
                    thread = MAX_THREADS;
                }
                if (thread < MIN_THREADS) {
                    thread = MIN_THREADS;
                }
                requestQueue = new RequestQueue(cache, network, thread);  // 请求池线程数根据cpu核数动态调整
                // Volley's dispatchers do not process requests until start is called.
                requestQueue.start();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return requestQueue;
    }

    /**
     * 将请求加入队列
     */
    public static <T> void addRequest(Context context, Request<T> request) {
        // Any exception from getting the singleton or adding the request is caught and only
        // logged, so the request is then not sent.
        try {
            RequestManager httpRequestQueue = RequestManager.getInstance(context);
            httpRequestQueue.add2(request);
        } catch (Exception ex) {
            AppLog.logError(TAG + " context is null!");
        }
    }

    /**
     * 将请求加入队列
     */
    public static <T> void addRequestWithTag(Context context, Request<T> request, Object tag) {
        try {
            RequestManager httpRequestQueue = RequestManager.getInstance(context);
            httpRequestQueue.addWithTag(request, tag);
        } catch (Exception ex) {
            AppLog.logError(TAG + " context is null!");
        }
    }

    /**
     * 按过滤器取消请求
     */
    public static void addInitRequest(Context context) {
        try {
            RequestManager httpRequestQueue = RequestManager.getInstance(context);
            // Cancels every queued or running request that AcceptAllRequestFilter accepts; nothing
            // is added to the queue.
            httpRequestQueue.cancelAllByFilter(new AcceptAllRequestFilter());
        } catch (Exception ex) {
            AppLog.logError(TAG + " context is null!");
        }
    }

    /**
     * 将WebRequest加入队列
     */
    public <T> void add2(Request<T> webRequest) {
        createRequestQueue().add(webRequest);
    }

    /**
     * 将WebRequest加入队列
     */
    public <T> void addWithTag(Request<T> webRequest, Object tag) {
        // The tag is set before adding, so cancelAll2 with the same tag can match this request.
        webRequest.setTag(tag);
        createRequestQueue().add(webRequest);
    }

    /**
     * 获取缓存
     */
    public static Cache getCache2(Context context) {
        Cache cache = null;
        try {
            RequestManager httpRequestQueue = RequestManager.getInstance(context);
            RequestQueue queue = httpRequestQueue.createRequestQueue();
            cache = queue.getCache();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return cache;
    }

    /**
     * 通过key获取缓存
     */
    public static Cache.Entry getCacheEntryByKey(Context context, String key) {
        Cache.Entry entry = null;
        try {
            // If getCache2 returned null, the resulting NullPointerException is caught and null is
            // returned. Callers therefore get null on failure as well as whatever get returns for
            // a miss.
            entry = getCache2(context).get(key);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return entry;
    }

    /**
     * 通过请求取缓存
     */
    public static <T> Cache.Entry getCacheEntryByRequest(Context context, Request<T> request) {
        Cache.Entry entry = null;
        try {
            // Looks up the request's own cache key, so it finds the entry this request would be
            // stored under.
            entry = getCache2(context).get(request.getCacheKey());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return entry;
    }

    /**
     * 取消所有Request标签的请求
     */
    public void cancelAll2(Object tag) {
        createRequestQueue().cancelAll(tag);
    }

    /**
     * 取消所有符合过滤器的请求
     */
    public void cancelAllByFilter(RequestQueue.RequestFilter filter) {
        createRequestQueue().cancelAll(filter);
    }

    /**
     * Builds a TLS socket factory whose trust managers accept only server chains anchored in the
     * keystore read from the given raw resource. Because no key managers are passed, no client
     * certificate is offered.
     */
    @SuppressLint("TrulyRandom")
    private SSLSocketFactory createSslSocketFactory(Context context, int certificate, String password)
            throws Exception {
        /** 取到证书的公钥 */
        InputStream publicKeyIs = context.getResources().openRawResource(certificate);

        /** 将取到的公钥放入keystore */
        KeyStore keystore;
        try {
            keystore = KeyStore.getInstance("BKS");
            keystore.load(publicKeyIs, password.toCharArray());
        } finally {
            // Closing in finally releases the resource stream even when the password is wrong or
            // the keystore cannot be parsed.
            publicKeyIs.close();
        }

        /** 使用包含公钥的keystore生成一个trustmanager */
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keystore);
        TrustManager[] trustManagers = tmf.getTrustManagers();

        /** 使用上面得到的trustmanagers生成sslcontext */
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagers, new SecureRandom());

        /** 最后根据上面得到的sslcontext实例化一个sslsocketfactory */
        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

        return sslSocketFactory;
    }

    public static final String TAG = "HttpRequestQueue";
}
