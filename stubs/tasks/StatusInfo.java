// A library's status argument that app.scrape.MiscUtils.fallbackStatus takes.
package tasks;

public class StatusInfo {
}
