/*
 * Reflective target whose name matches what load() builds for ExtensionRegistryLite; inherits
 * getInstance.
 */
package com.google.protobuf;

final class BlazeGeneratedExtensionRegistryLiteLoader extends java_com_google_android_apps_photos_scanner__scanner_release_alldpi_6ddbcb1dGeneratedExtensionRegistryLite$Loader {
    public BlazeGeneratedExtensionRegistryLiteLoader() {
    }
}
