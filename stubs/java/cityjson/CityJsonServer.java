package cityjson;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the cityjson IP service that GetIpThread asks (not the real service): a small HTTP
 * server on this machine that answers GET /cityjson with the caller's own address as the server
 * sees it. The JVM's http.proxyHost and http.proxyPort point GetIpThread's URL at it.
 */
public class CityJsonServer {
	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/cityjson", (HttpExchange exchange) -> {
			// Callers reach this server only over loopback, so cip is always a loopback address,
			// not the machine's public one.
			String cip = exchange.getRemoteAddress().getAddress().getHostAddress();
			byte[] body = ("var returnCitySN = {\"cip\": \"" + cip + "\"};").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	/** Points the JVM's HTTP proxy at the server, so that requests for any host reach it. */
	public static void proxyTo(HttpServer server) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}
}
