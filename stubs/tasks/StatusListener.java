// A library's status listener that app.scrape.MiscUtils implements: fallbackStatus.
package tasks;

public interface StatusListener {
    Object fallbackStatus(StatusInfo info);
}
