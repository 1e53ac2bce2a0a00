/*
 * Gives two ways to get a registry: a() returns RegistryFactory.create() on each call, while b()
 * resolves one shared registry through GeneratedExtensionRegistryLoader, falls back to
 * RegistryFactory when that yields null, and caches it in c. Class initialization probes for
 * com.google.protobuf.Extension and then builds constant a.
 */
package com.google.protobuf;

import java.util.Collections;

import unnamed.RegistryFactory;

public class ExtensionRegistryLite {
    /**
     * Written by b() only inside the lock; volatile lets the unlocked first read see a fully built
     * registry.
     */
    private static volatile ExtensionRegistryLite c = null;
    private static volatile boolean b = false;
    public static final ExtensionRegistryLite a;

    private static Class c() {
        try {
            return Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException ignored) {
            return null;
        }
    }

    static {
        c();
        a = new ExtensionRegistryLite((byte) 0);
    }

    public static ExtensionRegistryLite a() {
        return RegistryFactory.create();
    }

    // Double-checked lazy initialization of the shared generated registry.
    public static ExtensionRegistryLite b() {
        ExtensionRegistryLite result = c;
        if (result == null) {
            synchronized (ExtensionRegistryLite.class) {
                // Re-read under the lock so a thread that waited keeps the registry another thread
                // already stored.
                result = c;
                if (result == null) {
                    ExtensionRegistryLite generatedRegistry = GeneratedExtensionRegistryLoader.load(ExtensionRegistryLite.class);
                    if (generatedRegistry == null) {
                        generatedRegistry = RegistryFactory.create();
                    }
                    c = generatedRegistry;
                    result = generatedRegistry;
                }
            }
        }
        return result;
    }

    ExtensionRegistryLite() {
    }

    ExtensionRegistryLite(byte signal) {
        Collections.emptyMap();
    }
}
