package text;

/** A matched group's text, filled by the caller. */
public class GroupText {
    public String extra;
}
