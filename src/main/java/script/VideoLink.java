package script;

/** A video link's label, filled by the caller. */
public class VideoLink {
    public String label;
}
