package com.google.android.gms.tasks;

/**
 * A listener queued on a task until it completes.
 */
interface CompletionListener {
}
