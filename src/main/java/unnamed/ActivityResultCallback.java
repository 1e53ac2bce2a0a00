/*
 * Receives an ActivityResult and reports whether it handled that result.
 */
package unnamed;

interface ActivityResultCallback
{

    boolean handleResult(ActivityResult activityresult);
}
