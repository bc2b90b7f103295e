// Stand-in for ARCore's com.google.ar.core.Session: opened by BaseArFragment, it never fails.
package com.google.ar.core;

import android.content.Context;

public class Session {
    public Session(Context context) {
    }
}
