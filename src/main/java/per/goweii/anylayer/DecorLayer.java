/*
 * A full-window layer whose root is the activity window's decor view, so it sits above the
 * activity's content. While attached, it is registered for the activity's component callbacks, and
 * configuration changes are passed to the onActivityConfigChanged hook. The accessors narrow the
 * inherited holder and config types to the nested subclasses declared here. The view holder looks
 * up the android.R.id.content frame inside the decor root.
 */
package per.goweii.anylayer;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.FrameLayout;

/**
 * 全屏的Layer
 * 直接添加到Activity最外层的DecorView之上
 */
public class DecorLayer extends FrameLayer {
    public final Activity activity;

    public DecorLayer(Activity activity) {
        // The cast requires the decor view to be a FrameLayout; any other type throws
        // ClassCastException before the layer exists.
        super((FrameLayout) activity.getWindow().getDecorView());
        this.activity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final ComponentCallbacks activityComponentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Forwards every configuration change to onActivityConfigChanged, which does nothing here; subclasses
            // override it to react.
            onActivityConfigChanged(newConfig);
        }

        @Override
        public void onLowMemory() {

        }
    };

    @Override
    public void onAttach() {
        super.onAttach();
        // Registered on the activity here and removed in onDetach. Without the removal, the
        // activity would keep this layer reachable through the callbacks.
        getActivity().registerComponentCallbacks(activityComponentCallbacks);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDetach() {
        // This goes through getActivity(), as onAttach does. A subclass that overrides it must
        // return the same activity, or the callbacks registered on attach stay in place.
        getActivity().unregisterComponentCallbacks(activityComponentCallbacks);
        super.onDetach();
    }

    @Override
    public void onPreRemove() {
        super.onPreRemove();
    }

    /**
     * 配置变化时回调
     */
    public void onActivityConfigChanged(Configuration newConfig) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Oooo0oO() {
        super.Oooo0oO();
    }

    /**
     * 获取依附的Activity
     *
     * @return DecorView所依附的Activity
     */
    public Activity getActivity() {
        return activity;
    }

    public DecorLayer.ViewHolder getViewHolder() {
        // These casts hold only if the base class created the nested DecorLayer types; otherwise
        // they throw ClassCastException.
        return (DecorLayer.ViewHolder) super.getViewHolder();
    }

    public DecorLayer.Config getConfig() {
        return (DecorLayer.Config) super.getConfig();
    }

    public DecorLayer.ListenerHolder getListenerHolder() {
        return (DecorLayer.ListenerHolder) super.getListenerHolder();
    }

    public static class Config extends FrameLayer.Config {

    }

    public static class ListenerHolder extends FrameLayer.ListenerHolder {

    }

    public static class ViewHolder extends FrameLayer.ViewHolder {
        public FrameLayout activityContent;

        /**
         * 绑定视图，并查找Activity的contentView
         *
         * @param view 内容视图
         */
        @Override
        public void setRoot(FrameLayout view) {
            super.setRoot(view);
            // The search covers the decor root and its children; activityContent stays null when
            // no view has the content id.
            activityContent = (FrameLayout) view.findViewById(android.R.id.content);
        }

        /**
         * 获取Activity的contentView
         *
         * @return Activity的contentView
         */
        public FrameLayout getActivityContent() {
            return activityContent;
        }

        public FrameLayout getDecor() {
            // The decor and the root are the same view, so both names return one object.
            return getRoot();
        }
    }
}
