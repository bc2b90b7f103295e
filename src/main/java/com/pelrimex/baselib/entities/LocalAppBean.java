package com.pelrimex.baselib.entities;

public class LocalAppBean {
    public LocalAppBean(String appName, String packageName, String installTime) {
        this.appName = appName;
        this.packageName = packageName;
        // The field is named InstallTime, so no this qualifier is needed to tell it from the
        // installTime parameter.
        InstallTime = installTime;
    }

    public String appName;
    public String packageName;
    public String InstallTime;

}
