package unnamed;

/** An application that hands out its injector. */
public interface InjectorProvider {
    Object getInjector();
}
