package com.ralnerix.instantguess.start;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Host shadows for MainActivity's TabHost (use with
 * {@code @Config(shadows = {TabHostShadows.RealTabHost.class, TabHostShadows.RealTabSpec.class,
 * TabHostShadows.TabActivities.class})}). Robolectric's own ShadowTabHost adds the indicators to
 * the TabHost itself (the TabWidget stays empty) and never shows a tab's content, and its real
 * LocalActivityManager cannot launch activities. Here TabHost and TabSpec run their real code, and
 * LocalActivityManager starts each tab's activity through Robolectric (created and resumed, not
 * attached to a window of its own), with the group as its parent, so its window is embedded in the
 * tab content as on a device.
 */
public final class TabHostShadows {

    private TabHostShadows() {
    }

    /** TabHost with no replaced methods: the framework code runs. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    /** TabSpec with no replaced methods: the framework code runs. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** Starts a tab's activity once per id and keeps it, as LocalActivityManager does. */
    @Implements(LocalActivityManager.class)
    public static class TabActivities {
        private final Map<String, Activity> started = new LinkedHashMap<>();
        private String current;
        @RealObject
        private LocalActivityManager real;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            Activity activity = started.get(id);
            if (activity == null) {
                try {
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    ActivityController<? extends Activity> child = Robolectric.buildActivity(type, intent);
                    Shadows.shadowOf(child.get()).setParent(ReflectionHelpers.getField(real, "mParent"));
                    activity = child.create().start().postCreate(null).resume().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                started.put(id, activity);
            }
            current = id;
            return activity.getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current == null ? null : started.get(current);
        }

        @Implementation
        protected String getCurrentId() {
            return current;
        }

        @Implementation
        protected Activity getActivity(String id) {
            return started.get(id);
        }
    }
}
