/*
 * Runs on the UI thread after ServerInfoCallback, sending the next RequestFactory request through
 * a new client to an EpisodeInfoCallback.
 */
package app.anime.fetch;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import network.RequestFactory;

public final class InfoRequestRunnable2 implements Runnable {
	public final ServerInfoCallback owner;

	public InfoRequestRunnable2(ServerInfoCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Server_Activity_PM activity = owner.activity;
		cg.u_2 client = new cg.u_2();
		cg.w_2 request = RequestFactory.create(8836605131650660222L, new cg.w_2.a_2());
		// A fresh counter, so earlier retries do not reduce this request's re-sends.
		int[] retryCount = {0};
		client.b(request).f(new EpisodeInfoCallback(activity, retryCount, client, request));
	}
}
