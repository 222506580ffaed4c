package com.quicksdk.ex;

/** Stand-in for QuickSDK's error report nodes (the host, not rebuilt). */
public enum ExNode {
	INIT, PAY, EXIT
}
