/*
 * Forwards lifecycle, state save and restore, view creation and options-menu calls to the object
 * in host.o00Ooo00, which getFragmentManager also returns. Each method reads that field at call
 * time, calls one of its methods and returns any result unchanged. Any ordering rules are
 * therefore those of the receiving object. Null callbacks are rejected only by createController.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * 把各类生命周期与菜单分发调用转交给宿主回调持有的片段管理器。
 */
public class FragmentController {
    /**
     * The only state held here. The o00Ooo00 field is read on every call, never cached, so a new
     * value in that field is picked up at once.
     */
    private final androidx.fragment.app.OooO<?> host;

    /**
     * 创建一个 FragmentController 的实例，该实例通过提供的回调接口链接到给定的 FragmentHostCallback。
     *
     * @param callbacks non-null FragmentHostCallback
     *
     */
    @NonNull
    public static FragmentController createController(@NonNull androidx.fragment.app.OooO<?> callbacks) {
        // Null is checked only on this path; the public constructor stores whatever it receives.
        return new FragmentController(ObjectChecks.requireNonNull(callbacks, "callbacks == null"));
    }

    public FragmentController(androidx.fragment.app.OooO<?> callbacks) {
        host = callbacks;
    }

    /**
     * 返回与此 FragmentController 关联的 FragmentManager 的实例。
     *
     * @return a FragmentManager
     */
    @NonNull
    public androidx.fragment.app.OooOO0O getFragmentManager() {
        return host.o00Ooo00;
    }

    public void attachFragment(@Nullable Fragment fragment) {
        androidx.fragment.app.OooO<?> callbacks = host;
        // host is passed twice, as the first two arguments to OooO0oO, along with the fragment,
        // which may be null.
        callbacks.o00Ooo00.OooO0oO(callbacks, callbacks, fragment);
    }

    @Nullable
    public Fragment findFragmentByWho(@NonNull String who) {
        return host.o00Ooo00.OoooOoO(who);
    }

    public void dispatchActivityStopped() {
        // This and dispatchStop call different methods (Oooo0OO and Oooo0), so the two are not
        // interchangeable.
        host.o00Ooo00.Oooo0OO();
    }

    @Nullable
    public Parcelable saveAllState() {
        return host.o00Ooo00.o0000OO0();
    }

    /**
     * 宿主回调必须实现 ViewModelStoreOwner，否则抛出 IllegalStateException。
     */
    public void restoreSaveState2(@Nullable Parcelable state) {
        androidx.fragment.app.OooO<?> callbacks = host;
        // The check runs before the state is handed on, so a host that lacks ViewModelStoreOwner
        // fails without any partial restore.
        if (!(callbacks instanceof ViewModelStoreOwner)) {
            throw new IllegalStateException("Your FragmentHostCallback must implement ViewModelStoreOwner to call "
                    + "restoreSaveState(). Call restoreAllState() "
                    + " if you're still using retainNestedNonConfig().");
        }
        callbacks.o00Ooo00.o000OO(state);
    }

	public void dispatchStart() {
        host.o00Ooo00.OooOOo();
    }

	public void dispatchResume() {
        host.o00Ooo00.OooOooO();
    }

	@Nullable
	public View onCreateView2(@Nullable View parent, @NonNull String name, @NonNull Context context,
			@NonNull AttributeSet attrs) {
		// Goes through the object returned by Ooooooo() rather than calling o00Ooo00 directly. The
		// view it returns may be null.
		return host.o00Ooo00.Ooooooo().onCreateView(parent, name, context, attrs);
	}

	public void dispatchPause() {
        host.o00Ooo00.Oooo00o();
    }

	public void dispatchStop() {
        host.o00Ooo00.Oooo0();
    }

	public void dispatchDestroyView() {
        // dispatchDestroyView and dispatchDestroy reach different methods, o000000O and OooOoO0.
        host.o00Ooo00.o000000O();
    }

	public void dispatchDestroy() {
        host.o00Ooo00.OooOoO0();
    }

	public void dispatchMultiWindowModeChanged(boolean isInMultiWindowMode) {
        host.o00Ooo00.OooOoO(isInMultiWindowMode);
    }

	public void dispatchPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        host.o00Ooo00.OooOooo(isInPictureInPictureMode);
    }

	public void dispatchConfigurationChanged(@NonNull Configuration newConfig) {
        host.o00Ooo00.OooOOoo(newConfig);
    }

	public void dispatchLowMemory() {
        host.o00Ooo00.OooOo0();
    }

	public boolean dispatchCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        return host.o00Ooo00.OooOo0O(menu, inflater);
    }

	public boolean dispatchPrepareOptionsMenu(@NonNull Menu menu) {
        return host.o00Ooo00.Oooo000(menu);
    }

	public boolean dispatchOptionsItemSelected(@NonNull MenuItem item) {
        return host.o00Ooo00.OooOoOO(item);
    }

	public boolean dispatchContextItemSelected(@NonNull MenuItem item) {
        return host.o00Ooo00.OooOo00(item);
    }

	public void dispatchOptionsMenuClosed(@NonNull Menu menu) {
        host.o00Ooo00.OooOoo0(menu);
    }

	public void dispatchDestroyOptionsMenu() {
        host.o00Ooo00.OooOo0o();
    }

	public boolean hasOptionsMenu() {
        return host.o00Ooo00.OoooO00(true);
    }
}
