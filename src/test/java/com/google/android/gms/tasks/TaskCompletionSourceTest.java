/*
 * Checks TaskCompletionSource.setException. A second call throws, and a null exception throws with
 * a fixed message. A failure reaches both the TaskImpl behind the source and a listener queued on
 * that TaskImpl.
 */
package com.google.android.gms.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TaskCompletionSourceTest {

    @Test
    public void completesOnlyOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new Exception("first"));
        // The first setException already completed the task, so this second call must fail with
        // IllegalStateException.
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> source.setException(new Exception("second")));
        assertEquals("Task is already complete", e.getMessage());
    }

    @Test
    public void notifiesTheQueuedListenerOfTheFailure() throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        // The private task field is read through reflection so the test can reach the TaskImpl
        // behind the source.
        Field field = TaskCompletionSource.class.getDeclaredField("task");
        field.setAccessible(true);
        TaskImpl task = (TaskImpl) field.get(source);
        List<Task> notified = new ArrayList<>();
        // A fresh queue holds one listener that records the task it is given, and after the
        // failure the list must hold exactly that task.
        task.callbacks.queue = new ArrayDeque<>();
        task.callbacks.queue.add(notified::add);
        Exception failure = new Exception("failed");
        source.setException(failure);
        assertEquals(Collections.singletonList(task), notified);
        // assertSame requires that the very exception object passed in is stored, not an equal or
        // wrapped one.
        assertSame(failure, task.exception);
    }

    @Test
    public void refusesANullException() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new TaskCompletionSource().setException(null));
        assertEquals("Exception must not be null", e.getMessage());
    }
}
