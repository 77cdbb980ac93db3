/*
 * Stand-in for the flutter_callkit_incoming plugin, which no registry here serves: the callback
 * type that the plugin keeps weak references to.
 */
package com.hiennv.flutter_callkit_incoming;

public interface CallkitEventCallback {
}
