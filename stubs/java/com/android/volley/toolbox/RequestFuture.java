// Stand-in for com.android.volley.toolbox.RequestFuture: both listeners of a request, and a Future that waits for its result.
package com.android.volley.toolbox;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RequestFuture<T> implements Future<T>, Response.Listener<T>, Response.ErrorListener {
    private boolean done;
    private T result;
    private VolleyError error;

    public static <E> RequestFuture<E> newFuture() {
        return new RequestFuture<>();
    }

    @Override
    public synchronized void onResponse(T response) {
        done = true;
        result = response;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(VolleyError error) {
        done = true;
        this.error = error;
        notifyAll();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return await(0);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A zero or negative timeout still waits at least 1 ms here, whereas Volley's
        // RequestFuture throws TimeoutException at once if no result has arrived.
        return await(Math.max(1, unit.toMillis(timeout)));
    }

    /** Waits up to timeoutMs, or without limit for 0. */
    private synchronized T await(long timeoutMs) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (timeoutMs > 0 && left <= 0) {
                throw new TimeoutException();
            }
            wait(timeoutMs > 0 ? left : 0);
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return result;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Always false: this stub holds no request, unlike Volley, whose future cancels its
        // attached request and returns true while that request is not done.
        return false;
    }

    @Override
    public boolean isCancelled() {
        // Always false here, whereas Volley reports whether the attached request was canceled.
        return false;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }
}
