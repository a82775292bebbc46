package app.feed2;

import java.util.ArrayList;

/**
 * Fixes jd.a_2's type argument to ArrayList<String>; declares no members of its own.
 */
public final class StringListToken extends jd.a_2<ArrayList<String>> {
}
