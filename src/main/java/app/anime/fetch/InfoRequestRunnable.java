/*
 * Runs on the UI thread after InfoJsonCallback has filled the activity fields, sending a
 * RequestFactory request through a new client to a ServerInfoCallback.
 */
package app.anime.fetch;

import com.dravinor.day.Server_PM.Activity.Server_Activity_PM;

import network.RequestFactory;

public final class InfoRequestRunnable implements Runnable {
	public final InfoJsonCallback owner;

	public InfoRequestRunnable(InfoJsonCallback owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		Server_Activity_PM activity = owner.activity;
		cg.u_2 client = new cg.u_2();
		cg.w_2 request = RequestFactory.create(8836605372168828798L, new cg.w_2.a_2());
		// A fresh counter gives this request its own three re-sends.
		int[] retries = {0};
		client.b(request).f(new ServerInfoCallback(activity, retries, client, request));
	}
}
