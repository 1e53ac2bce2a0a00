/*
 * Maps bound types to registration code for a component locator. bindType resolves the type's
 * class name through a lazily built name-to-index table, then runs the registration calls for that
 * index and passes the Android Context only to registrars that take it. getModuleClassNames
 * reports a fixed set of module class names, and registerLogSource binds one fixed string pair on
 * the locator. The table is built on the first bindType call and reused afterward; types with no
 * entry are ignored.
 */
package welrivio.root;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import unnamed.AggregateRegistrar;
import unnamed.AggregateContributor;
import unnamed.ContextualRegistrar;
import unnamed.PairedRegistrar;
import unnamed.DualKeyRegistrar;
import unnamed.SupplementalContributor;
import unnamed.ModuleRegistrar;
import unnamed.ProtoEventRegistrar;
import unnamed.NoOpModuleRegistrar;
import unnamed.ScannerServices;
import unnamed.GlideRegistrar;
import unnamed.HandlerRegistry;
import unnamed.MetadataRegistrar;
import unnamed.UndoableDeleteRegistrar;
import unnamed.PrimesRegistrar;
import unnamed.ShutdownRegistrar;
import unnamed.ListenerHolderRegistrar;
import unnamed.ServiceBindings;
import unnamed.ClientBindings;
import unnamed.CoreBindings;
import unnamed.ContextBindings;
import unnamed.FeatureBindings;
import unnamed.UtilityBindings;
import unnamed.ApplicationBindings;
import unnamed.ClearcutRegistrar;
import unnamed.BackPressRegistrar;
import unnamed.ActivityResultRegistrar;
import unnamed.ActivityResultModuleRegistrar;
import unnamed.ComponentBindings;
import unnamed.SharedContributor;
import unnamed.MultiBindings;
import unnamed.EventBindings;
import unnamed.ResourceBindings;
import unnamed.DefaultContributor;
import unnamed.GroupRegistrar;
import unnamed.ProvidedEngineRegistrar;
import unnamed.ComponentRegistry;
import unnamed.SubscriptionModuleRegistry;
import unnamed.ServiceRegistrar;
import unnamed.ModuleRegistry;
import unnamed.ComponentLocator;
import unnamed.GeneratedBinderModule;
import unnamed.CommonContributor;
import unnamed.PlatformBindings;

@UsedByReflection
public final class RootModule$Generated implements GeneratedBinderModule {
    /**
     * Name-to-index table shared by all bindType calls on this object; null until the first call
     * builds it, and never cleared or rebuilt by this class afterward.
     */
    private HashMap indexByModuleName;

    /**
     * Runs the registrations tied to taggedType's class name on componentLocator. Binding the same
     * type twice runs its registrations twice, because nothing here records what was already
     * bound; a type with no table entry does nothing.
     */
    @Override
    public final void bindType(Context context, Class taggedType, ComponentLocator componentLocator) {
        // Lazily builds the lookup from bound class name to binding case.
        if (this.indexByModuleName == null) {
            // Capacity 65 is rounded up to 128 buckets with a 0.75 load factor, giving a resize
            // threshold of 96, so all 65 entries fit without rehashing.
            this.indexByModuleName = new HashMap(65);
            // Indices run from 0 through 64 with no gaps and must equal the case labels below, so
            // a new binding needs both a put here and a matching case. Keys must be distinct,
            // because a repeated name would overwrite the earlier index and leave its case
            // unreachable.
            this.indexByModuleName.put(CoreBindings.clockClassName, Integer.valueOf(0));
            this.indexByModuleName.put(ClientBindings.loaderClassName, Integer.valueOf(1));
            this.indexByModuleName.put(ListenerHolderRegistrar.className, Integer.valueOf(2));
            this.indexByModuleName.put(PrimesRegistrar.crashMetricName, Integer.valueOf(3));
            this.indexByModuleName.put(ContextBindings.className, Integer.valueOf(4));
            this.indexByModuleName.put(PrimesRegistrar.flagReaderName, Integer.valueOf(5));
            this.indexByModuleName.put(PairedRegistrar.providerClassName, Integer.valueOf(6));
            this.indexByModuleName.put(GroupRegistrar.className, Integer.valueOf(7));
            this.indexByModuleName.put(HandlerRegistry.firstHandlerName, Integer.valueOf(8));
            this.indexByModuleName.put(CoreBindings.observerClassName, Integer.valueOf(9));
            this.indexByModuleName.put(ContextualRegistrar.className, Integer.valueOf(10));
            this.indexByModuleName.put(ClearcutRegistrar.eventSinkName, Integer.valueOf(11));
            this.indexByModuleName.put(UtilityBindings.presenterClassName, Integer.valueOf(12));
            this.indexByModuleName.put(GlideRegistrar.registryKey, Integer.valueOf(13));
            this.indexByModuleName.put(ActivityResultModuleRegistrar.moduleProviderName, Integer.valueOf(14));
            this.indexByModuleName.put(ApplicationBindings.className, Integer.valueOf(15));
            this.indexByModuleName.put(MetadataRegistrar.writerClassName, Integer.valueOf(16));
            this.indexByModuleName.put(ActivityResultRegistrar.requestCodeModuleName, Integer.valueOf(17));
            this.indexByModuleName.put(ServiceRegistrar.handlerClassName, Integer.valueOf(18));
            this.indexByModuleName.put(ComponentBindings.className, Integer.valueOf(19));
            this.indexByModuleName.put(FeatureBindings.sinkClassName, Integer.valueOf(20));
            this.indexByModuleName.put(UtilityBindings.formatterClassName, Integer.valueOf(21));
            this.indexByModuleName.put(AggregateRegistrar.componentSetClassName, Integer.valueOf(22));
            this.indexByModuleName.put(ProvidedEngineRegistrar.className, Integer.valueOf(23));
            this.indexByModuleName.put(MultiBindings.routerClassName, Integer.valueOf(24));
            this.indexByModuleName.put(ServiceBindings.monitorClassName, Integer.valueOf(25));
            this.indexByModuleName.put(CoreBindings.controllerClassName, Integer.valueOf(26));
            this.indexByModuleName.put(ClientBindings.resolverClassName, Integer.valueOf(27));
            this.indexByModuleName.put(NoOpModuleRegistrar.MODULE_NAME, Integer.valueOf(28));
            this.indexByModuleName.put(ShutdownRegistrar.className, Integer.valueOf(29));
            this.indexByModuleName.put(PrimesRegistrar.timerMetricName, Integer.valueOf(30));
            this.indexByModuleName.put(ClientBindings.clientClassName, Integer.valueOf(31));
            this.indexByModuleName.put(ScannerServices.captureStoreClassName, Integer.valueOf(32));
            this.indexByModuleName.put(ServiceBindings.managerClassName, Integer.valueOf(33));
            this.indexByModuleName.put(UtilityBindings.validatorClassName, Integer.valueOf(34));
            this.indexByModuleName.put(PairedRegistrar.factoryClassName, Integer.valueOf(35));
            this.indexByModuleName.put(FeatureBindings.sourceClassName, Integer.valueOf(36));
            this.indexByModuleName.put(DualKeyRegistrar.cacheClassName, Integer.valueOf(37));
            this.indexByModuleName.put(ServiceRegistrar.loggerClassName, Integer.valueOf(38));
            this.indexByModuleName.put(ServiceRegistrar.reporterClassName, Integer.valueOf(39));
            this.indexByModuleName.put(PlatformBindings.className, Integer.valueOf(40));
            this.indexByModuleName.put(ServiceRegistrar.sinkClassName, Integer.valueOf(41));
            this.indexByModuleName.put(SubscriptionModuleRegistry.PROVIDER_CLASS_NAME, Integer.valueOf(42));
            this.indexByModuleName.put(ServiceRegistrar.clientClassName, Integer.valueOf(43));
            this.indexByModuleName.put(MultiBindings.dispatcherClassName, Integer.valueOf(44));
            this.indexByModuleName.put(EventBindings.className, Integer.valueOf(45));
            this.indexByModuleName.put(ServiceBindings.schedulerClassName, Integer.valueOf(46));
            this.indexByModuleName.put(CoreBindings.settingsClassName, Integer.valueOf(47));
            this.indexByModuleName.put(ServiceRegistrar.executorClassName, Integer.valueOf(48));
            this.indexByModuleName.put(CoreBindings.executorClassName, Integer.valueOf(49));
            this.indexByModuleName.put(ModuleRegistry.appModuleClassName, Integer.valueOf(50));
            this.indexByModuleName.put(ScannerServices.databaseHelperClassName, Integer.valueOf(51));
            this.indexByModuleName.put(ProtoEventRegistrar.EVENT_HANDLER_NAME, Integer.valueOf(52));
            this.indexByModuleName.put(HandlerRegistry.secondHandlerName, Integer.valueOf(53));
            this.indexByModuleName.put(MultiBindings.rendererClassName, Integer.valueOf(54));
            this.indexByModuleName.put(ServiceRegistrar.dispatcherClassName, Integer.valueOf(55));
            this.indexByModuleName.put(ResourceBindings.className, Integer.valueOf(56));
            this.indexByModuleName.put(ServiceBindings.trackerClassName, Integer.valueOf(57));
            this.indexByModuleName.put(PrimesRegistrar.memoryMetricName, Integer.valueOf(58));
            this.indexByModuleName.put(UtilityBindings.notifierClassName, Integer.valueOf(59));
            this.indexByModuleName.put(DualKeyRegistrar.storeClassName, Integer.valueOf(60));
            this.indexByModuleName.put(FeatureBindings.filterClassName, Integer.valueOf(61));
            this.indexByModuleName.put(ModuleRegistry.configModuleClassName, Integer.valueOf(62));
            this.indexByModuleName.put(MultiBindings.listenerClassName, Integer.valueOf(63));
            this.indexByModuleName.put(FeatureBindings.adapterClassName, Integer.valueOf(64));
        }
        // Matching uses Class.getName, the binary name, so a nested type is looked up as
        // Outer$Inner and the stored constants must use that same form. A null taggedType throws
        // NullPointerException here.
        Integer index = (Integer) this.indexByModuleName.get(taggedType.getName());
        // This check comes before the switch because unboxing a null Integer would throw
        // NullPointerException.
        if (index != null) {
            // Each case passes componentLocator and only some also pass context. There is no
            // default branch, and every index stored above has a case.
            switch (index) {
                // Example: a type whose name equals CoreBindings.clockClassName maps to 0 and
                // lands here. CoreBindings also serves cases 9, 26, 47 and 49 through different
                // keys, none of which take context.
                case 0:
                    CoreBindings.registerClock(componentLocator);
                    break;
                // Key ClientBindings.loaderClassName. The same class also handles cases 27 and 31,
                // and only 31 receives the context.
                case 1:
                    ClientBindings.registerLoader(componentLocator);
                    break;
                case 2:
                    ListenerHolderRegistrar.register(componentLocator);
                    break;
                // PrimesRegistrar has four entries: the crash metric here, the flag reader at 5
                // (the only one given context), the timer at 30 and the memory metric at 58.
                case 3:
                    PrimesRegistrar.registerCrashMetric(componentLocator);
                    break;
                // Key ContextBindings.className. The context comes first and the locator second,
                // the argument order every context-taking registrar here uses.
                case 4:
                    ContextBindings.register(context, componentLocator);
                    break;
                case 5:
                    PrimesRegistrar.registerFlagReader(context, componentLocator);
                    break;
                // PairedRegistrar is split across two keys: providerClassName reaches this case
                // and factoryClassName reaches 35.
                case 6:
                    PairedRegistrar.registerProvider(componentLocator);
                    break;
                case 7:
                    GroupRegistrar.register(componentLocator);
                    break;
                // HandlerRegistry also has two keys, firstHandlerName here and secondHandlerName
                // at 53, and both pass context.
                case 8:
                    HandlerRegistry.registerFirstHandler(context, componentLocator);
                    break;
                case 9:
                    CoreBindings.registerObserver(componentLocator);
                    break;
                case 10:
                    ContextualRegistrar.register(context, componentLocator);
                    break;
                // Key ClearcutRegistrar.eventSinkName; receives context.
                case 11:
                    ClearcutRegistrar.register(context, componentLocator);
                    break;
                // UtilityBindings is spread over cases 12, 21, 34 and 59 (presenter, formatter,
                // validator, notifier), none of which take context.
                case 12:
                    UtilityBindings.registerPresenter(componentLocator);
                    break;
                // Key GlideRegistrar.registryKey; receives context.
                case 13:
                    GlideRegistrar.register(context, componentLocator);
                    break;
                // Reached only through ActivityResultModuleRegistrar.moduleProviderName, this case
                // runs seven module registrations in this fixed order on one locator, and an
                // exception from any call skips the calls after it. Its last five calls use the
                // same class order as the registerComponents calls near the end of case 22.
                case 14:
                    ActivityResultModuleRegistrar.registerModuleProviders(componentLocator);
                    ActivityResultRegistrar.registerModuleProviders(componentLocator);
                    SharedContributor.registerModules(componentLocator);
                    MultiBindings.registerModules(componentLocator);
                    CommonContributor.registerModules(componentLocator);
                    DefaultContributor.registerModules(componentLocator);
                    ComponentRegistry.registerModules(componentLocator);
                    break;
                // Key ApplicationBindings.className; receives context.
                case 15:
                    ApplicationBindings.register(context, componentLocator);
                    break;
                case 16:
                    MetadataRegistrar.registerMetadataWriter(componentLocator);
                    break;
                // ActivityResultRegistrar is reached three ways: registerModuleProviders in 14,
                // registerComponentProviders in 22, and this resolver through
                // requestCodeModuleName, the only one given context.
                case 17:
                    ActivityResultRegistrar.registerResolver(context, componentLocator);
                    break;
                // Key ServiceRegistrar.handlerClassName. This runs registerEventListeners, while
                // ServiceRegistrar.registerHandlers runs from case 52.
                case 18:
                    ServiceRegistrar.registerEventListeners(componentLocator);
                    break;
                // Key ComponentBindings.className; receives context.
                case 19:
                    ComponentBindings.register(context, componentLocator);
                    break;
                // FeatureBindings covers cases 20, 36, 61 and 64 (sink, source, filter, adapter),
                // all without context.
                case 20:
                    FeatureBindings.registerSink(componentLocator);
                    break;
                case 21:
                    UtilityBindings.registerFormatter(componentLocator);
                    break;
                // The largest group: thirteen registrations run in order when the type matches
                // AggregateRegistrar.componentSetClassName. None receives context, and an
                // exception stops the remaining calls.
                // SubscriptionModuleRegistry.registerComponents runs last here, while its
                // registerModules has its own key at 42.
                case 22:
                    AggregateRegistrar.registerComponents(componentLocator);
                    AggregateContributor.registerComponents(componentLocator);
                    SupplementalContributor.registerComponents(componentLocator);
                    ModuleRegistrar.registerModules(componentLocator);
                    UndoableDeleteRegistrar.register(componentLocator);
                    BackPressRegistrar.register(componentLocator);
                    ActivityResultRegistrar.registerComponentProviders(componentLocator);
                    SharedContributor.registerComponents(componentLocator);
                    MultiBindings.registerComponents(componentLocator);
                    CommonContributor.registerComponents(componentLocator);
                    DefaultContributor.registerComponents(componentLocator);
                    ComponentRegistry.registerComponents(componentLocator);
                    SubscriptionModuleRegistry.registerComponents(componentLocator);
                    break;
                // Key ProvidedEngineRegistrar.className; receives context.
                case 23:
                    ProvidedEngineRegistrar.register(context, componentLocator);
                    break;
                // MultiBindings appears in six cases: 14 and 22 as part of groups, plus the router
                // here, the dispatcher at 44, the renderer at 54 and the listener at 63. Only the
                // dispatcher and the listener take context.
                case 24:
                    MultiBindings.registerRouter(componentLocator);
                    break;
                // ServiceBindings spans cases 25, 33, 46 and 57 (monitor, manager, scheduler,
                // tracker), none with context.
                case 25:
                    ServiceBindings.registerMonitor(componentLocator);
                    break;
                case 26:
                    CoreBindings.registerController(componentLocator);
                    break;
                case 27:
                    ClientBindings.registerResolver(componentLocator);
                    break;
                // Key NoOpModuleRegistrar.MODULE_NAME. Unlike an unmatched type, this entry still
                // makes a registration call on the locator.
                case 28:
                    NoOpModuleRegistrar.registerNoOpModule(componentLocator);
                    break;
                case 29:
                    ShutdownRegistrar.register(componentLocator);
                    break;
                case 30:
                    PrimesRegistrar.registerTimerMetric(componentLocator);
                    break;
                case 31:
                    ClientBindings.registerClient(context, componentLocator);
                    break;
                // ScannerServices has two keys, captureStoreClassName here and
                // databaseHelperClassName at 51, and both pass context.
                case 32:
                    ScannerServices.registerCaptureStore(context, componentLocator);
                    break;
                case 33:
                    ServiceBindings.registerManager(componentLocator);
                    break;
                case 34:
                    UtilityBindings.registerValidator(componentLocator);
                    break;
                case 35:
                    PairedRegistrar.registerFactory(componentLocator);
                    break;
                case 36:
                    FeatureBindings.registerSource(componentLocator);
                    break;
                // DualKeyRegistrar maps cacheClassName here and storeClassName to 60, each without
                // context.
                case 37:
                    DualKeyRegistrar.registerCache(componentLocator);
                    break;
                // ServiceRegistrar has the most keys: 18, 38, 39, 41, 43, 48 and 55, plus its
                // registerHandlers call inside 52. Of these, the logger here, the client at 43 and
                // the dispatcher at 55 take context.
                case 38:
                    ServiceRegistrar.registerLogger(context, componentLocator);
                    break;
                case 39:
                    ServiceRegistrar.registerReporter(componentLocator);
                    break;
                // Key PlatformBindings.className; receives context.
                case 40:
                    PlatformBindings.register(context, componentLocator);
                    break;
                case 41:
                    ServiceRegistrar.registerSink(componentLocator);
                    break;
                // Key SubscriptionModuleRegistry.PROVIDER_CLASS_NAME. Its component registration
                // runs separately, at the end of case 22.
                case 42:
                    SubscriptionModuleRegistry.registerModules(componentLocator);
                    break;
                case 43:
                    ServiceRegistrar.registerClient(context, componentLocator);
                    break;
                case 44:
                    MultiBindings.registerDispatcher(context, componentLocator);
                    break;
                case 45:
                    EventBindings.register(componentLocator);
                    break;
                case 46:
                    ServiceBindings.registerScheduler(componentLocator);
                    break;
                case 47:
                    CoreBindings.registerSettings(componentLocator);
                    break;
                case 48:
                    ServiceRegistrar.registerExecutor(componentLocator);
                    break;
                case 49:
                    CoreBindings.registerExecutor(componentLocator);
                    break;
                // ModuleRegistry has appModuleClassName here and configModuleClassName at 62, and
                // neither takes context.
                case 50:
                    ModuleRegistry.registerAppModule(componentLocator);
                    break;
                case 51:
                    ScannerServices.registerDatabaseHelper(context, componentLocator);
                    break;
                // Two calls for the key ProtoEventRegistrar.EVENT_HANDLER_NAME: the proto event
                // handlers first, then ServiceRegistrar's handlers. If the first call throws, the
                // second does not run.
                case 52:
                    ProtoEventRegistrar.registerEventHandlers(componentLocator);
                    ServiceRegistrar.registerHandlers(componentLocator);
                    break;
                case 53:
                    HandlerRegistry.registerSecondHandler(context, componentLocator);
                    break;
                case 54:
                    MultiBindings.registerRenderer(componentLocator);
                    break;
                case 55:
                    ServiceRegistrar.registerDispatcher(context, componentLocator);
                    break;
                case 56:
                    ResourceBindings.register(componentLocator);
                    break;
                case 57:
                    ServiceBindings.registerTracker(componentLocator);
                    break;
                case 58:
                    PrimesRegistrar.registerMemoryMetric(componentLocator);
                    break;
                case 59:
                    UtilityBindings.registerNotifier(componentLocator);
                    break;
                case 60:
                    DualKeyRegistrar.registerStore(componentLocator);
                    break;
                case 61:
                    FeatureBindings.registerFilter(componentLocator);
                    break;
                case 62:
                    ModuleRegistry.registerConfigModule(componentLocator);
                    break;
                case 63:
                    MultiBindings.registerListener(context, componentLocator);
                    break;
                // The last index. A new entry would take 65 both in the table and as a new case,
                // and 66 entries still fit under the map's resize threshold of 96.
                case 64:
                    FeatureBindings.registerAdapter(componentLocator);
                    break;
            }
        }
    }

    /**
     * Returns a new HashSet of 42 literal module class names on each call, so a caller's changes
     * do not carry over to later calls. The names are plain strings, so renaming a module class
     * needs a matching edit here.
     */
    @Override
    public final Set getModuleClassNames() {
        // Capacity 42 rounds up to 64 buckets with a threshold of 48, so all 42 adds fit without
        // rehashing; the set would silently drop a repeated name.
        HashSet set = new HashSet(42);
        set.add("com.google.android.apps.photos.actionabletoast.StitchModule");
        set.add("com.google.android.apps.photos.actionbarlogger.StitchModule");
        set.add("com.google.android.apps.photos.notificationchannels.StitchModule");
        set.add("com.google.android.apps.photos.notificationchannels.stable.StitchModule");
        set.add("com.google.android.apps.photos.permissions.StitchModule");
        set.add("com.google.android.apps.photos.progress.dynamic.StitchModule");
        set.add("com.google.android.apps.photos.scanner.analytics.StitchModule");
        set.add("com.google.android.apps.photos.scanner.analytics.events.populators.StitchModule");
        set.add("com.google.android.apps.photos.scanner.assistant.impl.StitchModule");
        set.add("com.google.android.apps.photos.scanner.data.StitchModule");
        set.add("com.google.android.apps.photos.scanner.glide.StitchModule");
        set.add("com.google.android.apps.photos.scanner.home.StitchModule");
        set.add("com.google.android.apps.photos.scanner.metadata.StitchModule");
        set.add("com.google.android.apps.photos.scanner.pager.StitchModule");
        set.add("com.google.android.apps.photos.scanner.performance.StitchModule");
        set.add("com.google.android.apps.photos.scanner.performance.impl.StitchModule");
        set.add("com.google.android.apps.photos.scanner.progress.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.clearcut.impl.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.common.api.impl.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.common.impl.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.contrib.clearcut.impl.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.feedback.impl.StitchModule");
        set.add("com.google.android.libraries.gcoreclient.help.impl.StitchModule");
        set.add("com.google.android.libraries.performance.primes.modules.PrimesStitchModule");
        set.add("com.google.android.libraries.performance.primes.transmitter.modules.ClearcutTransmitterStitchModule");
        set.add("com.google.android.libraries.social.actionbar.ActionBarModule");
        set.add("com.google.android.libraries.social.activityresult.ActivityResultModule");
        set.add("com.google.android.libraries.social.activityresult.ActivityResultTiktokCompatibilityModule");
        set.add("com.google.android.libraries.social.analytics.impl.StitchModule");
        set.add("com.google.android.libraries.social.analytics.mixins.AnalyticsMixinsModule");
        set.add("com.google.android.libraries.social.async.AsyncModule");
        set.add("com.google.android.libraries.social.clock.AndroidClockModule");
        set.add("com.google.android.libraries.social.database.PartitionedDatabaseModule");
        set.add("com.google.android.libraries.social.delayedtaskclient.StitchModule");
        set.add("com.google.android.libraries.social.multilogger.LoggerModule");
        set.add("com.google.android.libraries.social.net.CronetBinderModule");
        set.add("com.google.android.libraries.social.permissionmanager.PermissionsBinderModule");
        set.add("com.google.android.libraries.social.primaryfragment.impl.StitchModule");
        set.add("com.google.android.libraries.social.socialanalytics.impl.StitchModule");
        set.add("com.google.android.libraries.social.socialanalytics.visibility.AppVisibilityLoggerModule");
        set.add("com.google.android.libraries.stitch.binder.lifecycle.visibility.VisibilityModule");
        set.add("com.google.android.libraries.stitch.visibility.binder.AppVisibilityBinderModule");
        return set;
    }

    /**
     * Binds one fixed key to one fixed value through the locator's bindString. It reads no state
     * of this object, so it does not depend on whether bindType has run.
     */
    @Override
    public final void registerLogSource(ComponentLocator componentLocator) {
        componentLocator.bindString("com.google.android.libraries.performance.primes.modules.clearcutlogsource", "PHOTOS_DRAPER_ANDROID_PRIMES");
    }
}
