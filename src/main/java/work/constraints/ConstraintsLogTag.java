/*
 * Computes the tag once, at class initialization, by prefixing a fixed name through WorkLogTags
 * and checking the result with NullChecks.
 */
package work.constraints;

import checks.NullChecks;
import worklog.WorkLogTags;

public final class ConstraintsLogTag {
    public static final String TAG;

    static {
        String str = WorkLogTags.tagWithPrefix("WorkConstraintsTracker");
        NullChecks.checkNotNullExpressionValue(str, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = str;
    }
}
