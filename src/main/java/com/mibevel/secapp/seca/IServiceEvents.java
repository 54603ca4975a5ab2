/*
 * Callbacks receiving either a completed result object or the error thrown.
 */
package com.mibevel.secapp.seca;

public interface IServiceEvents {
    void onComplete(Object result);
    void onError(Throwable e);
}
