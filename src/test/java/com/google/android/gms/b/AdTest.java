/*
 * Fills every declared field of an x with seeded random ints through reflection and calls ad.a
 * once on two empty arrays. It then checks that T changed and that aL, cb and bj equal the stated
 * bitwise expressions of fields read after the call.
 */
package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class AdTest {

    @Test
    public void oneRoundLeavesTheStatedIdentities() throws Exception {
        x state = new x();
        // The fixed seed fills the same values on every run, so any failure repeats.
        Random random = new Random(7);
        for (Field field : x.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        int entryT = state.T;
        new ad(state, (byte) 0).a(new byte[0], new byte[0]);
        assertNotEquals(entryT, state.T);
        assertEquals(state.ab & ~state.T, state.aL);
        assertEquals(state.T & ~state.ab, state.cb);
        assertEquals(state.D ^ (state.ab | state.T | state.D), state.bj);
    }
}
