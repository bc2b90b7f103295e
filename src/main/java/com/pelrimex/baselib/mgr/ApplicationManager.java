package com.pelrimex.baselib.mgr;

import android.app.Application;

/**
 * Keeps the Application for code that has no context of its own. IApplication sets it first thing.
 */
public class ApplicationManager {

    private static volatile ApplicationManager instance;

    private Application application;

    public static ApplicationManager getInstance() {
        if (instance == null) {
            synchronized (ApplicationManager.class) {
                if (instance == null)
                    instance = new ApplicationManager();
            }
        }
        return instance;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
