package com.google.android.gms.tasks;

/**
 * A listener queued on a task until it completes; onComplete is then called with the task.
 */
interface CompletionListener {
	void onComplete(Task task);
}
