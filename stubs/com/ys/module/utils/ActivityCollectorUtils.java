// Stand-in for com.ys.module.utils.ActivityCollectorUtils (the maker's shared library, not served):
// keeps the live activities in start order so screens can be found, checked and finished.
package com.ys.module.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityCollectorUtils {
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity, Class<?> cls) {
        if (!ACTIVITIES.contains(activity)) {
            ACTIVITIES.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    /** The newest live activity of the class, or null. */
    public static Activity getActivity(Class<?> cls) {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity a = ACTIVITIES.get(i);
            if (a.getClass() == cls && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    /** The activity added last, or null. */
    public static Activity getLastActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    public static boolean isActivityExist(Class<?> cls) {
        return getActivity(cls) != null;
    }

    /** Finishes every tracked activity that is not of the given class. */
    public static void finishOther(Class<?> keep) {
        for (Activity a : new ArrayList<>(ACTIVITIES)) {
            if (a.getClass() != keep && !a.isFinishing()) {
                a.finish();
            }
        }
    }
}
