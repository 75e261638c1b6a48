/*
 * Holds a task's outcome; TaskCompletionSource sets complete and exception under lock.
 */
package com.google.android.gms.tasks;

final class TaskImpl extends Task {
	Exception exception;

	boolean complete;

	final Object lock = new Object();

	final CompletionListenerQueue callbacks = new CompletionListenerQueue();
}
