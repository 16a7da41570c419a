package unnamed;

import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** The view model holder of one owner: its store, cleared on reset. */
public class ViewModelHolderImpl extends ViewModelHolder {
    public final LifecycleSource owner;
    public final ViewModelStore store;

    public ViewModelHolderImpl(LifecycleSource owner, ViewModelStore store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    public void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        printWriter.print(prefix);
        printWriter.println("ViewModelHolder{owner=" + owner + ", store=" + store + "}");
    }

    @Override
    public void reset() {
        store.clear();
    }
}
