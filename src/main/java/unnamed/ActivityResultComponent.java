/*
 * Host contract that exposes a shared ActivityResultManager and RequestCodeGenerator to fragments.
 */
package unnamed;

public interface ActivityResultComponent
{

    ActivityResultManager getActivityResultManager();

    RequestCodeGenerator getRequestCodeGenerator();
}
