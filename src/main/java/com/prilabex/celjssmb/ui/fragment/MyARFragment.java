/*
 * An ArFragment whose handleSessionException override has an empty body, so session-unavailable
 * errors are not handled here.
 */
package com.prilabex.celjssmb.ui.fragment;

import com.google.ar.core.exceptions.UnavailableException;
import com.google.ar.sceneform.ux.ArFragment;

public class MyARFragment extends ArFragment {

    @Override
    protected void handleSessionException(UnavailableException sessionException) {
       //覆盖，不做处理
    }
}
