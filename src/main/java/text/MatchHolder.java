package text;

/** A matched text, filled by the caller. */
public class MatchHolder {
    public String text;
}
