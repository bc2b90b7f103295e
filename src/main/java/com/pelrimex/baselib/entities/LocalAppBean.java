/*
 * Holds an app name, a package name and an install time string, all set through the single
 * constructor.
 */
package com.pelrimex.baselib.entities;

public class LocalAppBean {
    public LocalAppBean(String appName, String packageName, String installTime) {
        this.appName = appName;
        this.packageName = packageName;
        this.installTime = installTime;
    }

    public String appName;
    public String packageName;
    public String installTime;

}
