/*
 * Fetches an IP address from a web service on its own thread and stores it in the shared static
 * SanGuo.IpAddress, which PlatformUtils.getIpAddress returns. run sends an HTTP GET, prints the
 * response headers, joins the body lines, then strips a script prefix and semicolons so that the
 * body parses as JSON and its cip field can be read.
 */
package com.jalvedex.sglxz;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class GetIpThread extends Thread {
	@Override
	public void run() {
		// 向指定URL发送GET方法的请求
		String result = "";
        BufferedReader in = null;

        try {
            String urlNameString = "http://pv.sohu.com/cityjson?ie=utf-8";
            URL realUrl = new URL(urlNameString);
            // 打开和URL之间的连接
            URLConnection connection = realUrl.openConnection();
            // 设置通用的请求属性
            connection.setConnectTimeout(5000);
            // Each connect or read wait is capped at 5000 ms, so a dead network ends the request
            // instead of blocking the thread.
            connection.setReadTimeout(5000);
            connection.setRequestProperty("accept", "*/*");
            connection.setRequestProperty("connection", "Keep-Alive");
            connection.setRequestProperty("user-agent",
                    "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // 建立实际的连接
            connection.connect();
            // 获取所有响应头字段
            Map<String, List<String>> map = connection.getHeaderFields();
            // 遍历所有的响应头字段
            for (String key : map.keySet()) {
                System.out.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Line breaks are dropped because the body is parsed as one JSON text afterwards.
                result += line;
            }
        } catch (Exception e) {
            System.out.println("发送GET请求出现异常！" + e);
            e.printStackTrace();
        }
        // 使用finally块来关闭输入流
        finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
		// If the request failed, result is still empty, so the JSON constructor throws and the IP
		// field keeps its previous value.
		try {
			// The body is a script assignment; removing the variable prefix and every semicolon
			// leaves bare JSON.
			result = result.replace("var returnCitySN = ", "");
			result = result.replace(";", "");
			JSONObject jsonObject = new JSONObject(result);

			// A missing cip key throws JSONException, which is caught below.
			SanGuo.IpAddress = jsonObject.getString("cip");
			Log.d("","");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
