package events;

/** A script event; only its name is set. */
public class ScriptEvent {
    public String name;
}
