// Stand-in for the game's back end that WebService.URL names, on 127.0.0.1: it keeps in memory
// the users and tracking starts that it is told, and answers the ad networks' order from a table.
// Run it with: java stubs/backend/BackEnd.java 8080
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One synchronized handler dispatches on the last path segment: inus.aspx numbers each new aid/uid
 * pair from 1, cb.aspx appends uid/sdk under aid and returns the list length, P.aspx looks up ct.
 * Missing or empty parameters, or unknown ct, give 400; other pages 404.
 */
public class BackEnd 
{
	private static final Map<String, String> PRIORITY = Map.of(
			"wf", "AudienceNetwork,Supersonic,AppNext",
			"3g", "AppNext,Supersonic,AudienceNetwork");
	
	private HttpServer m_server;
	private Map<String, Integer> m_users = new HashMap<>();
	private Map<String, List<String>> m_starts = new HashMap<>();
	
	public BackEnd(int port) throws IOException
	{
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		m_server.createContext("/", this::handle);
		m_server.start();
	}
	
	public void stop()
	{
		m_server.stop(0);
	}
	
	private synchronized void handle(HttpExchange exchange) throws IOException
	{
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&"))
		{
			String[] parts = pair.split("=", 2);
			if (parts.length == 2 && !parts[1].isEmpty())
				query.put(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
		}
		
		String path = exchange.getRequestURI().getPath();
		String page = path.substring(path.lastIndexOf('/') + 1);
		String aid = query.get("aid");
		String answer = null;
		int status = 400;
		
		if (page.equals("inus.aspx"))
		{
			if (aid != null && query.containsKey("uid"))
				answer = String.valueOf(m_users.computeIfAbsent(aid + "/" + query.get("uid"), key -> m_users.size() + 1));
		}
		else if (page.equals("cb.aspx"))
		{
			if (aid != null && query.containsKey("uid") && query.containsKey("sdk"))
			{
				List<String> starts = m_starts.computeIfAbsent(aid, key -> new ArrayList<>());
				starts.add(query.get("uid") + "/" + query.get("sdk"));
				answer = String.valueOf(starts.size());
			}
		}
		else if (page.equals("P.aspx"))
		{
			if (aid != null && query.containsKey("ct"))
				answer = PRIORITY.get(query.get("ct"));
		}
		else
			status = 404;
		
		byte[] body = answer != null ? answer.getBytes(StandardCharsets.UTF_8) : new byte[0];
		exchange.sendResponseHeaders(answer != null ? 200 : status, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
	
	public static void main(String[] args) throws IOException
	{
		int port = Integer.parseInt(args[0]);
		new BackEnd(port);
		System.out.println("Back end stand-in on http://127.0.0.1:" + port + "/api/");
	}
}
