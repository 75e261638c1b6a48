package com.google.android.gms.crypto;

/**
 * One round over a shared state, given two byte arrays.
 */
interface y {
    void a(byte[] input, byte[] output);
}
