/*
 * Carries the outcome of asynchronous work as a data value, an error, or both, in public fields.
 * equals compares both fields through Util.equal. hashCode hashes the same pair, so equal results
 * give equal hash codes.
 */
package com.ixlevik.sdk;

import com.ixlevik.sdk.util.Util;

import java.util.Objects;

public class AsyncResult<D> {
    public Throwable error;
    public D data;

    public AsyncResult() {
    }

    public AsyncResult(D data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // The exact class check means an instance of a subclass never equals a plain AsyncResult,
        // even when both fields match.
        if ((o == null) || (AsyncResult.class != o.getClass())) { return false; }

        AsyncResult that = (AsyncResult) o;
        return Util.equal(this.error, that.error)
                && Util.equal(this.data, that.data);
    }

    public D getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.error, this.data);
    }
}
