/*
 * Marker interface that extends BaseService and adds no members.
 */
package unnamed;

public interface InstallationsService extends BaseService {
}
