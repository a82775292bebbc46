package events;

/** A status event; only its message is set. */
public class StatusEvent {
    public String message;
}
