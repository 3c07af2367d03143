package com.ralnerix.instantguess.application;

import android.content.Context;

import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import util.LogUtils;

/**
 * Debug access to the precomputed RoboGuice index (the default-package class
 * InjectionAnnotationDatabase, which classes in named packages cannot import, hence the lookup by
 * name). In debug mode InstantApplication calls init, which loads the index and logs how many
 * injected classes and bindable classes it lists; RoboGuice itself runs without it
 * (annotation databases are switched off in InstantApplication).
 */
final class InjectionAnnotationDatabase {

    private static final InjectionAnnotationDatabase INSTANCE = new InjectionAnnotationDatabase();

    static InjectionAnnotationDatabase getInstance() {
        return INSTANCE;
    }

    void init(Context context) {
        try {
            AnnotationDatabase index = (AnnotationDatabase) Class.forName("InjectionAnnotationDatabase")
                    .getDeclaredConstructor().newInstance();
            HashMap<String, Map<String, Set<String>>> fields = new HashMap<>();
            index.fillAnnotationClassesAndFieldsNames(fields);
            HashSet<String> bindable = new HashSet<>();
            index.fillBindableClasses(bindable);
            Map<String, Set<String>> injected = fields.get("com.google.inject.Inject");
            LogUtils.debug("InjectionAnnotationDatabase", context.getPackageName() + ": "
                    + (injected == null ? 0 : injected.size()) + " injected classes, "
                    + bindable.size() + " bindable classes");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
