package com.google.android.gms.tasks;

/**
 * A pending result, completed through a TaskCompletionSource.
 */
public abstract class Task {
}
