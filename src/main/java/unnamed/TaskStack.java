package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Intents are kept in order: index 0 becomes the task root and the last one ends up on top.
 */
public final class TaskStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<>();
    public final Context context;

    public TaskStack(Context context) {
        this.context = context;
    }

    /**
     * Construct a new TaskStack.
     */
    public static TaskStack create(Context context) {
        return new TaskStack(context);
    }

    /**
     * Add a new Intent into the back stack.
     *
     * @param nextIntent Intent for the next Activity in the synthesized back stack
     */
    public TaskStack addNextIntent(Intent nextIntent) {
        intents.add(nextIntent);

        return this;
    }

    /**
     * Add the parent chain of the given activity to this builder's back stack,
     * followed by the activity's parent intent.
     *
     * @param sourceActivity The source activity that this new stack will be created for
     */
    public TaskStack addParentStack(Activity sourceActivity) {
        Intent parent = null;
        if (sourceActivity instanceof ParentActivity) {
            parent = ((ParentActivity) sourceActivity).getSupportParentActivityIntent();
        }

        if (parent == null) {
            // If there is no explicitly stated parent intent, fall back to the declared parent
            parent = ParentIntents.fromActivity(sourceActivity);
        }

        if (parent != null) {
            ComponentName target = parent.getComponent();
            // Implicit intents are resolved through the PackageManager. resolveActivity gives null
            // when nothing matches.
            if (target == null) {
                target = parent.resolveActivity(context.getPackageManager());
            }
            // Ancestors are added before the parent itself, so the parent sits directly above
            // them.
            addParentStackFor(target);

            addNextIntent(parent);
        }

        return this;
    }

    /**
     * Like {@link #addParentStack(Activity)}, but without the
     * opportunity to add the first parent intent on top of the stack.
     *
     * @param sourceActivityName The source activity that this new stack will be created for
     * @return this object for method chaining
     */
    public TaskStack addParentStackFor(ComponentName sourceActivityName) {
        // Every ancestor is inserted at this same index, pushing earlier ones up. For example, if
        // C's parent is B and B's parent is A, the result is [..., A, B], with the farthest
        // ancestor first.
        int insertAt = intents.size();
        try {
            Intent parent = ParentIntents.fromComponent(context, sourceActivityName);
            while (parent != null) {
                intents.add(insertAt, parent);
                parent = ParentIntents.fromComponent(context,
                        parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapped as unchecked. Ancestors inserted before the failure remain in the list.
            throw new IllegalArgumentException(e);
        }

        return this;
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startActivities() {
        startActivitiesWithOptions(null);
    }

    /**
     * @param options Additional options for how the Activity should be started.
     *                See {@link android.content.Context#startActivity(Intent, Bundle)
     *                Context.startActivity(Intent, Bundle)} for more details.
     */
    public void startActivitiesWithOptions(Bundle options) {
        // At least one intent is required, since index 0 is flagged below.
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = this.intents.toArray(new Intent[this.intents.size()]);
        // The root intent is copied before the flags are added, so the stored intent is left
        // unchanged. Only the root starts the new task, placed over the home screen.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NEW_TASK);

        // If starting the whole stack reports failure, only the top intent is started in a new
        // task, and the back stack is lost.
        if (!ContextUtils.startActivities(context, intents, options)) {
            Intent topIntent = new Intent(intents[intents.length - 1]);
            topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(topIntent);
        }
    }

    @Deprecated
    @Override
    public Iterator<Intent> iterator() {
        // Iterates the live list, so removing through it changes the stack.
        return intents.iterator();
    }

    /**
     * An activity can implement ParentActivity to supply its own parent activity intent.
     */
    public interface ParentActivity {
        /**
         * Return a new intent representing the parent activity that logically contains this
         * activity.
         * <p/>
         * This method should return {@code null} if this activity does not have a
         * logical parent.
         */
        Intent getSupportParentActivityIntent();
    }
}
