// Stand-in for the keep annotation of types that are created by reflection.
package com.google.android.apps.common.proguard;

/** Marks a type that is created by reflection, by its name. */
public @interface UsedByReflection {
}
