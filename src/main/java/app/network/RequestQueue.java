package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

/** Request受付をするQueue。コアとなるクラス。 */
public final class RequestQueue {

	/** A listener notified by finish() for each request added to the queue. */
	public interface RequestFinishedListener {
		public void onRequestFinished();
	}

	@Deprecated
	public interface Listener<T> {
		public void onFinished();
	}

	/** The cache triage queue. */
	public final PriorityBlockingQueue<Request<?>> cacheQueue;

	/** The queue of requests that are actually going out to the network. */
	public final PriorityBlockingQueue<Request<?>> networkQueue;

	public final AtomicInteger sequenceGenerator;
	public final HashSet currentRequests;
	public final ArrayList eventListeners;
	public final ArrayList finishedListeners;

	public final ResponseDelivery responseDelivery;

	public final Cache cache;

	public final Network delivery;

	public RequestQueue(DiskBasedCache cache,
						BasicNetwork delivery) {
		ResponseDelivery responseDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
		this.sequenceGenerator = new AtomicInteger();


		/** The set of all requests currently being processed by this RequestQueue. */
		this.currentRequests = new HashSet<Request<?>>();

		/** The cache triage queue. */
		this.cacheQueue = new PriorityBlockingQueue<Request<?>>();
		this.networkQueue = new PriorityBlockingQueue<Request<?>>();
		this.eventListeners = new ArrayList<>();

		/** The listeners notified by finish(). */
		this.finishedListeners = new ArrayList<RequestFinishedListener>();

		this.cache = cache;
		this.delivery = delivery;
		// Only the array is allocated here; all four slots start out null.
		this.dispatchers = new NetworkDispatcher[4];
		this.responseDelivery = responseDelivery;
		this.volley = new com.android.volley.RequestQueue(cache, delivery);
		this.volley.start();
	}

	/** The real Volley queue that runs the added requests. */
	public final com.android.volley.RequestQueue volley;

	/** The network request dispatchers. */
	public final NetworkDispatcher[] dispatchers;

	public CacheDispatcher cacheDispatcher;


	/**
	 * Registers the request, stamps it with the next sequence number, notifies the finished
	 * listeners, then puts it on exactly one of the two queues.
	 */
	public final void add(Request request) {
		// Add the request to the set of current requests.

		// currentRequests is guarded by its own monitor, so other code touching it should lock the
		// same object.
		synchronized (currentRequests) {
			currentRequests.add(request);
		}

		// Process requests in the order they are added.
		this.sequenceGenerator.incrementAndGet();
		// Listeners run synchronously on the caller's thread before the request reaches either
		// queue; the second argument is never read.
		this.finish(request, 0);

		// Volley stamps the request and puts it on its cache or network queue.
		volley.add(request);
	}



	/** add, under the R8 name that the cg-build callers use. */
	public final void a(Request request) {
		add(request);
	}

	/**
	 * The finishedListeners lock is held while listeners run, so other threads adding or removing
	 * listeners wait until every callback returns. Each element is cast, so an entry of another
	 * type throws ClassCastException.
	 */
	public final void finish(Request<?> request, int xid) {
		synchronized (finishedListeners) {

			for (Object finishedListener : finishedListeners) {
				((RequestFinishedListener) finishedListener).onRequestFinished();

			}
		}

	}

}
