/*
 * Declares an empty final class with no members or behavior.
 */
package com.cymenex.rootchecker;

public final class RootCheckerHolder {
}
