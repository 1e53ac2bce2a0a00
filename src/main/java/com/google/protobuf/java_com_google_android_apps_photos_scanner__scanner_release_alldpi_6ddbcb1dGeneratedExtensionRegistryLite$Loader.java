/*
 * Loader that delegates to the generated registry's static factory, so each getInstance call
 * yields a new registry.
 */
package com.google.protobuf;

public class java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite$Loader extends GeneratedExtensionRegistryLoader {
    @Override
    protected final ExtensionRegistryLite getInstance() {
        return java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite.getInstance();
    }
}
