/*
 * Generated registry subclass that can only be built through getInstance, which creates a new
 * instance on each call using ExtensionRegistryLite's byte constructor.
 */
package com.google.protobuf;

final class java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite extends ExtensionRegistryLite {
    private java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite() {
        super((byte) 0);
    }

    static ExtensionRegistryLite getInstance() {
        return new java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite();
    }
}
