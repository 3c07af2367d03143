/*
 * Keeps two ordered lists of activities: a main stack that screens are pushed onto and removed
 * from, and a pending list of activities to be finished together later. As a Guice singleton, one
 * instance and therefore one pair of lists is shared by every class that injects it. exitApp
 * finishes the main stack newest first, empties it, then drains the pending list. addActivity,
 * exit, finishAll and finishAllActivities only delegate to pushActivity or exitApp.
 */
package com.ralnerix.instantguess.manager;

import android.app.Activity;
import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.LinkedList;
import java.util.List;

@Singleton
public class ActivityStackManager {

	@Inject
	private Context context;
	
	/**
	 * activity栈
	 */
	private List<Activity> activityStack = new LinkedList<Activity>();
	
	/**
	 * Filled by pushPendingFinish and emptied only by finishPendingActivities, which exitApp also
	 * calls.
	 */
	private List<Activity> pendingFinishStack = new LinkedList<Activity>();
	
	/**
	 * push activity
	 * 
	 * @param activity
	 */
	public void pushActivity(Activity activity) {
		activityStack.add(activity);
	}
	
	public void pushPendingFinish(Activity activity) {
		pendingFinishStack.add(activity);
	}
	
	public List<Activity> getActivityStack() {
		// Returns the live list, so a caller that adds or removes entries changes this manager's
		// stack.
		return activityStack;
	}
	
	/**
	 * 移除Activity
	 * 
	 * @param activity
	 */
	public void removeActivity(Activity activity) {
		try {
			// remove(Object) drops only the first matching entry, so an activity pushed twice
			// leaves one entry behind.
			activityStack.remove(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void finishPendingActivities() {
		// Walks from the last index down, so the most recently pushed activity is finished first.
		for (int i=pendingFinishStack.size()-1; i>=0; i--) {
			Activity activity = pendingFinishStack.get(i);
			activity.finish();
		}
		// Cleared after the loop so a later call does not finish the same activities again.
		pendingFinishStack.clear();
	}
	
	/**
	 * 清除webView数据库
	 */
	public void clearWebViewDatabases(Context context) {
		// Uses the context passed in, not the injected field.
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
	}

	public void addActivity(Activity activity) {
		pushActivity(activity);
	}

	/**
	 * 退出应用：结束栈中和待结束的全部 Activity
	 */
	public void exitApp(Context context) {
		for (int i = activityStack.size() - 1; i >= 0; i--) {
			activityStack.get(i).finish();
		}
		activityStack.clear();
		finishPendingActivities();
	}

	public void exit(Context context) {
		exitApp(context);
	}

	public void finishAll(Context context) {
		exitApp(context);
	}

	public void finishAllActivities(Context context) {
		exitApp(context);
	}
}
