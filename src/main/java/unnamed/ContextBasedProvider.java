/*
 * Supplies an Android Context and a possibly null provider of task results.
 */
package unnamed;

import android.content.Context;

import javax.annotation.Nullable;

public abstract class ContextBasedProvider
{
    public abstract Context getContext();

    @Nullable
    public abstract Provider5<TaskResult<UriValueCache>> getTaskResults();
}
