/*
 * Holds settings for a time window of events: a length in milliseconds, a maximum number of
 * entries and a SimpleArrayMap for timestamps. The no-argument form uses 60000 ms, 10 entries and
 * a map sized for 10. The other form takes the length and uses 1024 entries.
 */
package com.google.android.gms.common.stats;

import android.support.v4.util.SimpleArrayMap;

public final class EventWindow {

	private final long windowMillis;

	private final SimpleArrayMap timestamps;
	
	private final int maxEntries;
	
	public EventWindow() {
		this.windowMillis = 60000;
		this.maxEntries = 10;
		this.timestamps = new SimpleArrayMap(10);
	}
	
	public EventWindow(long windowMillis) {
		this.windowMillis = windowMillis;
		this.maxEntries = 1024;
		this.timestamps = new SimpleArrayMap();
	}
}
