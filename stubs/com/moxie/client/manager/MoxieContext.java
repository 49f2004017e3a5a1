// Stand-in for the MoXie data-import SDK (com.moxie.client) that lets the app run without it.
package com.moxie.client.manager;

/**
 * The SDK's own screen. The stand-in opens no screen, so finishing leaves the app's screens alone.
 */
public class MoxieContext {
    public void finish() {
    }
}
