// The app's own R8-outlined helpers that R8 placed in com.applovin.impl (not an AppLovin class): o = a Fast-Android-Networking GET request builder with one header, u = print a label and a value.
package com.applovin.impl;

import java.io.PrintStream;

public final class iw {
    public static o3.HttpRequest o(String url, String name, String value) {
        o3.HttpRequest request = new o3.HttpRequest(url);
        request.a(name, value);
        return request;
    }

    public static void u(String label, String value, PrintStream out) {
        out.println(label + value);
    }
}
