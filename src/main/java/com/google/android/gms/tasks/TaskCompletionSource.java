package com.google.android.gms.tasks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Completes a TaskImpl at most once; a second completion attempt fails the state check instead of
 * overwriting the stored exception.
 */
public final class TaskCompletionSource {
	private final TaskImpl task = new TaskImpl();

	public final void setException(Exception exception) {
		Preconditions.checkNotNull(exception, "Exception must not be null");
		// The completed flag and exception are set together under the task lock so no reader sees
		// one without the other.
		synchronized (task.lock) {
			Preconditions.checkState(!task.complete, "Task is already complete");
			task.complete = true;
			task.exception = exception;
		}
		CompletionListenerQueue callbacks = task.callbacks;
		synchronized (callbacks.lock) {
			// No queue or a flush already in progress means there is nothing for this call to
			// drain.
			if (callbacks.queue == null || callbacks.flushing) {
				return;
			}
			callbacks.flushing = true;
		}
		// Drain the queued listeners until none are left, notifying each outside the lock
		while (true) {
			CompletionListener listener;
			// Each poll takes the lock separately, so listeners added during the drain are still
			// notified.
			synchronized (callbacks.lock) {
				if ((listener = callbacks.queue.poll()) == null) {
					callbacks.flushing = false;
					break;
				}
			}
			listener.onComplete(task);
		}
	}
}
