// Stand-in for the vendor's web servers (upgrade file, installers, activation server, time page),
// which cannot be had here. It answers over HTTPS on 127.0.0.1:443 for the vendor host names of
// stubs/hosts, with a certificate made by keytool into stubs/vendor.p12, which is also the
// program's trust store. Start it with `java stubs/VendorServer.java` from the project folder.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class VendorServer {
	static final String	STORE = "stubs/vendor.p12";
	static final String	PASSWORD = "vendorstub";
	static final String	HOSTS = "dns:www.vendor.example,dns:activ.vendor.example,dns:download1.vendor.example,"
			+ "dns:download2.vendor.example,dns:download3.vendor.example";

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("vendor stand-in listening on 127.0.0.1:443");
	}

	public static HttpsServer start() throws Exception {
		if (!new File(STORE).exists()) {
			Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
					"-keystore", STORE, "-storetype", "PKCS12", "-storepass", PASSWORD, "-alias", "vendor",
					"-keyalg", "RSA", "-validity", "3650", "-dname", "CN=www.vendor.example", "-ext", "SAN=" + HOSTS)
					.inheritIO().start();
			if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
		}
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (FileInputStream input = new FileInputStream(STORE)) {
			store.load(input, PASSWORD.toCharArray());
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keys.getKeyManagers(), null, null);

		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/", VendorServer::answer);
		server.start();
		return server;
	}

	static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File file = new File("stubs/site", path);
		byte[] body;
		if (path.equals("/time.aspx")) {
			// the time page: today's date between markers
			body = ("DDD" + new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + "DDD").getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/install.aspx")) {
			// the activation server: a licence server always refuses, with no count in its answer
			body = "REFUSED".getBytes(StandardCharsets.UTF_8);
		} else if (!path.contains("..") && file.isFile()) {
			body = Files.readAllBytes(file.toPath());
		} else {
			body = "<html><body>Vendor stand-in page.</body></html>".getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
