package video;

/** A resolution label, filled by the caller (the label of script.VideoLink). */
public class VideoResolution extends script.VideoLink {
}
