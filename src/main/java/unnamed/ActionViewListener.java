/*
 * Callback pair run when an action view expands and when it collapses.
 */
package unnamed;

@Deprecated
public interface ActionViewListener {
    public abstract void onActionViewExpanded();

    public abstract void onActionViewCollapsed();
}
