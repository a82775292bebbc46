/*
 * Shows a styled prompt that cannot be cancelled, while a counter kept in SharedPreferences
 * differs from showTime, and stores a higher count each time it appears. All visible text, the
 * preference keys and both colours are decoded at run time from encodedText by offset, length and
 * XOR key through the helper classes. The positive button hands off to ViewLinkClickListener and
 * the neutral one to ShareClickListener. The negative button only closes the dialog. getShowTime
 * and getEncodedText gate the threshold and the table on guard values from UiHelper and
 * ViewHelper.
 */
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;

public class RatingDialog {
    /**
     * Character codes for every string of this class, read as back-to-back slices from 0 to 262:
     * three keys of 7, a title of 39, a message of 85, three button labels of 36, 33 and 34, and
     * two colours of 7 each. Inserting a value shifts every later offset used in s.
     */
    private static final short[] encodedText = new short[]{(short)970,(short)1011,(short)1012,(short)1010,(short)1001,(short)1007,(short)992,(short)1062,(short)1055,(short)1048,(short)1054,(short)1029,(short)1027,
            (short)1036,(short)1818,(short)1827,(short)1828,(short)1826,(short)1849,(short)1855,(short)1840,(short)1473,(short)1435,(short)1426,(short)1427,(short)1417,(short)1501,(short)1438,(short)1426,(short)1425,(short)1426,
            (short)1423,(short)1472,(short)1501,(short)1502,(short)1467,(short)1467,(short)1467,(short)1467,(short)1467,(short)1467,(short)1475,(short)1501,(short)-8768,(short)-9812,(short)1466,(short)1461,(short)1488,
            (short)1468,(short)1453,(short)1462,(short)-8768,(short)-9812,(short)1473,(short)1490,(short)1435,(short)1426,(short)1427,(short)1417,(short)1475,(short)1581,(short)1655,(short)1662,(short)1663,(short)1637,
            (short)1585,(short)1650,(short)1662,(short)1661,(short)1662,(short)1635,(short)1580,(short)1585,(short)1586,(short)1623,(short)1623,(short)1623,(short)1623,(short)1623,(short)1623,(short)1583,(short)1619,(short)1640,
            (short)1617,(short)1622,(short)1625,(short)1596,(short)1616,(short)1601,(short)1626,(short)1585,(short)1599,(short)1585,(short)1627,(short)1662,(short)1656,(short)1663,(short)1585,(short)1628,(short)1640,(short)1585,
            (short)1605,(short)1652,(short)1661,(short)1652,(short)1654,(short)1635,(short)1648,(short)1660,(short)1585,(short)1618,(short)1657,(short)1648,(short)1663,(short)1663,(short)1652,(short)1661,(short)1585,(short)1623,
            (short)1662,(short)1635,(short)1585,(short)1628,(short)1662,(short)1635,(short)1652,(short)1585,(short)1628,(short)1662,(short)1653,(short)1653,(short)1652,(short)1653,(short)1585,(short)1616,(short)1633,(short)1633,
            (short)1634,(short)1581,(short)1598,(short)1655,(short)1662,(short)1663,(short)1637,(short)1583,(short)573,(short)615,(short)622,(short)623,(short)629,(short)545,(short)610,(short)622,(short)621,(short)622,(short)627,(short)572,
            (short)545,(short)546,(short)583,(short)583,(short)561,(short)561,(short)581,(short)576,(short)575,(short)597,(short)612,(short)621,(short)612,(short)614,(short)627,(short)608,(short)620,(short)573,(short)558,(short)615,(short)622,
            (short)623,(short)629,(short)575,(short)2070,(short)2124,(short)2117,(short)2116,(short)2142,(short)2058,(short)2121,(short)2117,(short)2118,(short)2117,(short)2136,(short)2071,(short)2058,(short)2057,(short)2156,
            (short)2156,(short)2074,(short)2074,(short)2153,(short)2155,(short)2068,(short)2169,(short)2114,(short)2123,(short)2136,(short)2127,(short)2070,(short)2053,(short)2124,(short)2117,(short)2116,(short)2142,(short)2068,
            (short)2522,(short)2432,(short)2441,(short)2440,(short)2450,(short)2502,(short)2437,(short)2441,(short)2442,(short)2441,(short)2452,(short)2523,(short)2502,(short)2501,(short)2518,(short)2518,(short)2471,(short)2468,
            (short)2518,(short)2518,(short)2520,(short)2469,(short)2439,(short)2440,(short)2437,(short)2435,(short)2442,(short)2522,(short)2505,(short)2432,(short)2441,(short)2440,(short)2450,(short)2520,(short)1593,(short)1630,
            (short)1624,(short)1578,(short)1578,(short)1578,(short)1578,(short)1454,(short)1469,(short)1469,(short)1469,(short)1469,(short)1469,(short)1469};
    /**
     * Threshold that the stored counter is compared against through getShowTime; with the default
     * of 0 and showTime 3, the first call shows the dialog.
     */
    private static int showTime = 3;

	public static void s(Context context) {
        // the dialog is shown while the stored counter differs from showTime; each showing increments it
        if (UiHelper.getInt(ContextHelper.getSharedPreferences(context, ViewHelper.emptyString(), 0), ContextHelper.decode(getEncodedText(), 0, 7, 897), 0) != getShowTime()) {
            // Writes one more than the value read under the key from slice 14-21 into the key from
            // slice 7-14, before any dialog is built, so the count rises even if building or
            // showing fails afterwards.
            ContextHelper.apply(ViewHelper.putInt(ContextHelper.edit(ContextHelper.getSharedPreferences(context, ViewHelper.emptyString(), 0)), UiHelper.decode(getEncodedText(), 7, 7, 1133), UiHelper.getInt(ContextHelper.getSharedPreferences(context, ViewHelper.emptyString(), 0), ObjectHelper.decode(getEncodedText(), 14, 7, 1873), 0) + 1));

            AlertDialog.Builder rate = new AlertDialog.Builder(context);
            ViewHelper.setTitle(rate, UiHelper.fromHtml(ObjectHelper.decode(getEncodedText(), 21, 39, 1533)));
            ObjectHelper.setMessage(rate, UiHelper.fromHtml(ObjectHelper.decode(getEncodedText(), 60, 85, 1553)));
			
			// Each listener receives the same context and its own new RatingDialog; that context
			// is what later starts the activity.
			UiHelper.setPositiveButton(rate, UiHelper.fromHtml(UiHelper.decode(getEncodedText(), 145, 36, 513)), new ViewLinkClickListener(new RatingDialog(), context));

			ViewHelper.setNeutralButton(rate, UiHelper.fromHtml(ContextHelper.decode(getEncodedText(), 181, 33, 2090)), new ShareClickListener(new RatingDialog(), context));
                    
			// A null listener gives this button no action beyond the dialog's own dismissal.
			UiHelper.setNegativeButton(rate, UiHelper.fromHtml(UiHelper.decode(getEncodedText(), 214, 34, 2534)), (DialogInterface.OnClickListener) null);

			// Border colour, parsed from a decoded colour string and reused by setStroke below.
			int color = ViewHelper.parseColor(UiHelper.decode(getEncodedText(), 248, 7, 1562));    
			//Create drawable with all 4 corners rounded                                       
			GradientDrawable shape = new GradientDrawable();                                   
			ViewHelper.setColor(shape, ViewHelper.parseColor(ViewHelper.decode(getEncodedText(), 255, 7, 1421)));
			// Border is 7 pixels wide in the colour above, while the fill is the other decoded
			// colour; the 25-pixel radius then rounds all corners.
			ViewHelper.setStroke(shape, 7, color);

			ObjectHelper.setCornerRadius(shape, 25);
                    
			android.app.AlertDialog alert11 = ContextHelper.create(rate);  
			// The shape replaces the window background, so this must follow create, which supplies
			// the window, and come before show.
			ContextHelper.setBackgroundDrawable(ObjectHelper.getWindow(alert11), shape);

			// Back presses and touches outside cannot close the dialog, so one of the three
			// buttons must be used.
			UiHelper.setCancelable(alert11, false); 
			UiHelper.show(alert11);         
		}
    }
    
    /**
     * Returns showTime only when UiHelper.guardValue() is zero or more, otherwise 0, which changes
     * the value s compares the counter against.
     */
    public static int getShowTime() {
        return UiHelper.guardValue() >= 0 ? showTime : 0;
	}
	
	/**
	 * Hands out the table only when ViewHelper.guardValue() is negative; otherwise null reaches
	 * every decode call in s.
	 */
	public static short[] getEncodedText() {
        return ViewHelper.guardValue() < 0 ? encodedText : null;
    }
}
