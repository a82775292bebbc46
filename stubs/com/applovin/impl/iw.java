// The app's own R8-outlined helpers that R8 placed in com.applovin.impl (not an AppLovin class): u = print a label and a value.
package com.applovin.impl;

import java.io.PrintStream;

public final class iw {
    public static void u(String label, String value, PrintStream out) {
        out.println(label + value);
    }
}
