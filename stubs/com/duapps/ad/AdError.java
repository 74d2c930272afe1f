/*
 * Stand-in for the ad SDK's AdError, which no registry serves: only the members the app calls.
 */
package com.duapps.ad;

public class AdError {

	/** The stand-in's code for a placement that DuAdNetwork.init was not given. */
	public static final int UNKNOWN_PLACEMENT = 1001;

	private final int errorCode;

	public AdError(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
