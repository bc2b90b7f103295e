// Stand-in for ARCore's com.google.ar.core.exceptions.UnavailableException (no ARCore here).
// The stand-in session never fails, so nothing throws it.
package com.google.ar.core.exceptions;

public class UnavailableException extends Exception {
}
