/*
 * Runs a real SOAP exchange against an HTTP server started in the test process on a loopback port.
 * The server's handler records the request body and headers into seen. It answers with a SOAP
 * envelope, or with plain text on the /text path. The test then checks what SoapCall and
 * SoapTransport sent, how the answer was parsed, and which exception each kind of failure raises.
 */
package fr.pcsoft.wdjava.ws.soap;

import static org.junit.Assert.*;

import com.cyrolia.mezouza_travel.wdgen.Appli;
import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.exception.WDException;
import fr.pcsoft.wdjava.ws.SoapException;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.SoapObject;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoapCallTest
{
	/**
	 * The envelope template includes a header, and %s takes the body.
	 */
	private static final String ENV = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Header><h><i>1</i></h></s:Header><s:Body>%s</s:Body></s:Envelope>";

	@Test
	public void callGoesOverHttp() throws Exception
	{
		Appli.demarrer();
		String[] seen = new String[3];
		// Port 0 lets the system pick a free port, which is read back later from getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			seen[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The two header values are joined so one assertion checks both the SOAP action and
			// the extra header.
			seen[1] = exchange.getRequestHeaders().getFirst("SOAPAction") + " " + exchange.getRequestHeaders().getFirst("X-Test");
			seen[2] = exchange.getRequestHeaders().getFirst("User-Agent");
			// Only the path tells the two answers apart; every other path gets the AddResponse
			// envelope with sum 5 and an empty note.
			byte[] answer = exchange.getRequestURI().getPath().equals("/text") ? "oops".getBytes()
					: String.format(ENV, "<r:AddResponse xmlns:r=\"urn:t\"><sum>5</sum><note/></r:AddResponse>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml");
			exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, answer.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(answer);
			}
		});
		server.start();
		try
		{
			String url = "http://127.0.0.1:" + server.getAddress().getPort();
			List<Map.Entry<String, String>> headers = Collections.singletonList(new AbstractMap.SimpleEntry<>("X-Test", "yes"));
			SoapCall call = new SoapCall("urn:t#Add", new SoapObject("urn:t", "Add").addProperty("a", 2).addProperty("b", 3), SoapVersion.VERSION_11, headers);
			SoapTransport transport = new SoapTransport(url + "/svc");
			transport.invoke(call);
			// Any namespace prefix, or none, is accepted for the element and its namespace
			// declaration.
			assertTrue(seen[0], seen[0].matches(".*<(\\w+:)?Add xmlns(:\\w+)?=\"urn:t\"><a>2</a><b>3</b></(\\w+:)?Add>.*"));
			// The action is sent in quotes, and the extra header given to SoapCall reaches the
			// request.
			assertEquals("\"urn:t#Add\" yes", seen[1]);
			// The User-Agent is the application's name.
			assertEquals(WDProjet.getInstance().getNomApplication(), seen[2]);
			SoapObject response = (SoapObject) call.getEnvelope().bodyIn;
			assertEquals("AddResponse", response.getName());
			IntegerValue sum = new IntegerValue();
			sum.loadFromSoap(response.getProperty("sum"));
			assertEquals(5, sum.getValue());
			// An empty element comes back as a SoapObject with no properties.
			assertEquals(0, ((SoapObject) response.getProperty("note")).getPropertyCount());

			// an answer that is no XML is a WL error, not a SoapException
			WDException e = assertThrows(WDException.class, () -> new SoapTransport(url + "/text").invoke(call));
			assertFalse(e instanceof SoapException);
		}
		finally
		{
			// The server is stopped in finally so it is released even when an assertion fails.
			server.stop(0);
		}

		int closed;
		// Binding a socket to a free port and then closing it leaves a loopback port where nothing
		// listens.
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")))
		{
			closed = socket.getLocalPort();
		}
		// SoapCall accepts a null action and null headers. The refused connection raises a
		// SoapException, unlike the non-XML answer.
		SoapCall call = new SoapCall(null, new SoapObject("urn:t", "Add"), SoapVersion.VERSION_12, null);
		assertThrows(SoapException.class, () -> new SoapTransport("http://127.0.0.1:" + closed + "/").invoke(call));
	}
}
