/*
 * Plans and starts view transitions for a run of fragment transaction records. executeTransitions
 * first walks records startIndex to endIndex-1, using assignTransitionRole to note per container
 * id which fragment enters, which leaves and from which record; pop records are walked op by op in
 * reverse with commands remapped through moveOrder. Then, per container, it composes the shared
 * element name map, picks enter, exit and shared element transitions, prunes names to views that
 * exist, sets targets and epicenters, and begins one merged delayed transition. isReordered
 * changes both the role tests and that second phase.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

final class TransitionHelper {
    // Command to use for each command when a record is popped
    private static int[] moveOrder = new int[]{0, 3, 0, 1, 5, 4, 7, 6};

    static void executeTransitions(FragmentManager manager, ArrayList records, ArrayList isPops, int startIndex, int endIndex,
                                          boolean isReordered) {
        // Returns doing nothing unless manager.e is positive and the device runs API 21 or later,
        // the level where View transition names were introduced.
        if (manager.e <= 0 || Build.VERSION.SDK_INT < 21) {
            return;
        }

        // Maps container id to a SelectionViewHolder: viewOwner and swipeHelper hold the entering
        // fragment and its record, parent and animator the leaving fragment and its record,
        // selected and expanded whether each came from a pop.
        SparseArray transitionStates = new SparseArray();
        int index = startIndex;
        while (index < endIndex) {
            TransitionRecord record = (TransitionRecord) records.get(index);
            Boolean isPop = (Boolean) isPops.get(index);
            // Pop records are replayed backwards, so their operations are undone in reverse order.
            if (isPop) {
                addReverseToTransitionState(record, transitionStates, isReordered);
            } else {
                addToTransitionState(record, transitionStates, isReordered);
            }
            index++;
        }

        if (transitionStates.size() != 0) {
            // One placeholder view, made once, is shared by every container's target lists.
            View dummyView = new View(manager.f.b);

            index = 0;
            int stateCount = transitionStates.size();

            while (index < stateCount) {
                int containerId = transitionStates.keyAt(index);
                // Built per container from every record in the range that touches it, not only the
                // record that set the state.
                SharedElementMap namedViews = collectNamedViews(containerId, records, isPops, startIndex, endIndex);
                SelectionViewHolder state = (SelectionViewHolder) transitionStates.valueAt(index);

                // Both paths below read state.viewOwner, held in firstOut, as the entering
                // fragment and state.parent, held in lastIn, as the leaving one.
                if (isReordered) {
                    ViewGroup container;
                    // No container is used unless manager.g.a() is true; without one, this
                    // container id is skipped.
                    if (manager.g.a()) {
                        container = (ViewGroup) manager.g.a(containerId);
                    } else {
                        container = null;
                    }
                    if (container != null) {
                        FragmentInfo firstOut = state.viewOwner;
                        FragmentInfo lastIn = state.parent;
                        boolean isPop2 = state.selected;
                        boolean isLastIn = state.expanded;

                        ArrayList hiddenViews = new ArrayList<>();
                        ArrayList sharedElementWhitelist = new ArrayList<>();

                        // The enter transition comes from the entering fragment and the exit
                        // transition from the leaving one, each chosen by whether its own role
                        // came from a pop.
                        Object enterTransition = getEnterTransition(firstOut, isPop2);
                        Object exitTransition = getExitTransition(lastIn, isLastIn);
                        FragmentInfo fragment = state.viewOwner;
                        FragmentInfo inFragment = state.parent;

                        if (fragment != null) {
                            fragment.view.setVisibility(View.VISIBLE);
                        }
                        Object transition;
                        // A shared element transition needs both an entering and a leaving
                        // fragment.
                        if (fragment == null || inFragment == null) {
                            transition = null;
                        } else {
                            boolean nonCompatMerge = state.selected;
                            // An empty name map yields no shared element transition, but both
                            // configure calls still run and clear their outputs.
                            if (namedViews.isEmpty()) {
                                transition = null;
                            } else {
                                transition = buildTransitionSet(fragment, inFragment, nonCompatMerge);
                            }
                            // excludeViews maps names to views found in the leaving fragment,
                            // includeViews names to views in the entering one; both calls also
                            // prune namedViews to pairs present on each side. Example: {x: z} with
                            // x missing from the leaving view becomes empty, which then disables
                            // the shared transition below.
                            SharedElementMap excludeViews = configureSharedElements(namedViews, transition, state);
                            SharedElementMap includeViews = configureNamedViews(namedViews, transition, state);
                            if (namedViews.isEmpty()) {
                                transition = null;
                                if (excludeViews != null) {
                                    excludeViews.clear();
                                }
                                if (includeViews != null) {
                                    includeViews.clear();
                                }
                            } else {
                                // sharedElementWhitelist receives the leaving side's shared views
                                // and hiddenViews the entering side's, matched by transition name.
                                filterViewsByName(sharedElementWhitelist, excludeViews, namedViews.keySet());
                                filterViewsByName(hiddenViews, includeViews, namedViews.values());
                            }

                            if (enterTransition != null || transition != null || exitTransition != null) {
                                Rect targetRect = null;
                                View view = null;
                                // Epicenter work happens only with a shared element transition;
                                // targetRect starts empty, the same Rect object goes to
                                // TransitionCallbackA, and findFirstSharedView picks the entering
                                // view for the first shared name.
                                if (transition != null) {
                                    hiddenViews.add(dummyView);
                                    TransitionCompat.addTransitionTargets(transition, dummyView, sharedElementWhitelist);
                                    setSharedElementTargets(transition, exitTransition, excludeViews, state.expanded, state.animator);
                                    targetRect = new Rect();
                                    view = findFirstSharedView(includeViews, state, enterTransition, nonCompatMerge);
                                    if (view != null) {
                                        TransitionCompat.setEpicenter(enterTransition, targetRect);
                                    }
                                }
                                ViewPreDrawHelper.runOnPreDraw(container, new TransitionCallbackA(fragment, inFragment, nonCompatMerge, includeViews, view, targetRect));
                            }
                        }

                        if (enterTransition != null || transition != null || exitTransition != null) {
                            // Gathers each side's non-shared target views: that side's shared
                            // views are removed and, when any remain, the placeholder is appended.
                            ArrayList exitingViews = gatherTargets(exitTransition, lastIn, sharedElementWhitelist, dummyView);
                            ArrayList enteringViews = gatherTargets(enterTransition, firstOut, hiddenViews, dummyView);
                            // Entering views stay invisible until after beginDelayedTransition and
                            // remapTransitionNames; if beginDelayedTransition records starting
                            // state, as the framework call of that name does, they are recorded
                            // hidden, so keep this order.
                            setViewsVisibility(enteringViews, View.INVISIBLE);
                            Object mergedTransition = mergeTransitions(enterTransition, exitTransition, transition);
                            // When the leaving fragment is added, hidden and hiddenChanged and has
                            // an exit transition, it is marked hide-replaced and its exiting views
                            // go to an exit listener and to a pre-draw task on its own container.
                            if (lastIn != null && exitTransition != null && lastIn.added && lastIn.hidden && lastIn.hiddenChanged) {
                                lastIn.setHideReplaced(true);
                                View lastInView = lastIn.view;
                                ((Transition) exitTransition).addListener(new ExitTransitionListener(lastInView, exitingViews));
                                ViewPreDrawHelper.runOnPreDraw(lastIn.container, new ExecutorTask(exitingViews));
                            }
                            // The entering shared views' names are captured before
                            // remapTransitionNames runs and are passed to it.
                            ArrayList inNames = TransitionCompat.captureTransitionNames(hiddenViews);
                            TransitionCompat.addSharedElementListener(mergedTransition, enterTransition, enteringViews, exitTransition, exitingViews, transition, hiddenViews);
                            TransitionCompat.beginDelayedTransition(container, mergedTransition);
                            TransitionCompat.remapTransitionNames(container, sharedElementWhitelist, hiddenViews, inNames, namedViews);
                            setViewsVisibility(enteringViews, View.VISIBLE);
                            TransitionCompat.replaceTargets(transition, sharedElementWhitelist, hiddenViews);
                        }
                    }
                } else {
                    ViewGroup container;
                    if (manager.g.a()) {
                        container = (ViewGroup) manager.g.a(containerId);
                    } else {
                        container = null;
                    }
                    if (container != null) {
                        FragmentInfo firstOut = state.viewOwner;
                        FragmentInfo lastIn = state.parent;
                        boolean isPop2 = state.selected;
                        // On this path namedViews is pruned only against the leaving fragment
                        // before TransitionStarter receives it; configureNamedViews is not called.
                        boolean allowReturnTransitionOverlap = state.expanded;
                        Object enterTransition = getEnterTransition(firstOut, isPop2);
                        Object exitTransition = getExitTransition(lastIn, allowReturnTransitionOverlap);

                        ArrayList outViews = new ArrayList<>();
                        ArrayList sharedElementWhitelist = new ArrayList<>();
                        FragmentInfo fragment = state.viewOwner;
                        FragmentInfo inFragment = state.parent;

                        Object transition;
                        if (fragment == null || inFragment == null) {
                            transition = null;
                        } else {
                            isPop2 = state.selected;
                            if (namedViews.isEmpty()) {
                                transition = null;
                            } else {
                                transition = buildTransitionSet(fragment, inFragment, isPop2);
                            }
                            SharedElementMap sharedViewMap = configureSharedElements(namedViews, transition, state);
                            if (namedViews.isEmpty()) {
                                transition = null;
                            } else {
                                // outViews collects the leaving fragment's shared views; it is
                                // later excluded from the exit targets.
                                outViews.addAll(sharedViewMap.values());
                            }

                            if (enterTransition != null || transition != null || exitTransition != null) {
                                Rect epicenterRect = null;
                                if (transition != null) {
                                    epicenterRect = new Rect();
                                    TransitionCompat.addTransitionTargets(transition, dummyView, outViews);
                                    setSharedElementTargets(transition, exitTransition, sharedViewMap, state.expanded, state.animator);
                                    // The epicenter Rect is set on the enter transition only when
                                    // both an enter and a shared transition exist.
                                    if (enterTransition != null) {
                                        TransitionCompat.setEpicenter(enterTransition, epicenterRect);
                                    }
                                }
                                ViewPreDrawHelper.runOnPreDraw(container, new TransitionStarter(namedViews, transition, state, sharedElementWhitelist, dummyView, fragment, inFragment, isPop2, outViews, enterTransition, epicenterRect));
                            }
                        }

                        if (enterTransition != null || transition != null || exitTransition != null) {
                            ArrayList exitingViews = gatherTargets(exitTransition, lastIn, outViews, dummyView);
                            // An exit transition that found no targets is dropped, so it is left
                            // out of the merged set.
                            if (exitingViews == null || exitingViews.isEmpty()) {
                                exitTransition = null;
                            }
                            // The enter transition targets the placeholder now;
                            // EnterTargetsRunnable receives it together with the entering fragment
                            // at pre-draw.
                            if (enterTransition != null) {
                                ((Transition) enterTransition).addTarget(dummyView);
                            }
                            Object mergedTransition = mergeTransitions(enterTransition, exitTransition, transition);
                            // Starts empty. The same list object is shared by
                            // addSharedElementListener and the pre-draw runnable.
                            ArrayList enteringViews = new ArrayList<>();
                            TransitionCompat.addSharedElementListener(mergedTransition, enterTransition, enteringViews, exitTransition, exitingViews, transition, sharedElementWhitelist);
                            // Two pre-draw runnables are queued before beginDelayedTransition and
                            // NameRestoreRunnable after it; all three get the same
                            // sharedElementWhitelist list object.
                            ViewPreDrawHelper.runOnPreDraw(container, new EnterTargetsRunnable(enterTransition, dummyView, firstOut, sharedElementWhitelist, enteringViews, exitingViews, exitTransition));
                            ViewPreDrawHelper.runOnPreDraw(container, new NameOverridesRunnable(sharedElementWhitelist, namedViews));
                            TransitionCompat.beginDelayedTransition(container, mergedTransition);
                            ViewPreDrawHelper.runOnPreDraw(container, new NameRestoreRunnable(sharedElementWhitelist, namedViews));
                        }
                    }
                }

                index++;
            }
        }
    }

    /**
     * Composes shared element renames across the records that touch this container, walking from
     * the last record back so earlier names map straight to final names. Keys are leaving-side
     * names and values entering-side names; pops swap the source and target lists. Example: record
     * 0 maps x to y and record 1 maps y to z; record 1 puts {y: z}, then record 0 removes y, finds
     * z, and puts {x: z}.
     */
    private static SharedElementMap collectNamedViews(int containerId, ArrayList records, ArrayList isPops, int startIndex, int endIndex) {
        SharedElementMap namedViews = new SharedElementMap();
        for (int i = endIndex - 1; i >= startIndex; i--) {
            TransitionRecord record = (TransitionRecord) records.get(i);
            if (record.interactsWith(containerId)) {
                boolean isPop = ((Boolean) isPops.get(i)).booleanValue();
                if (record.sharedElementSourceNames != null) {
                    // Only the source list's size is read, so the target list is indexed at the
                    // same positions.
                    int numSharedElements = record.sharedElementSourceNames.size();
                    ArrayList fromNames;
                    ArrayList toNames;
                    if (isPop) {
                        fromNames = record.sharedElementTargetNames;
                        toNames = record.sharedElementSourceNames;
                    } else {
                        fromNames = record.sharedElementSourceNames;
                        toNames = record.sharedElementTargetNames;
                    }
                    for (int i2 = 0; i2 < numSharedElements; i2++) {
                        String fromName = (String) fromNames.get(i2);
                        String toName = (String) toNames.get(i2);
                        String previousTargetValue = (String) namedViews.remove(toName);
                        if (previousTargetValue != null) {
                            namedViews.put(fromName, previousTargetValue);
                        } else {
                            namedViews.put(fromName, toName);
                        }
                    }
                }
            }
        }
        return namedViews;
    }

    /**
     * For a pop, the leaving fragment's shared element return transition is used, falling back to
     * its shared element enter transition when the field holds USE_DEFAULT_TRANSITION; otherwise
     * the entering fragment's shared element enter transition is used. As called, lastIn is the
     * entering fragment and firstOut the leaving one. The choice is cloned and wrapped in a new
     * TransitionSet, or null when cloneTransition returns null.
     */
    private static Object buildTransitionSet(FragmentInfo lastIn, FragmentInfo firstOut, boolean isPop) {
        if (lastIn == null || firstOut == null) {
            return null;
        }
        Object obj;
        if (isPop) {
            if (firstOut.animationInfo == null) {
                obj = null;
            } else {
                if (firstOut.animationInfo.sharedElementReturnTransition == FragmentInfo.USE_DEFAULT_TRANSITION) {
                    obj = firstOut.getSharedElementEnterTransition();
                } else {
                    obj = firstOut.animationInfo.sharedElementReturnTransition;
                }
            }
        } else {
            obj = lastIn.getSharedElementEnterTransition();
        }
        Object transition = TransitionCompat.cloneTransition(obj);
        TransitionSet sharedElementTransition;
        if (transition != null) {
            sharedElementTransition = new TransitionSet();
            sharedElementTransition.addTransition((Transition) transition);
        } else {
            sharedElementTransition = null;
        }
        return sharedElementTransition;
    }

    /**
     * For a pop, reenterTransition is used, with the exit transition standing in when it is the
     * USE_DEFAULT_TRANSITION sentinel, compared by reference; a pop with no animationInfo starts
     * from null. Every result passes through cloneTransition.
     */
    private static Object getEnterTransition(FragmentInfo firstOut, boolean isPop) {
        Object enterTransition = null;
        if (firstOut != null) {
            if (!isPop) {
                enterTransition = firstOut.getEnterTransition();
            } else if (firstOut.animationInfo != null) {
                if (firstOut.animationInfo.reenterTransition == FragmentInfo.USE_DEFAULT_TRANSITION) {
                    enterTransition = firstOut.getExitTransition();
                } else {
                    enterTransition = firstOut.animationInfo.reenterTransition;
                }
            }
            enterTransition = TransitionCompat.cloneTransition(enterTransition);
        }
        return enterTransition;
    }

    /**
     * Mirror of getEnterTransition for the leaving fragment: returnTransition on a pop, defaulting
     * to the enter transition, and the exit transition otherwise.
     */
    private static Object getExitTransition(FragmentInfo lastIn, boolean isPop) {
        Object exitTransition = null;
        if (lastIn != null) {
            if (!isPop) {
                exitTransition = lastIn.getExitTransition();
            } else if (lastIn.animationInfo != null) {
                if (lastIn.animationInfo.returnTransition == FragmentInfo.USE_DEFAULT_TRANSITION) {
                    exitTransition = lastIn.getEnterTransition();
                } else {
                    exitTransition = lastIn.animationInfo.returnTransition;
                }
            }
            exitTransition = TransitionCompat.cloneTransition(exitTransition);
        }
        return exitTransition;
    }

    /**
     * Adds each view whose transition name is in names. The map is walked from its last
     * index, so views are added in reverse index order.
     */
    private static void filterViewsByName(ArrayList filteredViews, SharedElementMap namedViews, Collection names) {
        for (int i = namedViews.size() - 1; i >= 0; i--) {
            View view = (View) namedViews.valueAt(i);
            if (names.contains(ViewCompat.impl.getTransitionName(view))) {
                filteredViews.add(view);
            }
        }
    }

    /**
     * Captures named views under the leaving fragment, state.parent, keeps those named in its
     * record's target list for a pop or source list otherwise, then drops namedViews keys with no
     * captured view. Returns that name-to-view map; with an empty map or no transition it clears
     * namedViews and returns null, which turns off the shared transition in the caller.
     */
    private static SharedElementMap configureSharedElements(SharedElementMap namedViews, Object sharedElementTransition,
                                                                   SelectionViewHolder stateHandler) {
        if (namedViews.isEmpty() || sharedElementTransition == null) {
            namedViews.clear();
            return null;
        }

        FragmentInfo inFragment = stateHandler.parent;
        SharedElementMap targets = new SharedElementMap();
        TransitionCompat.captureTransitionViews(targets, inFragment.view);

        ArrayList sharedElements;
        TransitionRecord transition = stateHandler.animator;
        if (stateHandler.expanded) {
            sharedElements = transition.sharedElementTargetNames;
        } else {
            sharedElements = transition.sharedElementSourceNames;
        }
        ViewNameUtils.retainAll(targets, sharedElements);
        ViewNameUtils.retainAll(namedViews, targets.keySet());

        return targets;
    }

    /**
     * Counterpart for the entering fragment, state.viewOwner: captures its named views, keeps
     * those named in its record's source list for a pop or target list otherwise when that list
     * exists, then removes namedViews entries whose value has no captured view. It also clears
     * namedViews and returns null when the entering fragment has no view.
     */
    static SharedElementMap configureNamedViews(SharedElementMap namedViews, Object sharedElementTransition,
                                                                      SelectionViewHolder stateHandler) {
        SharedElementMap outTargets;
        View outFragmentView = stateHandler.viewOwner.view;
        if (namedViews.isEmpty() || sharedElementTransition == null || outFragmentView == null) {
            namedViews.clear();
            outTargets = null;
        } else {
            outTargets = new SharedElementMap();
            TransitionCompat.captureTransitionViews(outTargets, outFragmentView);
            TransitionRecord transition = stateHandler.swipeHelper;
            ArrayList sharedElements;
            if (stateHandler.selected) {
                sharedElements = transition.sharedElementSourceNames;
            } else {
                sharedElements = transition.sharedElementTargetNames;
            }
            if (sharedElements != null) {
                ViewNameUtils.retainAll(outTargets, sharedElements);
            }
            // Walked backwards so removeAt does not shift entries still to be checked.
            for (int i = namedViews.size() - 1; i >= 0; i--) {
                if (!outTargets.containsKey((String) namedViews.valueAt(i))) {
                    namedViews.removeAt(i);
                }
            }
        }

        return outTargets;
    }

    /**
     * Returns the entering-side view for the entering record's first shared name, taken from the
     * source list on a pop and the target list otherwise. The caller passes the enter transition
     * as the transition argument, so no enter transition means null.
     */
    static View findFirstSharedView(SharedElementMap namedViews, SelectionViewHolder selectedHolder, Object sharedElementTransition,
                                           boolean lastInIsEnd) {
        TransitionRecord transition = selectedHolder.swipeHelper;
        if (sharedElementTransition == null || namedViews == null
        || transition.sharedElementSourceNames == null || transition.sharedElementSourceNames.isEmpty()) {
            return null;
        }
        return (View) namedViews.get(lastInIsEnd ? (String) transition.sharedElementSourceNames.get(0) : (String) transition.sharedElementTargetNames.get(0));
    }

    /**
     * Takes the leaving record's first shared name, from the target list on a pop and the source
     * list otherwise, looks it up in the leaving-side map and sets that view as epicenter on the
     * shared and, if present, exit transitions. The lookup gives null when that name was pruned.
     */
    private static void setSharedElementTargets(Object sharedElementTransition, Object exitTransition, SharedElementMap namedViews, boolean superRemove2, TransitionRecord nonExistentTransition) {
        ArrayList sharedElements = nonExistentTransition.sharedElementSourceNames;
        if (sharedElements != null && !sharedElements.isEmpty()) {
            String firstName;
            View firstTargetView;
            if (superRemove2) {
                firstName = (String) nonExistentTransition.sharedElementTargetNames.get(0);
            } else {
                firstName = (String) nonExistentTransition.sharedElementSourceNames.get(0);
            }
            firstTargetView = (View) namedViews.get(firstName);
            TransitionCompat.setEpicenterFromView(sharedElementTransition, firstTargetView);
            if (exitTransition != null) {
                TransitionCompat.setEpicenterFromView(exitTransition, firstTargetView);
            }
        }
    }

    /**
     * Returns null for no transition; otherwise the fragment's target views minus the hiddenViews
     * list, with the excludedViews view appended when anything remains, all added as targets. An
     * empty result adds no targets, and the non-reordered path then drops its exit transition.
     */
    static ArrayList gatherTargets(Object transitionObject, FragmentInfo info, ArrayList hiddenViews, View excludedViews) {
        if (transitionObject == null) {
            return null;
        }
        ArrayList viewList = new ArrayList();
        View parentView = info.view;
        if (parentView != null) {
            TransitionCompat.collectTargetViews(viewList, parentView);
        }
        if (hiddenViews != null) {
            viewList.removeAll(hiddenViews);
        }
        if (!viewList.isEmpty()) {
            viewList.add(excludedViews);
            TransitionCompat.addTargetsRecursive(transitionObject, viewList);
        }
        return viewList;
    }

    static void setViewsVisibility(ArrayList nonExistentViews, int visibility) {
        if (nonExistentViews != null) {
            for (int i = nonExistentViews.size() - 1; i >= 0; i--) {
                ((View) nonExistentViews.get(i)).setVisibility(visibility);
            }
        }
    }

    /**
     * Always returns a new set, possibly empty, with children in order exit, enter, shared; a
     * TransitionSet plays its children together by default.
     */
    private static Object mergeTransitions(Object enterTransition, Object exitTransition, Object sharedElementTransition) {
        TransitionSet transition = new TransitionSet();
        if (exitTransition != null) {
            transition.addTransition((Transition) exitTransition);
        }
        if (enterTransition != null) {
            transition.addTransition((Transition) enterTransition);
        }
        if (sharedElementTransition != null) {
            transition.addTransition((Transition) sharedElementTransition);
        }
        return transition;
    }

    /**
     * Forward replay: ops in order, with roles not flipped.
     */
    private static void addToTransitionState(TransitionRecord record, SparseArray transitionState, boolean isReordered) {
        int numOps = record.ops.size();
        for (int opNum = 0; opNum < numOps; opNum++) {
            assignTransitionRole(record, (ViewChange) record.ops.get(opNum), transitionState, false, isReordered);
        }
    }

    /**
     * Nothing is recorded for a pop unless record.manager.g.a() is true.
     */
    private static void addReverseToTransitionState(TransitionRecord record, SparseArray transitionState, boolean isReordered) {
        FragmentManager manager = record.manager;
        if (manager.g.a()) {
            for (int opNum = record.ops.size() - 1; opNum >= 0; opNum--) {
                assignTransitionRole(record, (ViewChange) record.ops.get(opNum), transitionState, true, isReordered);
            }
        }
    }

    /**
     * Records one op's effect on its container's state. Each incoming op overwrites the entering
     * fragment, so in walk order the last one wins; a leaving fragment is set only while none is
     * recorded. Ops on fragments whose container id is 0 are ignored.
     */
    private static void assignTransitionRole(TransitionRecord record, ViewChange op, SparseArray transitionState, boolean isPop, boolean isReordered) {
        FragmentInfo fragment = op.fragment;
        int containerId = fragment.containerId;
        if (containerId != 0) {
            int cmd;
            if (isPop) {
                cmd = moveOrder[op.command];
            } else {
                cmd = op.command;
            }
            boolean setInComing;
            boolean setOutGoing;
            boolean setDisappearing;
            boolean setIn;
            // Commands 1, 7 and 5 mark a fragment incoming; 3, 6 and 4 mark it outgoing and
            // disappearing. Whether it actually takes the entering or leaving role depends on its
            // added, hidden and hiddenChanged flags, read differently for reordered runs.
            switch (cmd) {
                case 1:
                case 7:
                    if (isReordered) {
                        setIn = fragment.newlyAdded;
                    } else {
                        setIn = !fragment.added && !fragment.hidden;
                    }
                    setInComing = true;
                    setOutGoing = false;
                    setDisappearing = false;
                    break;
                case 3:
                case 6:
                    if (isReordered) {
                        // Reordered: counts as leaving only if no longer added while its view is
                        // still visible and postponedAlpha is not negative.
                        setOutGoing = !fragment.added && fragment.view != null && fragment.view.getVisibility() == View.VISIBLE && fragment.postponedAlpha >= 0.0f;
                    } else {
                        setOutGoing = fragment.added && !fragment.hidden;
                    }
                    setInComing = false;
                    setDisappearing = true;
                    setIn = false;
                    break;
                case 4:
                    if (isReordered) {
                        setOutGoing = fragment.hiddenChanged && fragment.added && fragment.hidden;
                    } else {
                        setOutGoing = fragment.added && !fragment.hidden;
                    }
                    setInComing = false;
                    setDisappearing = true;
                    setIn = false;
                    break;
                case 5:
                    if (isReordered) {
                        setIn = fragment.hiddenChanged && !fragment.hidden && fragment.added;
                    } else {
                        setIn = fragment.hidden;
                    }
                    setInComing = true;
                    setOutGoing = false;
                    setDisappearing = false;
                    break;
                default:
                    setInComing = false;
                    setOutGoing = false;
                    setDisappearing = false;
                    setIn = false;
                    break;
            }

            SelectionViewHolder state2 = (SelectionViewHolder) transitionState.get(containerId);
            if (setIn) {
                state2 = ensureTransitionState(state2, transitionState, containerId);
                state2.viewOwner = fragment;
                state2.selected = isPop;
                state2.swipeHelper = record;
            }

            // Non-reordered incoming op: a fragment recorded as leaving is unset, since it is also
            // coming in; and if fragment.state is 0 or below while fm.e is positive and the record
            // disallows reordering, fm.d and then fm.a(fragment, 1, 0, 0, false) are called on it.
            if (!isReordered && setInComing) {
                if (state2 != null && state2.parent == fragment) {
                    state2.parent = null;
                }
                FragmentManager fm = record.manager;
                if (fragment.state <= 0 && fm.e > 0 && !record.reorderingAllowed) {
                    fm.d(fragment);
                    fm.a(fragment, 1, 0, 0, false);
                }
            }

            if (setOutGoing && (state2 == null || state2.parent == null)) {
                state2 = ensureTransitionState(state2, transitionState, containerId);
                state2.parent = fragment;
                state2.expanded = isPop;
                state2.animator = record;
            }
            // A non-reordered disappearing op on the recorded entering fragment cancels its
            // entering role.
            if (!isReordered && setDisappearing && state2 != null && state2.viewOwner == fragment) {
                state2.viewOwner = null;
            }
        }
    }

    /**
     * Creates and stores a state for the container on first use; otherwise returns the given one.
     */
    private static SelectionViewHolder ensureTransitionState(SelectionViewHolder transitionState, SparseArray transitionStates, int containerId) {
        if (transitionState != null) {
            return transitionState;
        }
        SelectionViewHolder transitionState2 = new SelectionViewHolder();
        transitionStates.put(containerId, transitionState2);
        return transitionState2;
    }
}
