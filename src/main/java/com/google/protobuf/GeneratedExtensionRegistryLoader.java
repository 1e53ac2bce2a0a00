/*
 * Finds the generated registry for a class in this package. It first builds a loader class name
 * from the requested class and instantiates it by reflection, then falls back to iterating
 * ServiceLoader providers, and returns the first getInstance result cast to the requested class.
 * It returns null when neither route gives a registry. A missing loader class is tolerated, but
 * the other reflective failures become IllegalStateException.
 */
package com.google.protobuf;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.RegistryLoaderLogTag;

abstract class GeneratedExtensionRegistryLoader {
    private static Logger a = Logger.getLogger(RegistryLoaderLogTag.class.getName());

    abstract protected ExtensionRegistryLite getInstance();

    static ExtensionRegistryLite load(Class extensionRegistryClass) {
        // Only classes in this package are accepted; any other class reaches the
        // IllegalArgumentException at the end.
        if (extensionRegistryClass.getPackage().equals(GeneratedExtensionRegistryLoader.class.getPackage())) {
            ClassLoader classLoader = GeneratedExtensionRegistryLoader.class.getClassLoader();
            // Example: for ExtensionRegistryLite this gives
            // com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader.
            String loaderClassName = String.format("%s.BlazeGenerated%sLoader", extensionRegistryClass.getPackage().getName(), extensionRegistryClass.getSimpleName());
            try {
                // A missing class falls through the empty catch to the ServiceLoader search below;
                // a loaded class of the wrong type throws ClassCastException, which is not caught.
                return (ExtensionRegistryLite) extensionRegistryClass.cast(((GeneratedExtensionRegistryLoader) Class.forName(loaderClassName, true, classLoader).getConstructor(new Class[0]).newInstance(new Object[0])).getInstance());
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e2) {
                throw new IllegalStateException(e2);
            } catch (InstantiationException e3) {
                throw new IllegalStateException(e3);
            } catch (IllegalAccessException e4) {
                throw new IllegalStateException(e4);
            } catch (InvocationTargetException e5) {
                throw new IllegalStateException(e5);
            }
            Iterator iterator = ServiceLoader.load(GeneratedExtensionRegistryLoader.class, classLoader).iterator();
            while (iterator.hasNext()) {
                try {
                    return (ExtensionRegistryLite) extensionRegistryClass.cast(((GeneratedExtensionRegistryLoader) iterator.next()).getInstance());
                } catch (ServiceConfigurationError e6) {
                    // A provider that fails with ServiceConfigurationError is logged and skipped,
                    // and the loop moves on to the next one.
                    a.logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", new StringBuilder("Unable to load ".length() + String.valueOf(extensionRegistryClass.getSimpleName()).length()).append("Unable to load ").append(extensionRegistryClass.getSimpleName()).toString(), e6);
                }
            }
            return null;
        }
        throw new IllegalArgumentException(extensionRegistryClass.getName());
    }
}
