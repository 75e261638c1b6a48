package com.google.android.gms.config;

/**
 * A named setting with its default. Nothing here overrides a setting, so get() gives the default.
 */
public final class ConfigValue<T> {
	private final T defaultValue;

	private ConfigValue(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public static <T> ConfigValue<T> of(String name, T defaultValue) {
		return new ConfigValue<T>(defaultValue);
	}

	public T get() {
		return defaultValue;
	}
}
