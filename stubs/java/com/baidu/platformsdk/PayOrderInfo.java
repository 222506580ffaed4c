package com.baidu.platformsdk;

/** Stand-in for Baidu's pay order (a sign-in and billing service, not rebuilt): it keeps what the adapter sets. */
public class PayOrderInfo {
	public String cooperatorOrderSerial, productName, extInfo;
	public long totalPriceCent;
	public int ratio;

	public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
		this.cooperatorOrderSerial = cooperatorOrderSerial;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTotalPriceCent(long totalPriceCent) {
		this.totalPriceCent = totalPriceCent;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
}
