package com.google.android.gms.common.stats;

/**
 * Levels of connection tracking.
 */
public final class TrackingLevel {
	public static final int OFF = 0;

	private TrackingLevel() {
	}
}
