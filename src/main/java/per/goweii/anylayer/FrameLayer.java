/*
 * A Layer whose parent is the given FrameLayout, which also becomes the view holder's root. The
 * constructor builds the view holder, config and listener holder through factory methods that a
 * subclass can override to supply its own types.
 */
package per.goweii.anylayer;

import android.widget.FrameLayout;

/**
 * 添加到一个FrameLayout之上的Layer
 */
public class FrameLayer extends Layer {
    public final ViewHolder viewHolder;
    public final Config config;
    public final ListenerHolder listenerHolder;

    public FrameLayer(FrameLayout root) {
        parent = root;
        // The factory methods run inside this constructor, so an override runs before the
        // subclass's own field initializers and must not rely on those fields.
        viewHolder = onCreateViewHolder();
        // The root is set right after creation, so getRoot returns the same FrameLayout that is
        // stored as parent.
        viewHolder.setRoot(root);
        config = onCreateConfig();
        listenerHolder = onCreateListenerHolder();
    }

    public ViewHolder onCreateViewHolder() {
        return new ViewHolder();
    }

    public Config onCreateConfig() {
        return new Config();
    }

    public ListenerHolder onCreateListenerHolder() {
        return new ListenerHolder();
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public Config getConfig() {
        return config;
    }

    public ListenerHolder getListenerHolder() {
        return listenerHolder;
    }

    /**
     * 配置
     */
    public static class Config {
    }

    /**
     * 监听
     */
    public static class ListenerHolder {
    }

    /**
     * 视图
     */
    public static class ViewHolder {
        public FrameLayout root;

        public void setRoot(FrameLayout view) {
            root = view;
        }

        public FrameLayout getRoot() {
            return root;
        }
    }
}
