// Stand-in for the support library's Fragment, with the lifecycle library's binder and observers.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A part of an activity's screen with its own lifecycle, moved through its states by its
 * FragmentManager. Each fragment has its own binder (below its parent fragment's or its
 * activity's) and its own observer dispatcher. Some hooks also go by a second, short name
 * (a(Activity) is onAttach, c() onStart, ...); both reach the same step.
 */
public class FragmentInfo implements ComponentHost {
    private static final String CHILD_STATE = "fragment:children";
    private static final String VIEW_STATE = "fragment:views";

    public final FragmentLifecycleDispatcher lifecycle = new FragmentLifecycleDispatcher();
    // The subclasses name the dispatcher and the binder in several ways; each is the same object.
    public final FragmentLifecycleDispatcher lifecycleDispatcher = lifecycle;
    public final FragmentLifecycleDispatcher hostContext = lifecycle;
    public final FragmentLifecycleDispatcher handler = lifecycle;
    public final ComponentLocator binder = new ComponentLocator();
    public final ComponentLocator services = binder;
    public final ComponentLocator componentLocator = binder;
    /** The activity with this fragment's binder; usable once the fragment is attached. */
    public final BoundContext context = new FragmentContext(binder);

    public int state = FragmentManager.INITIALIZING;
    public int index = -1;
    public boolean added;
    public int containerId;
    public int fragmentId;
    public String tag;
    public boolean hidden;
    public boolean detached;
    public boolean inLayout;
    public boolean retainInstance;
    public boolean menuVisible = true;
    public boolean hasOptionsMenu;
    public Bundle arguments;
    /** State to restore from when the fragment is next created. */
    public Bundle initialSavedState;
    SparseArray savedViewState;
    public FragmentInfo targetFragment;
    public int targetRequestCode;
    public FragmentManager fragmentManager;
    public FragmentInfo parent;
    public ViewGroup container;
    public View view;
    public BaseActivity activity;
    private FragmentManager childFragmentManager;
    private LoaderManager loaderManager;
    private AnimationInfo animationInfo;

    /** Transitions of this fragment; an enter transition runs when its view is added. */
    public static final class AnimationInfo {
        public Object transition;
    }

    // Access.

    public final BaseActivity getActivity() {
        return activity;
    }

    public final BaseActivity h() {
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final Context g() {
        return activity;
    }

    /** The object hosting this fragment: its activity. */
    public final Object getHost() {
        return activity;
    }

    @Override
    public final ComponentLocator getComponentLocator() {
        return binder;
    }

    public final Resources getResources() {
        return activity.getResources();
    }

    public final Resources i() {
        return getResources();
    }

    public final String getString(int id) {
        return getResources().getString(id);
    }

    public final String a(int id) {
        return getString(id);
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return activity != null && added;
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final void setTargetFragment(FragmentInfo fragment, int requestCode) {
        targetFragment = fragment;
        targetRequestCode = requestCode;
    }

    /** Lets the fragment's observers take part in the activity's options menu. */
    public final void enableOptionsMenu() {
        hasOptionsMenu = true;
        // The menu is invalidated here whenever the fragment is added, even when it is hidden or
        // the flag was already set. The support library's setHasOptionsMenu does so only when the
        // value changes and the fragment is added and not hidden.
        if (isAdded()) {
            activity.invalidateOptionsMenu();
        }
    }

    public final void setMenuVisibility(boolean visible) {
        // Only stores the flag, unlike the support library's setMenuVisibility, which also
        // invalidates the activity's options menu when the value changes and the fragment has a
        // menu and is added and not hidden.
        menuVisible = visible;
    }

    /** No fragment's start waits on the hint here, so it is not kept. */
    public final void setUserVisibleHint(boolean visible) {
    }

    public final AnimationInfo getAnimationInfo() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    public final void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    /** Manages the fragments inside this one's view. */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(activity, this);
            childFragmentManager.moveAllTo(state);
        }
        return childFragmentManager;
    }

    public final LoaderManager getLoaderManager() {
        if (loaderManager == null) {
            loaderManager = new LoaderManager();
            if (state >= FragmentManager.STARTED) {
                loaderManager.start();
            }
        }
        return loaderManager;
    }

    // Hooks for subclasses.

    /** Called once the binder is attached, before onCreate. */
    protected void onAttachBinder(Bundle savedInstanceState) {
    }

    protected void onAttach(Context context) {
        a((Activity) context);
    }

    public void a(Activity activity) {
    }

    protected void onCreate(Bundle savedInstanceState) {
    }

    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    protected void onActivityCreated(Bundle savedInstanceState) {
    }

    protected void onStart() {
        c();
    }

    public void c() {
    }

    protected void onResume() {
    }

    protected void onPause() {
        p();
    }

    public void p() {
    }

    protected void onStop() {
        d();
    }

    public void d() {
    }

    protected void onDestroyView() {
    }

    protected void onDestroy() {
    }

    protected void onDetach() {
        h_();
    }

    public void h_() {
    }

    protected void onSaveInstanceState(Bundle outState) {
    }

    protected void onConfigurationChanged(Configuration configuration) {
    }

    /** A result for this fragment, such as a target fragment's; its observers get it too. */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        lifecycle.dispatchActivityResult(requestCode, resultCode, data);
    }

    // Steps run by the FragmentManager.

    final void performAttach(BaseActivity activity, FragmentManager manager, FragmentInfo parent) {
        this.activity = activity;
        this.fragmentManager = manager;
        this.parent = parent;
        // The binder is set up on the first attach only; a fragment added again keeps it.
        if (context.getBaseContext() == null) {
            ((FragmentContext) context).attach(activity);
            binder.attach(this, lifecycle, parent != null ? parent.binder : activity.binder);
            final Bundle savedState = initialSavedState;
            lifecycle.addDispatcher(observer -> {
                if (observer instanceof ViewLifecycle) {
                    ((ViewLifecycle) observer).onAttach(context, binder, savedState);
                }
            });
            onAttachBinder(savedState);
        }
        lifecycle.dispatchAttach(activity);
        onAttach(activity);
    }

    final void performCreate() {
        Bundle savedState = initialSavedState;
        if (savedState != null && savedState.getBundle(CHILD_STATE) != null) {
            getChildFragmentManager().restoreState(savedState.getBundle(CHILD_STATE));
        }
        onCreate(savedState);
        lifecycle.addCreateDispatcher(savedState);
        lifecycle.dispatchCreate(savedState);
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.CREATED);
        }
    }

    final void performCreateView(ViewGroup container) {
        this.container = container;
        // Views inflated here get the fragment's context, so their lookups reach its binder.
        view = onCreateView(activity.getLayoutInflater().cloneInContext(context), container, initialSavedState);
        if (view != null) {
            if (container != null) {
                if (animationInfo != null && animationInfo.transition instanceof Transition) {
                    TransitionManager.beginDelayedTransition(
                            container, (Transition) animationInfo.transition);
                }
                container.addView(view);
            }
            onViewCreated(view, initialSavedState);
            lifecycle.dispatchViewCreated(view, initialSavedState);
        }
    }

    final void performActivityCreated() {
        Bundle savedState = initialSavedState;
        if (savedState != null && savedViewState == null) {
            savedViewState = savedState.getSparseParcelableArray(VIEW_STATE);
        }
        onActivityCreated(savedState);
        if (view != null && savedViewState != null) {
            view.restoreHierarchyState(savedViewState);
        }
        savedViewState = null;
        initialSavedState = null;
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.ACTIVITY_CREATED);
        }
    }

    final void performStart() {
        onStart();
        lifecycle.addStartDispatcher();
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.STARTED);
        }
        if (loaderManager != null) {
            loaderManager.start();
        }
    }

    final void performResume() {
        onResume();
        lifecycle.addResumeDispatcher();
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.RESUMED);
        }
    }

    final void performPause() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.STARTED);
        }
        lifecycle.dispatchPause();
        onPause();
    }

    final void performStop() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.ACTIVITY_CREATED);
        }
        if (loaderManager != null) {
            loaderManager.stop();
        }
        lifecycle.dispatchStop();
        onStop();
    }

    final void performDestroyView() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.CREATED);
        }
        if (view != null) {
            savedViewState = new SparseArray();
            view.saveHierarchyState(savedViewState);
        }
        lifecycle.dispatchDestroyView();
        onDestroyView();
        if (container != null && view != null) {
            container.removeView(view);
        }
        container = null;
        view = null;
    }

    final void performDestroy() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAllTo(FragmentManager.INITIALIZING);
        }
        if (loaderManager != null) {
            loaderManager.destroy();
        }
        lifecycle.dispatchDestroy();
        onDestroy();
    }

    final void performDetach() {
        lifecycle.dispatchDetach();
        onDetach();
        activity = null;
        fragmentManager = null;
        parent = null;
    }

    final Bundle performSaveInstanceState() {
        Bundle outState = new Bundle();
        onSaveInstanceState(outState);
        lifecycle.addSaveDispatcher(outState);
        lifecycle.dispatchSaveInstanceState(outState);
        if (childFragmentManager != null) {
            outState.putBundle(CHILD_STATE, childFragmentManager.saveState());
        }
        if (view != null) {
            SparseArray viewState = new SparseArray();
            view.saveHierarchyState(viewState);
            outState.putSparseParcelableArray(VIEW_STATE, viewState);
        }
        return outState;
    }

    /** The fragment's context, whose base is set when the fragment attaches. */
    private static final class FragmentContext extends BoundContext {
        FragmentContext(ComponentLocator locator) {
            super(null, locator);
        }

        void attach(Context base) {
            attachBaseContext(base);
        }
    }
}
