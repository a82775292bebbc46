package com.dravinor.day.Server_HD.Activity;

/**
 * The WebView client app.server3.InitWebViewTask sets on resolverWebView. Its page scripts are nowhere in the tree, so it
 * takes the plainest working form of the second layer's clients (Server_Activity_HD.HostWebClient):
 * a direct media address the page loads is listed once.
 */
public final class DelayedKJsWebClient extends Server_Activity_HD.HostWebClient {
    public DelayedKJsWebClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
        activity.super(outerClass);
    }
}
