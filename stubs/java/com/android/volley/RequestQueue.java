/*
 * Stand-in replacement for the modified Volley the app was built on, written for this project.
 */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs requests on worker threads: one cache thread for requests that read the cache, and
 * {@code threadPoolSize} network threads. Answers and errors are delivered on the main thread.
 */
public class RequestQueue {

    public interface RequestFilter {
        boolean apply(Request<?> request);
    }

    private final Cache mCache;
    private final Network mNetwork;
    private final int mThreadPoolSize;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> mCurrentRequests = new HashSet<>();
    private final BlockingQueue<Request<?>> mCacheQueue = new LinkedBlockingQueue<>();
    private final BlockingQueue<Request<?>> mNetworkQueue = new LinkedBlockingQueue<>();
    private boolean mStarted;

    public RequestQueue(Cache cache, Network network, int threadPoolSize) {
        mCache = cache;
        mNetwork = network;
        mThreadPoolSize = threadPoolSize;
    }

    /**
     * A second call returns here with no effect, whereas Volley's start() stops any running
     * dispatchers and starts new ones; the cache is also initialized on the calling thread, while
     * Volley initializes it on its cache dispatcher thread.
     */
    public synchronized void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        // Done before start() returns, because the app reads the cache directly on its own
        // thread right after building the queue.
        if (mCache != null) {
            mCache.initialize();
        }
        startWorker("Volley-Cache", mCacheQueue, true);
        for (int i = 0; i < mThreadPoolSize; i++) {
            startWorker("Volley-Network-" + i, mNetworkQueue, false);
        }
    }

    public Cache getCache() {
        return mCache;
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        // Each request is queued at once, even when another request with the same cache key is in
        // flight, unlike Volley, which holds a later cacheable request with the same key until the
        // first one finishes.
        if (request.shouldReadCache() && mCache != null) {
            mCacheQueue.add(request);
        } else {
            mNetworkQueue.add(request);
        }
        return request;
    }

    /** Cancels every queued or running request whose tag equals {@code tag}. */
    public void cancelAll(final Object tag) {
        if (tag == null) {
            throw new IllegalArgumentException("Cannot cancelAll with a null tag");
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return tag.equals(request.getTag());
            }
        });
    }

    public void cancelAll(RequestFilter filter) {
        List<Request<?>> matches = new ArrayList<>();
        synchronized (mCurrentRequests) {
            for (Request<?> request : mCurrentRequests) {
                if (filter.apply(request)) {
                    matches.add(request);
                }
            }
        }
        // Cancelled outside the lock: the app's cancel() runs its own code (dialogs, callbacks).
        for (Request<?> request : matches) {
            request.cancel();
        }
    }

    void finish(Request<?> request) {
        synchronized (mCurrentRequests) {
            mCurrentRequests.remove(request);
        }
    }

    private void startWorker(String name, final BlockingQueue<Request<?>> queue, final boolean cacheWorker) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    Request<?> request;
                    try {
                        request = queue.take();
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (request.isCanceled()) {
                        request.finish();
                    } else if (cacheWorker) {
                        fromCache(request);
                    } else {
                        fromNetwork(request);
                    }
                }
            }
        }, name);
        thread.setDaemon(true);
        thread.start();
    }

    private <T> void fromCache(Request<T> request) {
        Cache.Entry entry;
        try {
            entry = mCache.get(request.getCacheKey());
        } catch (RuntimeException e) {
            VolleyLog.d("Cache read failed: %s", e);
            entry = null;
        }
        // Any stored entry with data is delivered as a 200 whatever its ttl or softTtl, unlike
        // Volley, which sends an expired entry on to the network and also refreshes a soft-expired
        // one after delivering it.
        if (entry == null || entry.data == null) {
            mNetworkQueue.add(request);
            return;
        }
        parseAndPost(request, new NetworkResponse(200, entry.data, entry.responseHeaders), false);
    }

    private <T> void fromNetwork(Request<T> request) {
        NetworkResponse networkResponse;
        try {
            networkResponse = mNetwork.performRequest(request);
        } catch (VolleyError e) {
            post(request, null, e);
            return;
        } catch (RuntimeException e) {
            post(request, null, new VolleyError(VolleyError.OTHER, e.toString(), e));
            return;
        }
        parseAndPost(request, networkResponse, request.shouldWriteCache());
    }

    private <T> void parseAndPost(Request<T> request, NetworkResponse networkResponse, boolean store) {
        Response<T> response;
        try {
            response = request.parseNetworkResponse(networkResponse);
        } catch (RuntimeException e) {
            post(request, null, new VolleyError(VolleyError.PARSE, e.toString(), e));
            return;
        }
        if (response == null) {
            post(request, null, new VolleyError(VolleyError.PARSE, "No parsed response", null));
            return;
        }
        if (store && mCache != null && response.cacheEntry != null) {
            try {
                mCache.put(request.getCacheKey(), response.cacheEntry);
            } catch (RuntimeException e) {
                VolleyLog.d("Cache write failed: %s", e);
            }
        }
        post(request, response, null);
    }

    private <T> void post(final Request<T> request, final Response<T> response, final VolleyError error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!request.isCanceled()) {
                        if (error == null) {
                            request.deliverResponse(response.result);
                        } else {
                            request.deliverError(error);
                        }
                    }
                } finally {
                    request.finish();
                }
            }
        });
    }
}
