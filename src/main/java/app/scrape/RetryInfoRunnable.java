/*
 * Starts a new info request for the holder's activity with a new HttpClient, a request that
 * RequestFactory builds from a fixed id, and a counter reset to zero, so each run gives
 * ServerInfoCallback a full retry budget.
 */
package app.scrape;

import com.dravinor.day.Server_EG.Activity.Server_Activity_MK;

import http.HttpClient;
import http.HttpRequest;

import requests.RequestFactory;

public final class RetryInfoRunnable implements Runnable {
	public final MetadataCallback holder;
	@Override
	public final void run(){

		Server_Activity_MK activity = holder.activity;
		int debugLevel = Server_Activity_MK.DEFAULT_FLAG;
		HttpClient call = new HttpClient();
		HttpRequest request = RequestFactory.create(8837074146374350718L, new HttpRequest.Builder());
		int[] retryCounter = {0};
		call.newCall(request).enqueue(new ServerInfoCallback(activity, retryCounter, call, request));
	}

	public RetryInfoRunnable(MetadataCallback holder) {
		this.holder = holder;
	}
}
