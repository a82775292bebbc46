package video;

/** A resolution label, filled by the caller. */
public class VideoResolution {
    public String label;
}
