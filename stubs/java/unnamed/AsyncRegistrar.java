// Stand-in for the binder registrar of the async module.
package unnamed;

import android.content.Context;

/** Registrations of the async module, run by the generated modules. */
public final class AsyncRegistrar {
    public static final String FIRST_NAME = AsyncRegistrar.class.getName() + "#first";
    public static final String SECOND_NAME = AsyncRegistrar.class.getName() + "#second";
    public static final String THIRD_NAME = TaskManager.class.getName();
    public static final String FOURTH_NAME = AsyncRegistrar.class.getName() + "#fourth";
    public static final String FIFTH_NAME = AsyncRegistrar.class.getName() + "#fifth";
    public static final String SIXTH_NAME = AsyncRegistrar.class.getName() + "#sixth";

    private AsyncRegistrar() {}

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFirst(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSecond(ComponentLocator locator) {
    }

    /** Binds the application's task runner, for tasks submitted with the application context. */
    public static void registerThird(Context context, ComponentLocator locator) {
        locator.bind(TaskManager.class, new TaskManager(context));
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFourth(Context context, ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerFifth(ComponentLocator locator) {
    }

    /** Binds nothing: nothing in the app looks up what this part of the library provides. */
    public static void registerSixth(ComponentLocator locator) {
    }
}
