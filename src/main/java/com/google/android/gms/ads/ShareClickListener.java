/*
 * Handles the dialog's neutral button by sending a share intent through the system chooser. The
 * action, the extra's key and text, and the MIME type are decoded from encodedText by offset,
 * length and XOR key. The Context stored at construction is read back through getContext and used
 * to start the chooser. Both getContext and getEncodedText depend on a helper guard value.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class ShareClickListener implements DialogInterface.OnClickListener {
	/**
	 * Slices run 0-26 for the action, 26-51 for the extra key, 51-197 for the extra text and
	 * 197-207 for the MIME type, each with its own XOR key.
	 */
	private static final short[] encodedText = new short[]{(short)2681,(short)2678,(short)2684,(short)2666,(short)2679,(short)2673,(short)2684,(short)2614,(short)2673,(short)2678,(short)2668,(short)2685,(short)2678,
			(short)2668,(short)2614,(short)2681,(short)2683,(short)2668,(short)2673,(short)2679,(short)2678,(short)2614,(short)2635,(short)2653,(short)2646,(short)2652,(short)694,(short)697,(short)691,(short)677,(short)696,(short)702,
			(short)691,(short)761,(short)702,(short)697,(short)675,(short)690,(short)697,(short)675,(short)761,(short)690,(short)687,(short)675,(short)677,(short)694,(short)761,(short)643,(short)658,(short)655,(short)643,(short)302,(short)259,
			(short)287,(short)326,(short)267,(short)287,(short)326,(short)288,(short)276,(short)271,(short)259,(short)264,(short)258,(short)277,(short)326,(short)303,(short)326,(short)256,(short)265,(short)275,(short)264,(short)258,(short)326,
			(short)274,(short)270,(short)271,(short)277,(short)326,(short)293,(short)270,(short)263,(short)264,(short)264,(short)259,(short)266,(short)328,(short)326,(short)305,(short)270,(short)259,(short)276,(short)259,(short)326,(short)261,
			(short)263,(short)264,(short)326,(short)287,(short)265,(short)275,(short)326,(short)258,(short)265,(short)273,(short)264,(short)266,(short)265,(short)263,(short)258,(short)326,(short)326,(short)298,(short)263,(short)274,(short)259,
			(short)277,(short)274,(short)326,(short)310,(short)276,(short)259,(short)267,(short)271,(short)275,(short)267,(short)329,(short)310,(short)276,(short)265,(short)329,(short)304,(short)271,(short)278,(short)326,(short)299,(short)265,
			(short)258,(short)277,(short)326,(short)305,(short)271,(short)274,(short)270,(short)265,(short)275,(short)274,(short)326,(short)295,(short)264,(short)287,(short)326,(short)293,(short)265,(short)263,(short)277,(short)274,(short)326,
			(short)293,(short)270,(short)263,(short)264,(short)264,(short)259,(short)266,(short)326,(short)298,(short)271,(short)264,(short)269,(short)326,(short)-9893,(short)-8913,(short)326,(short)270,(short)274,(short)274,(short)278,(short)277,
			(short)348,(short)329,(short)329,(short)274,(short)328,(short)267,(short)259,(short)329,(short)257,(short)270,(short)264,(short)263,(short)271,(short)267,(short)263,(short)274,(short)336,(short)339,(short)2469,(short)2484,(short)2473,
			(short)2469,(short)2558,(short)2465,(short)2493,(short)2480,(short)2488,(short)2495};

	private final RatingDialog ratingDialog;
	/**
	 * Context used by onClick to start the chooser; it is set once, in the constructor.
	 */
	Context context;

	ShareClickListener(RatingDialog modulelib, Context context1) {
		ratingDialog = modulelib;
		context = context1;
	}

	public static short[] getEncodedText() {
		return ViewHelper.guardValue() < 0 ? encodedText : null;
	}

	/**
	 * Returns the stored context when UiHelper.guardValue() is zero or more, otherwise null;
	 * object must be a ShareClickListener or the cast throws ClassCastException.
	 */
	public static Context getContext(Object object) {
		return UiHelper.guardValue() >= 0 ? ((ShareClickListener)object).context : null;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		Intent intent = new Intent();
		ViewHelper.setAction(intent,ObjectHelper.decode(getEncodedText(), 0, 26, 2584));
		ContextHelper.putExtra(intent,ObjectHelper.decode(getEncodedText(), 26, 25, 727),UiHelper.decode(getEncodedText(), 51, 146, 358));
		ViewHelper.setType(intent,ViewHelper.decode(getEncodedText(), 197, 10, 2513));

		// A null title leaves the chooser heading to the system, and wrapping lets the user pick
		// the receiving app on each click.
		Intent chooser = ViewHelper.createChooser(intent, (CharSequence) null);
		ObjectHelper.startActivity(getContext(this),chooser);
	}
 }
