/*
 * Gives subclasses access to shared services through one AppComponent. The constructor hands the
 * component's parent to BaseService, and each getter delegates to the component.
 */
package unnamed;

public class ServiceWrapper extends BaseService {
	public final AppComponent component;
	public ServiceWrapper(AppComponent component) {
		super(component.getParent());
		Preconditions2.checkNotNull(component);
		this.component = component;
	}
	
	public NumericStrings getCoreService() {
		return this.component.getCoreService();
	}
	public Settings2 getStorage() {
		return this.component.getStorage();
	}
	public Cache2 getCache() {
		return this.component.getCache();
	}
	public Diagnostics getSettings() {
		return this.component.getSettings();
	}
	public Logger2 getDiagnostics() {
		return this.component.getDiagnostics();
	}


	
}
