// Stand-in for the ad server: /ads answers the file's ads; other POSTs are kept in received.
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;
import java.util.Vector;

public class AdServer {
  public final List<String> received = new Vector<String>();
  private final HttpServer server;

  public AdServer(final File ads) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler() {
      @Override public void handle(HttpExchange exchange) throws IOException {
        Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String path = exchange.getRequestURI().getPath();
        String answer = "{}";
        if (path.equals("/ads")) {
          answer = "{\"ads\": " + new String(Files.readAllBytes(ads.toPath()), "UTF-8") + "}";
        } else {
          received.add(path + " " + (body.hasNext() ? body.next() : ""));
        }
        byte[] bytes = answer.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
      }
    });
    server.start();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }
}
