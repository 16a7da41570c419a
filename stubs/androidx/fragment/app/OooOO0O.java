package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

/**
 * Replaces AndroidX's FragmentManager under the name unnamed.FragmentController uses,
 * with only the members it calls; each hands the call on to a real FragmentController.
 */
public class OooOO0O {
    public final FragmentController controller;

    public OooOO0O(FragmentController controller) {
        this.controller = controller;
    }

    /** attach: host and container are the controller's own host. */
    public void OooO0oO(OooO<?> host, FragmentContainer container, Fragment parent) {
        controller.attachHost(parent);
    }

    /** findFragmentByWho */
    public Fragment OoooOoO(String who) {
        return controller.findFragmentByWho(who);
    }

    /** the activity stopped */
    public void Oooo0OO() {
        controller.dispatchReallyStop();
    }

    /** saveAllState */
    public Parcelable o0000OO0() {
        return controller.saveAllState();
    }

    /** restoreSaveState */
    public void o000OO(Parcelable state) {
        controller.restoreSaveState(state);
    }

    public void OooOOo() {
        controller.dispatchStart();
    }

    public void OooOooO() {
        controller.dispatchResume();
    }

    public void Oooo00o() {
        controller.dispatchPause();
    }

    public void Oooo0() {
        controller.dispatchStop();
    }

    public void o000000O() {
        controller.dispatchDestroyView();
    }

    public void OooOoO0() {
        controller.dispatchDestroy();
    }

    public void OooOoO(boolean isInMultiWindowMode) {
        controller.dispatchMultiWindowModeChanged(isInMultiWindowMode);
    }

    public void OooOooo(boolean isInPictureInPictureMode) {
        controller.dispatchPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    public void OooOOoo(Configuration newConfig) {
        controller.dispatchConfigurationChanged(newConfig);
    }

    public void OooOo0() {
        controller.dispatchLowMemory();
    }

    public boolean OooOo0O(Menu menu, MenuInflater inflater) {
        return controller.dispatchCreateOptionsMenu(menu, inflater);
    }

    public boolean Oooo000(Menu menu) {
        return controller.dispatchPrepareOptionsMenu(menu);
    }

    public boolean OooOoOO(MenuItem item) {
        return controller.dispatchOptionsItemSelected(item);
    }

    public boolean OooOo00(MenuItem item) {
        return controller.dispatchContextItemSelected(item);
    }

    public void OooOoo0(Menu menu) {
        controller.dispatchOptionsMenuClosed(menu);
    }

    /** destroy options menu: tells each active fragment that has one. */
    public void OooOo0o() {
        for (Fragment fragment : active()) {
            if (fragment.hasOptionsMenu()) {
                fragment.onDestroyOptionsMenu();
            }
        }
    }

    /** The view factory: the controller makes fragment views from their tags. */
    public LayoutInflater.Factory2 Ooooooo() {
        return new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                return controller.onCreateView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return controller.onCreateView(null, name, context, attrs);
            }
        };
    }

    /** Whether any active fragment has a menu that is to be shown (only visible ones when asked). */
    public boolean OoooO00(boolean visibleOnly) {
        for (Fragment fragment : active()) {
            if (fragment.hasOptionsMenu() && (!visibleOnly || fragment.isMenuVisible())) {
                return true;
            }
        }
        return false;
    }

    private List<Fragment> active() {
        return controller.getActiveFragments(new java.util.ArrayList<>());
    }
}
