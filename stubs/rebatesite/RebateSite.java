package rebatesite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>Description:A stand-in of the rebate site, which can't be had here. It serves the one page
 * that the app calls, /backfanli.php?iid=ID, from the item table items.txt beside it (lines of
 * "id price rate%"): {"status":1,"fanli":price*rate/100,"msg":""} for a known id, else status 0 and a
 * msg. The app reaches it as its HTTP proxy (http.proxyHost=127.0.0.1, http.proxyPort=PORT).</p>
 * Run: java stubs/rebatesite/RebateSite.java PORT [TABLE]
 */
public class RebateSite {
	
	public static HttpServer start(int port, Path table) throws IOException{
		Map<String, double[]> items = new HashMap<String, double[]>();
		for(String line : Files.readAllLines(table)){
			String[] cols = line.trim().split("\\s+");
			if(cols.length == 3){
				items.put(cols[0], new double[]{Double.parseDouble(cols[1]), Double.parseDouble(cols[2])});
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/backfanli.php", exchange -> answer(exchange, items));
		server.start();
		return server;
	}
	
	private static void answer(HttpExchange exchange, Map<String, double[]> items) throws IOException{
		String iid = null;
		String query = exchange.getRequestURI().getRawQuery();
		for(String param : query == null ? new String[0] : query.split("&")){
			if(param.startsWith("iid=")){
				iid = param.substring(4);
			}
		}
		double[] item = items.get(iid);
		String body = item == null
				? "{\"status\":0,\"fanli\":\"\",\"msg\":\"no rebate for this item\"}"
				: String.format(Locale.ROOT, "{\"status\":1,\"fanli\":\"%.2f\",\"msg\":\"\"}", item[0] * item[1] / 100);
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try(OutputStream out = exchange.getResponseBody()){
			out.write(bytes);
		}
	}
	
	public static void main(String[] args) throws IOException{
		start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/rebatesite/items.txt"));
		System.out.println("rebate site stand-in on 127.0.0.1:" + args[0]);
	}

}
