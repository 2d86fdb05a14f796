/*
 * Stand-in for the game's server (the real one can't be reached from here). It runs on 127.0.0.1
 * with the JDK's HttpServer and answers the forms the game posts, from what it is sent:
 *   /thd/lastVersion.php      the latest version it was started with
 *   /com/day.html             today's date from its clock (yyyy/MM/dd)
 *   /com/dataBackup.html      keeps a save under a backup ID and password (issued on the first
 *                             backup, kept after): OK#<id>#<password>
 *   /com/dataRestore.html     the save kept under user_id and user_pw: OK#<save>
 *   /com/resultLogSave.html   keeps a battle log of a player who has a backup: OK#<search code>
 * Anything it can't take is answered NG.
 * The game reaches it when the system property "thd.server" names its address
 * (MultiSceneActivity.serverUrl). Start: java gameserver.GameServer <latest version> [port]
 */
package gameserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GameServer {

	private final HttpServer server;
	private final String lastVersion;
	private final Random random = new Random();
	// backup ID -> password, save, search code, battle logs
	private final Map<String, String> passwords = new HashMap<>();
	private final Map<String, String> saves = new HashMap<>();
	private final Map<String, String> searchCodes = new HashMap<>();
	private final Map<String, String> logs = new HashMap<>();

	public GameServer(String lastVersion, int port) throws IOException {
		this.lastVersion = lastVersion;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/thd/lastVersion.php", answer(form -> this.lastVersion));
		server.createContext("/com/day.html", answer(form -> new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
		server.createContext("/com/dataBackup.html", answer(this::backup));
		server.createContext("/com/dataRestore.html", answer(form -> owner(form) ? "OK#" + saves.get(form.get("user_id")) : "NG"));
		server.createContext("/com/resultLogSave.html", answer(this::resultLog));
		server.start();
	}

	private synchronized boolean owner(Map<String, String> form) {
		String password = passwords.get(form.get("user_id"));
		return password != null && password.equals(form.get("user_pw"));
	}

	private synchronized String backup(Map<String, String> form) {
		String id = form.get("user_id");
		if (!passwords.containsKey(id)) {
			do {
				id = String.valueOf(10000000 + random.nextInt(90000000));
			} while (passwords.containsKey(id));
			passwords.put(id, String.format("%08x", random.nextInt()));
		} else if (!owner(form)) {
			return "NG";
		}
		saves.put(id, form.get("data"));
		return "OK#" + id + "#" + passwords.get(id);
	}

	private synchronized String resultLog(Map<String, String> form) {
		if (!owner(form)) {
			return "NG";
		}
		String id = form.get("user_id");
		searchCodes.computeIfAbsent(id, k -> Integer.toString(searchCodes.size() + 1001));
		logs.merge(id, form.get("data"), (old, add) -> old + "$" + add);
		return "OK#" + searchCodes.get(id);
	}

	// the address to put in the "thd.server" property
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private interface Answer {
		String of(Map<String, String> form) throws IOException;
	}

	private static HttpHandler answer(Answer answer) {
		return (HttpExchange exchange) -> {
			byte[] body;
			try (InputStream in = exchange.getRequestBody()) {
				body = answer.of(form(new String(in.readAllBytes(), StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8);
			}
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		};
	}

	private static Map<String, String> form(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? args[0] : "1.0.0", args.length > 1 ? Integer.parseInt(args[1]) : 0);
		System.out.println(server.url());
	}
}
