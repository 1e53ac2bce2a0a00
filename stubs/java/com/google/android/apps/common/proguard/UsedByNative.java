// Stand-in for the keep annotation of members that native code uses.
package com.google.android.apps.common.proguard;

/** Marks a type or member that native code reaches by name. */
public @interface UsedByNative {
}
