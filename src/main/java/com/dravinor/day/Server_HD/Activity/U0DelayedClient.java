package com.dravinor.day.Server_HD.Activity;

/**
 * The WebView client app.server3.QueryPageLoader sets on queryWebView. Its page scripts are nowhere in the tree, so it
 * takes the plainest working form of the second layer's clients (Server_Activity_HD.HostWebClient):
 * a direct media address the page loads is listed once.
 */
public final class U0DelayedClient extends Server_Activity_HD.HostWebClient {
    public U0DelayedClient(Server_Activity_HD activity, Server_Activity_HD outerClass) {
        activity.super(outerClass);
    }
}
