package com.google.android.gms.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Package queries through the context's PackageManager.
 */
public final class PackageUtils {
	private PackageUtils() {
	}

	/**
	 * True when the installed package is in the stopped state; an unknown package is not stopped.
	 */
	public static boolean isPackageStopped(Context context, String packageName) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
			return (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
