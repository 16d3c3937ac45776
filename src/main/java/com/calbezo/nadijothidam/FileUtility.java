/*
 * Static helpers: a network check and two decoders. gs reads hex digit pairs as characters and
 * reorders them from the middle outward with fixed shifts; gs3 does the same with shifts taken
 * from its own first and last hex digits, between two Base64 decodes.
 */
package com.calbezo.nadijothidam;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

public class FileUtility {
	
	/*Online checking*/
	public static boolean isOnline(Context c) {
	    // True only for an active network that is connected or connecting; no active network gives
	    // null and so false.
	    ConnectivityManager cm =
	        (ConnectivityManager)c.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
}
	
	
	
/*decoding*/
	
	public static String gs(String encStr) {
	int length = encStr.length();
	String sTmp = "";
	for (int i = 0; i < length;) {
	sTmp += (char) Integer.parseInt(Character.toString(encStr.charAt(i++))
	+ (encStr.charAt(i++)), 16);
	}

	// split the data
	int iHalf = sTmp.length() / 2;
	char[] ch = new char[sTmp.length()];
	// Characters go alternately right of the middle, shifted down 3, and leftward from it, shifted
	// up 2; for length 4, k=0..3 fill ch[2], ch[1], ch[3], ch[0].
	for (int i = iHalf - 1, j = iHalf, k = 0; k < sTmp.length();) {
	if (j < ch.length) {
	ch[j] = (char) (sTmp.charAt(k) - 3);
	j++;
	k++;
	}

	if (i >= 0) {
	ch[i] = (char) (sTmp.charAt(k) + 2);
	i--;
	k++;
	}
	}
	return new String(ch);
	}
	
	public static String gs3(String encodedText) {
		byte[] decodedBytes = Base64.decode(encodedText, Base64.DEFAULT);
		String base64Data = new String(decodedBytes);
		int length = base64Data.length();
		// get salt's value
		int iSalt = Integer.parseInt(Character.toString(base64Data.charAt(0)),
				16);
		// The first and last decoded characters are single hex digits (0 to 15) used as the two
		// shifts and are not part of the pairs read below.
		int iRemainder = Integer.parseInt(
				Character.toString(base64Data.charAt(length - 1)), 16);
		// remove salt from the both ends
		int startIndex = 1;
		String sTmp = "";
		for (int j = length - 1; startIndex < j;) {
			sTmp += (char) Integer.parseInt(
					Character.toString(base64Data.charAt(startIndex++))
							+ base64Data.charAt(startIndex++), 16);
		}
		int iHalf = sTmp.length() / 2;
		int rem = sTmp.length() % 2;
		char[] ch = new char[sTmp.length()];
		for (int i = iHalf - 1, j = iHalf, k = 0; k < sTmp.length();) {
			if (j < ch.length) {
				ch[j] = (char) (sTmp.charAt(k) - iSalt);
				j++;
				k++;
			}

			if (i >= 0) {
				ch[i] = (char) (sTmp.charAt(k) + iRemainder);
				i--;
				k++;
			}
			if((rem == 1) && (j ==(ch.length -1))){
				//take care of last character for odd strings
				ch[j] = (char) (sTmp.charAt(k) + iRemainder);
				j++;
				k++;
			}
		}
		String text = String.valueOf(ch);
		// The reordered characters are Base64 again and are decoded into the returned text.
		String result = new String(Base64.decode(text, Base64.DEFAULT));
		return result;
	}
	
}
