/*
 * Base adapter that supplies pages to a paging view. Subclasses report the page count and match
 * views to page objects. The startUpdate, instantiateItem, setPrimaryItem, destroyItem and
 * finishUpdate methods each cast their ViewGroup and pass it to a deprecated View overload, so
 * overriding either form takes effect. Data-change observers are kept in the shared mObservable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public final DataSetObservable mObservable = new DataSetObservable();
    public DataSetObserver mViewPagerObserver;

    public PagerAdapter() {
    }

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewGroup viewgroup) {
        startUpdate((View) viewgroup);
    }

    @Deprecated
    public void startUpdate(View view) {
    }

    public Object instantiateItem(ViewGroup viewgroup, int index) {
        return instantiateItem((View) viewgroup, index);
    }

    @Deprecated
    public Object instantiateItem(View view, int index) {
        // Reached only when neither overload of instantiateItem is overridden, because the
        // ViewGroup form passes its call here.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup viewgroup, int index, Object objectData) {
        destroyItem((View) viewgroup, index, objectData);
    }

    @Deprecated
    public void destroyItem(View view, int index, Object objectData) {
        // Likewise thrown when destroyItem is overridden in neither form.
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(ViewGroup viewgroup, int index, Object objectData) {
        setPrimaryItem((View) viewgroup, index, objectData);
    }

    @Deprecated
    public void setPrimaryItem(View view, int index, Object objectData) {
    }

    public void finishUpdate(ViewGroup viewgroup) {
        finishUpdate((View) viewgroup);
    }

    @Deprecated
    public void finishUpdate(View view) {
    }

    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        mObservable.registerObserver(dataSetObserver);
    }

    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        mObservable.unregisterObserver(dataSetObserver);
    }


    /**
     * Returns -1 for every object; subclasses override this to report a changed position.
     */
    public int getItemPosition(Object object) {
        return -1;
    }

    public void restoreState(Parcelable state, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        // By default no state is saved, and restoreState ignores whatever it receives.
        return null;
    }


    public CharSequence getPageTitle(int position) {
        return null;
    }


    public float getPageWidth(int position) {
        // Each page takes the full width by default.
        return 1.f;
    }

    public void setViewPagerObserver(DataSetObserver observer) {
        // Guards the observer field with this object's monitor.
        synchronized (this) {
            mViewPagerObserver = observer;
        }
    }
}
