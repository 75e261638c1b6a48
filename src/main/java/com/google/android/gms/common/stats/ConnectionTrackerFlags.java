package com.google.android.gms.common.stats;

import com.google.android.gms.config.ConfigValue;

/**
 * Settings of ConnectionTracker: comma-separated filter lists (none by default) and the length of
 * its event windows.
 */
final class ConnectionTrackerFlags {
	static final ConfigValue<String> serviceList = ConfigValue.of("gms:common:stats:connections:services", null);

	static final ConfigValue<String> processList = ConfigValue.of("gms:common:stats:connections:processes", null);

	static final ConfigValue<String> packageList = ConfigValue.of("gms:common:stats:connections:packages", null);

	static final ConfigValue<String> otherList = ConfigValue.of("gms:common:stats:connections:others", null);

	static final ConfigValue<Long> windowMillis = ConfigValue.of("gms:common:stats:connections:window_millis", 60000L);

	private ConnectionTrackerFlags() {
	}
}
