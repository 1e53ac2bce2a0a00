/*
 * Prepares the app process in two stages. In attachBaseContext, secondary dex files are extracted
 * and added to the app class loader when the VM cannot load them itself. In onCreate, the app-wide
 * activity lifecycle callbacks are registered and an optional start handler is run together with
 * the app-start timer. Any exception during the dex install becomes a RuntimeException, so startup
 * fails instead of continuing with classes missing.
 */
package com.google.android.apps.photos.scanner.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityCallbacks;
import unnamed.AppEvent;
import unnamed.AppIdModule;
import unnamed.AppStartHandler;
import unnamed.ComponentHolder;
import unnamed.ComponentHost;
import unnamed.ComponentLocator;
import unnamed.DexInstaller;
import unnamed.EqualityUtil;
import unnamed.InjectorHolder;
import unnamed.InjectorProvider;
import unnamed.MultiDexHelper;
import unnamed.Primes;

/**
 * Application class for the scanner. Installs secondary dex files when the runtime
 * cannot load them itself and registers app-wide activity lifecycle callbacks.
 */

public final class ScannerApplication extends Application implements ComponentHost, InjectorProvider {

    /**
     * Both getters pass this application to these holders, which supply the component locator and
     * the injector.
     */
    private ComponentHolder component = new ComponentHolder(new AppIdModule());
    private InjectorHolder injector = new InjectorHolder();

    @Override
    public final ComponentLocator getComponentLocator() {
        return this.component.locatorFor(this);
    }

    @Override
    public final Object getInjector() {
        return this.injector.injectorFor(this);
    }

    @Override
    protected final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // A runtime with built-in multidex loads every dex file itself, so the whole install block
        // is skipped.
        boolean vmMultidexCapable = MultiDexHelper.vmMultidexCapable;
        try {
            if (!vmMultidexCapable) {
                ApplicationInfo info = MultiDexHelper.getApplicationInfo(this);
                if (info != null) {
                    // The shared set records each APK source dir once per process, under the set's
                    // own lock, so repeated or concurrent calls install the same APK only once.
                    synchronized (MultiDexHelper.installedApks) {
                        String sourceDir = info.sourceDir;
                        if (!MultiDexHelper.installedApks.contains(sourceDir)) {
                            MultiDexHelper.installedApks.add(sourceDir);
                            if (Build.VERSION.SDK_INT > 20) {
                                new StringBuilder("MultiDex is not guaranteed to work in SDK version ")
                                        .append(Build.VERSION.SDK_INT)
                                        .append(": SDK version higher than 20 should be backed by runtime with built-in multidex capabilty but it's not the case here: java.vm.version=\"")
                                        .append(System.getProperty("java.vm.version")).append("\"");
                            }
                            ClassLoader classLoader;
                            try {
                                // If the class loader cannot be obtained, the install is dropped
                                // without error and startup goes on.
                                classLoader = getClassLoader();
                            } catch (RuntimeException e) {
                                return;
                            }
                            if (classLoader != null) {
                                try {
                                    // A failure while clearing old dex data is ignored, and
                                    // extraction below still runs.
                                    MultiDexHelper.clearOldDexDir(this);
                                } catch (Throwable e) {}
                                File dexDir = MultiDexHelper.getDexDir(this, info);
                                List files = EqualityUtil.extractDexFiles(this, info, dexDir);
                                // Nothing is added to the class loader when extraction yields no
                                // secondary dex files.
                                if (!files.isEmpty()) {
                                    if (Build.VERSION.SDK_INT >= 19) {
                                        // API 19 and later hand the extracted files and their
                                        // directory to DexInstaller.
                                        DexInstaller.install(classLoader, files, dexDir);
                                    } else {
                                        // Older runtimes: append the new dex elements to the class loader's path list.
                                        Object pathList = MultiDexHelper.findField(classLoader, "pathList").get(classLoader);
                                        ArrayList filesCopy = new ArrayList<>(files);
                                        MultiDexHelper.expandFieldArray(pathList, "dexElements",
                                                (Object[]) MultiDexHelper.findMethod(pathList, "makeDexElements", ArrayList.class, File.class)
                                                .invoke(pathList, filesCopy, dexDir));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return;
        } catch (Exception e) {
            // Failures from any step above, including reflection and extraction, surface as one
            // RuntimeException that carries the original message.
            throw new RuntimeException("Multi dex installation failed (" + e.getMessage() + ").");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ActivityCallbacks activityCallbacks = (ActivityCallbacks) ComponentLocator.require(this, ActivityCallbacks.class);
        // Unregistering first keeps the callbacks registered only once, even if they were already
        // on this application.
        activityCallbacks.application.unregisterActivityLifecycleCallbacks(activityCallbacks);
        activityCallbacks.application.registerActivityLifecycleCallbacks(activityCallbacks);
        AppStartHandler appStartHandler = (AppStartHandler) ComponentLocator.optional(this, AppStartHandler.class);
        // The start handler is optional. The APP_START timer starts only when a handler is bound,
        // and only after start returns.
        if (appStartHandler != null) {
            appStartHandler.start(this);
            ((Primes) ComponentLocator.require(this, Primes.class)).startTimer(AppEvent.APP_START.tag);
        }
    }
}
