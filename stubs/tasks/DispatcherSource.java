// A library's marker type that app.scrape.MiscUtils implements (the holder of the coroutine dispatcher factories R8 merged into it).
package tasks;

public interface DispatcherSource {
}
