/* Stand-in for the host platform that loads the web API plug-ins: an HTTP server on 127.0.0.1 (port from
   the system property standin.port, 8090 by default) that takes POST /<full class name>/<method>. */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import kd.bos.api.ApiRequestContext;
import kd.bos.bill.IBillWebApiPlugin;
import kd.bos.bill.events.AICommandEvent;
import kd.bos.entity.api.AICommand;
import kd.bos.entity.api.ApiResult;

/**
 * Each request builds a new plug-in instance by reflection: doCustomService gets the parsed body,
 * doAICommand gets an event built from its command and parameter fields, and any other name is
 * called with no arguments while the body is set as the current ApiRequestContext; any failure
 * answers 500 as plain text.
 */
public class Host {

    public static void main(String[] args) throws IOException {
        StandinData.get();
        int port = Integer.getInteger("standin.port", 8090);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Host::handle);
        server.start();
        System.out.println("host stand-in listening on http://127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            String[] path = exchange.getRequestURI().getPath().split("/");
            reply = call(path[1], path[2], read(exchange.getRequestBody()));
        } catch (InvocationTargetException e) {
            status = 500;
            reply = String.valueOf(e.getCause().getMessage());
        } catch (Exception e) {
            status = 500;
            reply = e.toString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (status == 200 ? "application/json" : "text/plain") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Calls the method of a new instance of the plug-in class as the host does, and gives its reply as JSON. */
    static String call(String className, String method, String body) throws Exception {
        Object plugin = Class.forName(className).getConstructor().newInstance();
        if ("doCustomService".equals(method)) {
            return JSON.toJSONString(((IBillWebApiPlugin) plugin).doCustomService(JSON.parseObject(body)));
        }
        if ("doAICommand".equals(method)) {
            JSONObject request = JSON.parseObject(body);
            Map<String, Object> parameter = request.getJSONObject("parameter");
            AICommandEvent event = new AICommandEvent(new AICommand(request.getString("command"), parameter), new ApiResult());
            ((IBillWebApiPlugin) plugin).doAICommand(event);
            return JSON.toJSONString(event.getResult());
        }
        ApiRequestContext context = new ApiRequestContext(body);
        ApiRequestContext.set(context);
        try {
            plugin.getClass().getMethod(method).invoke(plugin);
        } finally {
            ApiRequestContext.set(null);
        }
        return JSON.toJSONString(context.getReply());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
