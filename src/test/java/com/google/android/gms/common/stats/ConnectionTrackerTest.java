/*
 * Runs ConnectionTracker under Robolectric against the shadowed application context. Binding and
 * unbinding are checked through the connections the shadow records. A package flagged as stopped
 * must be refused with nothing recorded. The connection key is parsed as a long and split into its
 * halves, and the singleton and two StatsFlags defaults are read. Every test reuses one no-op
 * ServiceConnection.
 */
package com.google.android.gms.common.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {
    /**
     * Robolectric's application, whose shadow records each bind and unbind call.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The callbacks are empty because the tests only look at whether this object is recorded,
     * never at connection events.
     */
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Test
    public void bindsThroughTheContextAndReturnsItsAnswer() {
        ComponentName running = new ComponentName(app.getPackageName(), "a.Service");
        assertTrue(ConnectionTracker.bindService(app, new Intent().setComponent(running), connection));
        // A successful bind leaves this connection in the shadow's bound list.
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(connection));
        ComponentName unbindable = new ComponentName(app.getPackageName(), "b.Service");
        // Once the component is marked unbindable, the shadow's bind answers false, and the
        // tracker has to return that answer as is.
        shadowOf(app).declareComponentUnbindable(unbindable);
        assertFalse(ConnectionTracker.bindService(app, new Intent().setComponent(unbindable), connection));
        ConnectionTracker.unbindService(app, connection);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
    }

    @Test
    public void refusesAServiceInAStoppedPackage() {
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        // The stopped flag is all that sets this package apart, and the bind below must return
        // false and record no connection.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Intent intent = new Intent().setComponent(new ComponentName(stopped.packageName, "c.Service"));
        assertFalse(ConnectionTracker.bindService(app, intent, connection));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void connectionKeyPacksThePidAboveTheIdentityHash() {
        ShadowProcess.setPid(4321);
        // The key is a decimal long with the pid in the high 32 bits and the identity hash in the
        // low 32, that is 4321L << 32 | (hash & 0xFFFFFFFFL).
        long key = Long.parseLong(ConnectionTracker.connectionKey(connection));
        assertEquals(4321, key >>> 32);
        // Casting to int keeps only the low 32 bits, which must equal the identity hash.
        assertEquals(System.identityHashCode(connection), (int) key);
    }

    @Test
    public void oneInstanceAndFlagsReadTheirDefault() {
        assertSame(ConnectionTracker.getInstance(), ConnectionTracker.getInstance());
        // Both flags must read 100 when nothing overrides them.
        assertEquals(100, StatsFlags.maxEventsFlag.get());
        assertEquals(100, StatsFlags.maxChunkSizeFlag.get());
    }
}
