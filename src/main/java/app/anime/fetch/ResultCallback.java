/*
 * Passes the fetched text and page url to Server_Activity_PM.parseRefererScript; errors sent to b
 * and any exception from the parse are dropped without a signal.
 */
package app.anime.fetch;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

public final class ResultCallback implements k2.b_2 {
	public final Server_Activity_PM activity;
	public final String url;

	public ResultCallback(Server_Activity_PM activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void b(i2.a_2 error) {
	}

	@Override
	public void f(String htmlData) {
		try {
			Server_Activity_PM.parseRefererScript(activity, htmlData, url);
		} catch (Exception ignored) {
		}
	}
}
