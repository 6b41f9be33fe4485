// Stand-in for com.android.volley.RequestQueue: runs each request on worker threads over its HTTP stack (T0.d_2), applies
// the retry policy, turns failures into errors typed by status, and delivers results on the Android main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final T0.d_2 network;
    private final Cache cache = new MemoryCache();
    private final Set<Request<?>> current = ConcurrentHashMap.newKeySet();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final ExecutorService workers = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "volley-network");
        thread.setDaemon(true);
        return thread;
    });

    public RequestQueue(T0.d_2 network) {
        this.network = network;
    }

    /**
     * Dispatch starts as soon as a request is added; Volley's queue dispatches nothing until start
     * is called.
     */
    public <T> Request<T> add(Request<T> request) {
        current.add(request);
        request.addMarker("add-to-queue");
        workers.execute(() -> dispatch(request));
        return request;
    }

    /** Cancels the requests carrying the tag (untagged requests for null). */
    public void cancelAll(Object tag) {
        for (Request<?> request : current) {
            // A null tag cancels untagged requests here; Volley throws IllegalArgumentException
            // for a null tag.
            if (Objects.equals(request.tag, tag)) {
                request.cancel();
            }
        }
    }

    public Cache getCache() {
        return cache;
    }

    private <T> void dispatch(Request<T> request) {
        request.addMarker("network-queue-take");
        if (request.isCanceled()) {
            current.remove(request);
            return;
        }
        Response<T> response;
        try {
            boolean get = request.getMethod() == Request.Method.GET;
            Cache.Entry entry = get ? cache.get(request.getUrl()) : null;
            // An expired GET entry is simply fetched again; Volley revalidates it with
            // If-None-Match and If-Modified-Since and serves the entry on a 304.
            NetworkResponse networkResponse = entry != null && !entry.isExpired()
                    ? new NetworkResponse(200, entry.data, entry.responseHeaders)
                    : perform(request);
            response = request.parseNetworkResponse(networkResponse);
            if (get && response.isSuccess() && response.cacheEntry != null) {
                cache.put(request.getUrl(), response.cacheEntry);
            }
        } catch (VolleyError error) {
            response = Response.error(request.parseNetworkError(error));
        } catch (RuntimeException e) {
            response = Response.error(new VolleyError(e));
        }
        final Response<T> result = response;
        mainThread.post(() -> {
            current.remove(request);
            if (request.isCanceled()) {
                return;
            }
            if (result.isSuccess()) {
                request.deliverResponse(result.result);
            } else {
                request.deliverError(result.error);
            }
        });
    }

    /** Sends until a 2xx response comes or the retry policy gives up; 4xx other than 401/403 are not retried. */
    private NetworkResponse perform(Request<?> request) throws VolleyError {
        RetryPolicy policy = request.getRetryPolicy() != null ? request.getRetryPolicy() : new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        while (true) {
            VolleyError error;
            try {
                NetworkResponse response = network.executeRequest(request, policy.getCurrentTimeout());
                int status = response.statusCode;
                if (status >= 200 && status <= 299) {
                    return response;
                }
                if (status == 401 || status == 403) {
                    error = new AuthFailureError(response);
                } else if (status >= 400 && status <= 499) {
                    // Other 4xx fail at once as ServerError where Volley throws ClientError; 5xx
                    // and connection failures are retried here, which Volley by default does not
                    // do.
                    throw new ServerError(response);
                } else {
                    error = new ServerError(response);
                }
            } catch (InterruptedIOException e) {
                error = new TimeoutError(e);
            } catch (ConnectException | UnknownHostException e) {
                error = new NoConnectionError(e);
            } catch (IOException e) {
                error = new NetworkError(e);
            }
            request.addMarker("retry");
            policy.retry(error);
        }
    }

    private static final class MemoryCache implements Cache {
        private final Map<String, Entry> entries = new ConcurrentHashMap<>();

        @Override
        public Entry get(String key) {
            return entries.get(key);
        }

        @Override
        public void put(String key, Entry entry) {
            entries.put(key, entry);
        }

        @Override
        public void clear() {
            entries.clear();
        }
    }
}
