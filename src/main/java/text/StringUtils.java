package text;

import events.StatusEvent;
import java.util.ArrayList;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class StringUtils extends imageloading.StringUtils {
    public static void dispatch(StatusEvent event) {
        new ArrayList<>().add(event);
    }
}
