/*
 * Tests ItemServer, which serves one item over local HTTP to a request carrying the right token.
 * The helper serve sets the server's private item and token through reflection, the way
 * ItemServer.browse would before opening a browser. The helper fetch sends a raw GET request on a
 * socket and reads until the server closes it, so an empty string means no answer. The helper
 * headers renders an ItemServerResponse into memory to compare its Content-Type and
 * Content-Disposition lines.
 */
package com.solsalix.attache.itemserver;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solsalix.attache.Item;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

import org.junit.jupiter.api.Test;

class ItemServerTest
{
	/**
	 * "hello" is 5 bytes in UTF-8, which gives the expected Content-Length: 5.
	 */
	private static final Item ITEM = new Item("text/plain", "a.txt", "UTF-8", "hello".getBytes(UTF_8));
	
	@Test
	void servesTheItemOnceWithItsTypeAndDisposition() throws Exception
	{
		URI uri = serve(ITEM, 42L, false);
		
		assertEquals("HTTP/1.1 200 OK\r\nContent-Length: 5\r\nContent-Type: text/plain; charset=UTF-8\r\n"
				+ "Content-Disposition: attachment; filename=\"a.txt\"\r\n\r\nhello", fetch(uri));
		// A second request to the same address gets nothing: the item is served only once.
		assertEquals("", fetch(uri));
	}
	
	@Test
	void refusesAWrongTokenAndThenTheRightOne() throws Exception
	{
		URI uri = serve(ITEM, 42L, true);
		
		// The wrong token (43 instead of 42) gets nothing, and the right one still works
		// afterwards, so a refused request does not use up the item.
		assertEquals("", fetch(ItemServerRequest.getURI(uri.getPort(), true, 43L)));
		assertEquals("", fetch(uri));
	}
	
	@Test
	void inlineAndNamelessItemsAreServedInline() throws Exception
	{
		Item nameless = new Item("image/png", "", "", new byte[] {1});
		
		assertEquals("Content-Type: text/plain; charset=UTF-8\r\nContent-Disposition: inline",
				headers(new ItemServerResponse(ItemServerRequest.parseRequest("GET /17 HTTP/1.1"), ITEM)));
		// The nameless item has an empty charset, so its Content-Type carries no charset
		// parameter.
		assertEquals("Content-Type: image/png\r\nContent-Disposition: inline",
				headers(new ItemServerResponse(ItemServerRequest.parseRequest("GET /07 HTTP/1.1"), nameless)));
	}
	
	/** Does what {@link ItemServer#browse} does before it hands the address to the desktop's browser. */
	private static URI serve(Item item, long token, boolean inline) throws Exception
	{
		ItemServer server = ItemServer.getInstance();
		synchronized (server)
		{
			field("item").set(server, item);
			field("randomNumber").setLong(server, token);
		}
		// Reads the port of the server's listening socket; the address then carries the same
		// inline flag and token that were set.
		int port = ((ServerSocket) field("serverSocket").get(server)).getLocalPort();
		return ItemServerRequest.getURI(port, inline, token);
	}
	
	private static Field field(String name) throws Exception
	{
		Field field = ItemServer.class.getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}
	
	private static String fetch(URI uri) throws Exception
	{
		try (Socket socket = new Socket(uri.getHost(), uri.getPort()))
		{
			// A 5 second read timeout makes a server that never closes the socket fail the test
			// instead of hanging it.
			socket.setSoTimeout(5000);
			OutputStream out = socket.getOutputStream();
			out.write(("GET " + uri.getPath() + " HTTP/1.1\r\nHost: localhost\r\n\r\n").getBytes(UTF_8));
			out.flush();
			// readAllBytes returns only when the server closes the connection.
			return new String(socket.getInputStream().readAllBytes(), UTF_8);
		}
	}
	
	private static String headers(ItemServerResponse response) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		response.send(out);
		String text = out.toString(UTF_8);
		// Keeps the text from Content-Type up to the blank line that ends the headers, skipping
		// the status line and Content-Length.
		return text.substring(text.indexOf("Content-Type"), text.indexOf("\r\n\r\n"));
	}
}
