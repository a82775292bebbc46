package scripts;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class ScriptDecoder {
    public static String decode(String script) {
        return util.DisplayUtils.unpackScript(script);
    }
}
