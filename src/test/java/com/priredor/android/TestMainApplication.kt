// Robolectric's test application for MainApplication (Robolectric picks "Test" + the manifest's
// application class by name). It runs the app's own onCreate; around it, it does the device's and
// host's part: the manifest's install-time permissions are granted, the device name and Android ID
// are set, the Keystore stand-in is installed, and after each test the process-wide singletons the
// app keeps (which a real process sets once and loses at exit, and some of which refuse a second
// set) are dropped, so the next test starts like a fresh process.
package com.priredor.android

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.priredor.android.manager.APIErrorManager
import com.priredor.android.manager.PusherManager
import com.priredor.android.manager.SegmentManager
import com.priredor.android.manager.StatusBarNotificationManager
import com.priredor.android.manager.SyncManager
import com.priredor.android.manager.SyncSchedulerManager
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.model.AppDatabase
import com.priredor.android.testing.FakeAndroidKeyStore
import com.segment.analytics.Analytics
import com.squareup.picasso.Picasso
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication

class TestMainApplication : MainApplication(), TestLifecycleApplication {

    override fun onCreate() {
        // Normal-level permissions of the manifest, which a device grants at install.
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // A device always has a name and an Android ID; Robolectric's settings start without them.
        Settings.Global.putString(contentResolver, "device_name", Build.MODEL)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1f0c0ffee0a11d")
        FakeAndroidKeyStore.install()
        super.onCreate()
    }

    override fun beforeTest(method: Method?) {}

    override fun prepareTest(test: Any?) {}

    override fun afterTest(method: Method?) {
        SyncSchedulerManager.cancelScheduler()
        // A sync still running on its worker thread is let finish, as it would before a process
        // exit, so that it does not write into the next test's app. One that has not yet set
        // running is still reading the database on its thread; closing the database under it would
        // fail the sync scheduler's scope, and no later test could sync.
        val end = System.currentTimeMillis() + 15_000
        while ((SyncManager.running.get() || syncThreadActive()) && System.currentTimeMillis() < end) Thread.sleep(20)
        SyncManager.running.set(false)
        setStatic(SyncSchedulerManager::class.java, "reschedule", false)
        StatusBarNotificationManager.resetInstance()
        staticField(PusherManager::class.java, "INSTANCE")?.let {
            (it as PusherManager).disconnectPusher()
            setStatic(PusherManager::class.java, "INSTANCE", null)
        }
        (staticField(AppDatabase::class.java, "INSTANCE") as? AppDatabase)?.close()
        setStatic(AppDatabase::class.java, "INSTANCE", null)
        setStatic(PreferencesManager::class.java, "sharedPreferences", null)
        setStatic(SegmentManager::class.java, "mInstance", null)
        // APIErrorManager drops errors while its last dialog "is showing": one left from an ended test would hide the next test's.
        setStatic(APIErrorManager::class.java, "alertDialog", null)
        // androidx keeps the first Application in its default AndroidViewModel factory.
        setStatic(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // LocalBroadcastManager keeps the first Application and every receiver still registered, such as an ended test's sync screen.
        setStatic(LocalBroadcastManager::class.java, "mInstance", null)
        (staticField(Analytics::class.java, "singleton") as? Analytics)?.let { analytics ->
            setStatic(Analytics::class.java, "singleton", null)
            analytics.shutdown()
        }
        (staticField(Picasso::class.java, "singleton") as? Picasso)?.let { picasso ->
            setStatic(Picasso::class.java, "singleton", null)
            picasso.shutdown()
        }
    }

    private fun syncThreadActive(): Boolean = Thread.getAllStackTraces().values.any { trace ->
        trace.any { it.className == SyncManager::class.java.name && it.methodName == "syncEvent" }
    }

    private fun staticField(owner: Class<*>, name: String): Any? =
        owner.getDeclaredField(name).apply { isAccessible = true }.get(null)

    private fun setStatic(owner: Class<*>, name: String, value: Any?) {
        owner.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }
}
