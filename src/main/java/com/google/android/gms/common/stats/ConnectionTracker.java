/*
 * Wraps service binding and unbinding and keeps a lazily built singleton configured from flags.
 * The static bindService refuses components whose package is stopped, and otherwise binds through
 * the Context. The instance constructor reads a tracking level from loadFlag. When that level is
 * OFF, all four name lists are empty; otherwise it splits flag strings into lists and makes two
 * EventWindows.
 */
package com.google.android.gms.common.stats;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import com.google.android.gms.common.util.PackageUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConnectionTracker {
	/**
	 * Guards only the creation of instance in getInstance.
	 */
	private static final Object INSTANCE_LOCK = new Object();

   	private static ConnectionTracker instance = null;

   	/**
   	 * Null until the first loadFlag call, then reused for the rest of the process.
   	 */
   	private static Integer cachedFlag;

   	private EventWindow bindWindow;

   	private EventWindow unbindWindow;

   	/**
   	 * Each list comes from a comma-separated flag value, or is the shared empty list.
   	 */
   	private final List otherList;

   	private final List packageList;

   	private final List processList;

   	private final List serviceList;

   	private ConnectionTracker() {
    	if (loadFlag() == TrackingLevel.OFF) {
       		this.serviceList = Collections.EMPTY_LIST;
       		this.processList = Collections.EMPTY_LIST;
       		this.packageList = Collections.EMPTY_LIST;
       		this.otherList = Collections.EMPTY_LIST;
    	} else {
       		// A null flag gives an empty list. For example, "a,b" splits into the fixed-size list
       		// [a, b].
       		String flagValue = ConnectionTrackerFlags.serviceList.get();
       		List list;
       		if (flagValue == null) {
          		list = Collections.EMPTY_LIST;
       		} else {
          		list = Arrays.asList(flagValue.split(","));
       		}

       		this.serviceList = list;
       		flagValue = ConnectionTrackerFlags.processList.get();
       		if (flagValue == null) {
          		list = Collections.EMPTY_LIST;
       		} else {
          		list = Arrays.asList(flagValue.split(","));
       		}

       		this.processList = list;
       		flagValue = ConnectionTrackerFlags.packageList.get();
       		if (flagValue == null) {
          		list = Collections.EMPTY_LIST;
       		} else {
          		list = Arrays.asList(flagValue.split(","));
       		}

       		this.packageList = list;
       		flagValue = ConnectionTrackerFlags.otherList.get();
       		if (flagValue == null) {
          		list = Collections.EMPTY_LIST;
       		} else {
          		list = Arrays.asList(flagValue.split(","));
       		}

       		this.otherList = list;
       		// Both windows take their length from the same windowMillis flag.
       		this.unbindWindow = new EventWindow(ConnectionTrackerFlags.windowMillis.get());
       		this.bindWindow = new EventWindow(ConnectionTrackerFlags.windowMillis.get());
    	}
   	}

   	/**
   	 * Both the try and catch paths assign TrackingLevel.OFF, so the first call caches OFF and
   	 * later calls return it.
   	 */
   	private static int loadFlag() {
      	Integer level;
      	if (cachedFlag == null) {
         	try {
            	level = TrackingLevel.OFF;
         	} catch (SecurityException e) {
            	level = TrackingLevel.OFF;
         	}

         	cachedFlag = level;
      	}

      	return cachedFlag.intValue();
   	}

   	/**
   	 * Calls the four-argument overload with a flags value of 1.
   	 */
   	public static boolean bindService(Context context, Intent intent, ServiceConnection connection) {
      	context.getClass().getName();
      	return bindService(context, intent, connection, 1);
   	}

   	@SuppressLint({"UntrackedBindService"})
   	public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
      	boolean bound = true;
      	ComponentName component = intent.getComponent();
      	boolean stopped;
      	if (component == null) {
         	stopped = false;
      	} else {
         	stopped = PackageUtils.isPackageStopped(context, component.getPackageName());
      	}

      	if (stopped) {
         	Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
         	bound = false;
      	} else {
         	bound = context.bindService(intent, connection, flags);
         	if (bound) {
           	 	connectionKey(connection);
         	}
      	}

      	return bound;
   	}

   	public static String connectionKey(ServiceConnection connection) {
      	// Places the process ID in the upper 32 bits and the connection's identity hash in the
      	// lower. Example: pid 1234 and hash 5 give 1234 × 2^32 + 5 = 5299989643269.
      	return String.valueOf((long)android.os.Process.myPid() << 32 | System.identityHashCode(connection));
   	}

   	/**
   	 * The lock makes concurrent first calls build only one instance; later calls return that
   	 * instance.
   	 */
   	public static ConnectionTracker getInstance() {
      	synchronized (INSTANCE_LOCK) {
         	if (instance == null) {
            	instance = new ConnectionTracker();
         	}
      	}

      	return instance;
   	}

   	@SuppressLint({"UntrackedBindService"})
   	public static void unbindService(Context context, ServiceConnection connection) {
      	context.unbindService(connection);
      	connectionKey(connection);
   	}
}
