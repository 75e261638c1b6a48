/*
 * Creates two static ConfigValue flags when the class loads. Each is built from its stats key and
 * the value 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.config.ConfigValue;

public final class StatsFlags {
	public static ConfigValue maxEventsFlag;

	public static ConfigValue maxChunkSizeFlag;

	static {
		maxEventsFlag = ConfigValue.of("gms:common:stats:max_num_of_events", 100);
		maxChunkSizeFlag = ConfigValue.of("gms:common:stats:max_chunk_size", 100);
	}
}
