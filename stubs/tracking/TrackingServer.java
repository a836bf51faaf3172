/*
 * Stand-in for the tracking service that MainSFActivity.butSearch_Click asks, which no machine
 * here reaches: a small HTTP server (the JDK's own) on this machine that answers GET /api from
 * the tracking events it is given at its start.
 */
package tracking;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingServer
{
	private final HttpServer server;
	/** Each event: courier code, number, time, text. */
	private final List<String[]> events=new ArrayList<String[]>();
	/** The query of each request received, in order. */
	public final List<String> queries=Collections.synchronizedList(new ArrayList<String>());

	/** Starts on a free port of this machine; each event is "courier code|number|time|text". */
	public TrackingServer(String... events) throws IOException
	{
		for(String event:events)
		{
			this.events.add(event.split("\\|",4));
		}
		server=HttpServer.create(new InetSocketAddress("127.0.0.1",0),0);
		server.createContext("/api",this::answer);
		server.start();
	}

	/** The address to give the app's "server" setting. */
	public String url()
	{
		return "http://127.0.0.1:"+server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		String query=exchange.getRequestURI().getRawQuery();
		queries.add(query);
		Map<String,String> params=new HashMap<String,String>();
		for(String pair:query.split("&"))
		{
			String[] kv=pair.split("=",2);
			params.put(kv[0],kv.length>1?URLDecoder.decode(kv[1],StandardCharsets.UTF_8):"");
		}
		List<String[]> found=new ArrayList<String[]>();
		for(String[] event:events)
		{
			if(event[0].equals(params.get("com")) && event[1].equals(params.get("nu")))
			{
				found.add(event);
			}
		}
		found.sort((a,b)->a[2].compareTo(b[2]));
		if("desc".equals(params.get("order")))
		{
			Collections.reverse(found);
		}
		byte[] body;
		try
		{
			JSONObject answer=new JSONObject();
			if(found.isEmpty())
			{
				answer.put("message","没有查到该单号的物流信息").put("status","0").put("state","0");
			}
			else
			{
				JSONArray data=new JSONArray();
				for(String[] event:found)
				{
					data.put(new JSONObject().put("time",event[2]).put("context",event[3]));
				}
				answer.put("message","ok").put("status","1").put("state","0").put("data",data);
			}
			body=answer.toString().getBytes(StandardCharsets.UTF_8);
		}
		catch(JSONException e)
		{
			throw new IOException(e);
		}
		exchange.getResponseHeaders().set("Content-Type","application/json; charset=utf-8");
		exchange.sendResponseHeaders(200,body.length);
		try(OutputStream out=exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
