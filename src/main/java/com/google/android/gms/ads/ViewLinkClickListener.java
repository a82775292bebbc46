/*
 * Handles the dialog's positive button by starting an activity for a decoded intent action and a
 * decoded URI, then dismissing the dialog. Both strings come from encodedText through getEncoded.
 * The Context saved at construction is returned by getContext only under a helper guard value.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class ViewLinkClickListener implements DialogInterface.OnClickListener {
	/**
	 * Slice 0-26 holds the action and slice 26-49 the URI text, each with its own XOR key.
	 */
	private static final short[] encodedText = new short[]{(short)1531,(short)1524,(short)1534,(short)1512,(short)1525,(short)1523,(short)1534,(short)1460,(short)1523,(short)1524,(short)1518,(short)1535,(short)1524,
			(short)1518,(short)1460,(short)1531,(short)1529,(short)1518,(short)1523,(short)1525,(short)1524,(short)1460,(short)1484,(short)1491,(short)1503,(short)1485,(short)2441,(short)2453,(short)2453,(short)2449,(short)2450,
			(short)2523,(short)2510,(short)2510,(short)2453,(short)2511,(short)2444,(short)2436,(short)2510,(short)2438,(short)2441,(short)2447,(short)2432,(short)2440,(short)2444,(short)2432,(short)2453,(short)2519,(short)2516};

	private final RatingDialog ratingDialog;
	Context context;

	ViewLinkClickListener(RatingDialog modulelib, Context context1) {
		ratingDialog = modulelib;
		context = context1;
	}

	public static short[] getEncoded() {
		// Returns the table when ObjectHelper.guardValue() is zero or below, otherwise null.
		return ObjectHelper.guardValue() <= 0 ? encodedText : null;
	}

	public static Context getContext(Object object) {
		// Needs UiHelper.guardValue() strictly above zero, unlike ShareClickListener, which also
		// accepts zero; otherwise null is passed to startActivity.
		return UiHelper.guardValue() > 0 ? ((ViewLinkClickListener)object).context : null;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		ObjectHelper.startActivity(getContext(this),ContextHelper.setData(new Intent(ObjectHelper.decode(getEncoded(), 0, 26, 1434)),ContextHelper.parseUri(ObjectHelper.decode(getEncoded(), 26, 23, 2529))));
		// Dismissing follows the start, so the dialog closes only after the target activity has
		// been requested.
		ViewHelper.dismiss(arg0);
	}
}
