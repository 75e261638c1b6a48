/*
 * Runs ShellExecutor.execute on real sh commands and checks the exact string it returns.
 */
package com.cymenex.rootchecker.fragments;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShellExecutorTest {

    @Test
    public void errorLinesComeBeforeOutputLines() {
        String[] command = {"sh", "-c", "echo out1; echo out2; echo err >&2"};
        // err is echoed last yet comes first, and every line, the first one included, is preceded
        // by a newline.
        assertEquals("\nerr\nout1\nout2", ShellExecutor.execute(command));
    }

    @Test
    public void aCommandThatCannotRunGivesTheMarker() {
        assertEquals("CritERROR!!!", ShellExecutor.execute(new String[] {"/no/such/command"}));
    }
}
