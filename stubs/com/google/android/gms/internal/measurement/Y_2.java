// Stand-in for Google Analytics' result receiver: a task sends one Bundle, R() waits for it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Y_2 {
    private final CountDownLatch sent = new CountDownLatch(1);
    private volatile Bundle result;

    public void send(Bundle result) {
        this.result = result;
        sent.countDown();
    }

    // The Bundle sent, or null when none came within timeoutMillis.
    public Bundle R(long timeoutMillis) {
        try {
            sent.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    // The answer in result as type; null when there is none.
    public static Object k0(Bundle result, Class<?> type) {
        return result == null ? null : type.cast(result.get("r"));
    }
}
