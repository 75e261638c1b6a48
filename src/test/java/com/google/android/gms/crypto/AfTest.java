/*
 * Fills every declared field of an x with seeded random ints, calls af.a once on two empty arrays,
 * and checks that T changed. It also checks that bV and bA equal the stated OR and XOR forms of
 * fields read after the call.
 */
package com.google.android.gms.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class AfTest {

    @Test
    public void oneRoundLeavesTheStatedIdentities() throws Exception {
        x state = new x();
        Random random = new Random(7);
        for (Field field : x.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        int entryT = state.T;
        new af(state, (byte) 0).a(new byte[0], new byte[0]);
        assertNotEquals(entryT, state.T);
        assertEquals(state.aT ^ (state.B | state.J), state.bV);
        // bA is compared with bV as it stands after the call, so the two identities chain.
        assertEquals(state.bV | state.af, state.bA);
    }
}
