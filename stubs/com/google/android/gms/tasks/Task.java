// Stand-in for Google Play services Tasks (Task), which no reachable registry serves:
// an already finished operation; listeners added to it are called at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final boolean successful;

    /** Made by the other stand-ins (remote config fetch, topic subscription), always finished. */
    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /** The task is already complete, so the listener runs now, on the calling thread. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
