package com.baidu.gamesdk;

/** Stand-in for Baidu's game SDK settings (a sign-in and billing service, not rebuilt): it keeps what init is given. */
public class BDGameSDKSetting {
	public enum Domain { RELEASE }

	public enum Orientation { LANDSCAPE, PORTRAIT }

	public int appID;
	public String appKey;
	public Domain domain;
	public Orientation orientation;

	public void setAppID(int appID) {
		this.appID = appID;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public void setDomain(Domain domain) {
		this.domain = domain;
	}

	public void setOrientation(Orientation orientation) {
		this.orientation = orientation;
	}
}
