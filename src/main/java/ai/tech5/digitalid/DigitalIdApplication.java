package ai.tech5.digitalid;

import ai.tech5.digitalid.viewmodels.ApplicationSharedViewModel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Holds the view model that the push-message service and the screens share, and counts the app's
 * started activities so the service knows whether the app is on screen.
 */
public class DigitalIdApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public ApplicationSharedViewModel applicationSharedViewModel;
    private volatile int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationSharedViewModel = new ApplicationSharedViewModel();
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * True while at least one of the app's activities is started (between onStart and onStop).
     */
    public boolean isForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
