// Stand-in for Google Play services Tasks (OnCompleteListener), which no reachable registry serves:
// the callback a Task calls when it has finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
