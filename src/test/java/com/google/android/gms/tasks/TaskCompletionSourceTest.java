package com.google.android.gms.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TaskCompletionSourceTest {

    @Test
    public void completesOnlyOnce() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setException(new Exception("first"));
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> source.setException(new Exception("second")));
        assertEquals("Task is already complete", e.getMessage());
    }

    @Test
    public void refusesANullException() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> new TaskCompletionSource().setException(null));
        assertEquals("Exception must not be null", e.getMessage());
    }
}
