package com.google.android.gms.tasks;

import java.util.Queue;

/**
 * Listeners waiting for a task. queue stays null until a listener is queued; flushing is set
 * while one thread drains it. Both are guarded by lock.
 */
final class CompletionListenerQueue {
	final Object lock = new Object();

	Queue<CompletionListener> queue;

	boolean flushing;
}
