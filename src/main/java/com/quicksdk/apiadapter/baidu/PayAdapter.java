/*
 * Turns a game order into a channel payment request and sends the result back to the host's pay
 * notifier. pay saves the order number and order details in fields, builds a PayOrderInfo from
 * them and passes it to BDGameSDK.pay. The response callback maps result codes onto paySuccessed,
 * payFailed or payCanceled, and those methods read the same fields. The singleton holds only the
 * latest order, so a second pay before the first callback arrives replaces the values that
 * callback reports.
 */
package com.quicksdk.apiadapter.baidu;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.IResponse;
import com.baidu.platformsdk.PayOrderInfo;
import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;

public class PayAdapter implements IPayAdapter {
	private String tag;
	/**
	 * This is the order number passed into pay; when it is empty, getOrderId falls back to the
	 * game's own order id.
	 */
	private String orderId;
	private OrderInfo orderInfo;

	public PayAdapter() {
		super();
		tag = ActivityAdapter.tag;
	}

	public void charge(Activity context, OrderInfo order, GameRoleInfo role) {

	}

	/**
	 * Builds the server callback address from a fixed base, followed by the channel type and the
	 * product code separated by a slash.
	 */
	public String getCallbackURL() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("http://callback.sdk.example/callback/")
				.append(AppConfig.getInstance().getChannelType())
				.append("/")
				.append(AppConfig.getInstance().getProductCode());
		return stringBuilder.toString();
	}

	public String getGoodsDes() {
		StringBuilder goodsDes = new StringBuilder();

		// a single item is described by its name only, otherwise the count is prefixed
		if (orderInfo.getCount() == 1) {
			goodsDes.append("");
		} else {
			goodsDes.append(orderInfo.getCount());
		}

		goodsDes.append(orderInfo.getGoodsName());
		return goodsDes.toString();
	}

	/**
	 * For example, an orderNo of null or "" gives orderInfo.getCpOrderID(), while an orderNo of
	 * "A1" gives "A1".
	 */
	public String getOrderId() {
		if (TextUtils.isEmpty(this.orderId)) {
			return orderInfo.getCpOrderID();
		} else {
			return this.orderId;
		}
	}

	public void payCanceled() {
		Log.d(this.tag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(this.orderInfo.getCpOrderID());
		}
		return;
	}

	public void payFailed(String errMsg) {
		Log.e(this.tag, "pay failed: " + errMsg);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Both arguments fall back to "" because pay's null-order branch also reaches this
			// overload, and at that point orderInfo may still be unset.
			QuickSDK.getInstance().getPayNotifier().onFailed(this.orderInfo == null ? "" : this.orderInfo.getCpOrderID(), errMsg == null ? "" : errMsg, "");
		}
		return;
	}

	public void payFailed(Throwable throwable) {
		Log.e(this.tag, "pay failed");
		SdkAdapter.printThrowableInfo(throwable);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(this.orderInfo.getCpOrderID(), throwable.getMessage(), "");
		}
		return;
	}

	public void paySuccessed() {
		Log.d(tag, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onSuccess(orderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
		return;
	}

	public String getPayParams() {
		return null;
	}

	public void pay(Activity context, String orderNo, String extraInfo, OrderInfo order, GameRoleInfo role) {
		Log.d(tag, "pay");
		if (order == null) {
			Log.e(tag, "pay orderInfo is null error, return");
			payFailed("\u6ca1\u6709\u8ba2\u5355\u4fe1\u606f");
		} else {
			orderId = orderNo;
			orderInfo = order;
			try {
				PayOrderInfo payOrderInfo = new PayOrderInfo();
				payOrderInfo.setCooperatorOrderSerial(this.getOrderId());
				// For example, a count of 3 and the name "Gem" give "3Gem", while a count of 1
				// gives "Gem".
				payOrderInfo.setProductName(this.getGoodsDes());
				// Converts to cents, rounded to the nearest cent: 0.29 * 100.0 is 28.999... and gives 29.
				payOrderInfo.setTotalPriceCent(Math.round(order.getAmount() * 100.0));
				payOrderInfo.setRatio(1);
				payOrderInfo.setExtInfo("");
				
				BDGameSDK.pay(payOrderInfo, null,
						new IResponse<PayOrderInfo>() {
							@Override
							public void onResponse(int resultCode, String resultDesc, PayOrderInfo exInfo) {
								// Code 0 means success and -30 means cancel; -31 and -32 are
								// failures that pass on the SDK's description. Any other code is
								// ignored, and the notifier is not called.
								switch (resultCode) {
									case -32:
										payFailed(resultDesc);
										break;
									case -31:
										payFailed(resultDesc);
										break;
									case 0:
										paySuccessed();
										break;
									case -30:
										payCanceled();
										break;
									default:
										break;
								}
							}
						});
			} catch (Exception e) {
				// Exceptions thrown while building or submitting the request go both to the error
				// collector and to the pay notifier.
				ExCollector.reportError(e, ExNode.PAY);
				payFailed(e);
			}
		}
	}

	public static PayAdapter getInstance() {
		return PayAdapter.AdapterHolder.instance;
	}

	private static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();
	}
}
