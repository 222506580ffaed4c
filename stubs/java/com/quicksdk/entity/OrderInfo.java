package com.quicksdk.entity;

/** Stand-in for QuickSDK's order entity (the host, not rebuilt): the game's order that pay turns into the channel's. */
public class OrderInfo {
	private final String cpOrderID;
	private final String goodsName;
	private final int count;
	private final double amount;
	private final String extrasParams;

	public OrderInfo(String cpOrderID, String goodsName, int count, double amount, String extrasParams) {
		this.cpOrderID = cpOrderID;
		this.goodsName = goodsName;
		this.count = count;
		this.amount = amount;
		this.extrasParams = extrasParams;
	}

	public String getCpOrderID() {
		return cpOrderID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public int getCount() {
		return count;
	}

	public double getAmount() {
		return amount;
	}

	public String getExtrasParams() {
		return extrasParams;
	}
}
