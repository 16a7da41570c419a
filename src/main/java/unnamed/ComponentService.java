/*
 * Adapts a ServiceComponent to the BaseService lifecycle. create runs the component's setUp, start
 * and stop forward to its lifecycle, and the getters hand out the component's collaborators.
 */
package unnamed;

public class ComponentService extends BaseService {

  public ComponentService(ServiceComponent i) {

    // The superclass constructor receives the component before the null check runs, so a null
    // argument reaches BaseService first.
    super(i);

    Preconditions2.checkNotNull(i);
  }

  @Override public void create() {

    component.setUp();
  }

  @Override public void start() {

    component.lifecycle().onStart();
  }

  @Override public void stop() {

    component.lifecycle().onStop();
  }

  public StateStore getStateStore() {

    return component.getStateStore();
  }

  public Dispatcher4 getDispatcher() {

    return component.getDispatcher();
  }

  public TaskScheduler getTaskScheduler() {

    return component.getTaskScheduler();
  }

  public DataRepository getDataRepository() {

    return component.getDataRepository();
  }

  public ConnectionManager getConnectionManager() {

    return component.getConnectionManager();
  }

  public ResourceLoader getResourceLoader() {

    return component.getResourceLoader();
  }

  public ConfigStore getConfigStore() {

    return component.getConfigStore();
  }
}
