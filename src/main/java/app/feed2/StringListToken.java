package app.feed2;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Fixes TypeToken's type argument to ArrayList<String>; declares no members of its own.
 */
public final class StringListToken extends TypeToken<ArrayList<String>> {
}
