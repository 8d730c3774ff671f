package com.solsalix.attache.itemserver;

import com.solsalix.attache.Item;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.security.SecureRandom;
import java.util.Random;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * Provides items as http-download.
 * 
 * Only provides one item for the moment, the last that a pane requested.
 * 
 */
public final class ItemServer extends Thread
{
	private static final Logger LOGGER = Logger.getLogger(ItemServer.class.getName());
	/**
	 * SecureRandom keeps the number in each URL hard to guess, so requests not carrying it are
	 * dropped.
	 */
	private static final Random RANDOM = new SecureRandom();
	
	private static ItemServer instance;
	
	private final ServerSocket serverSocket;
	private Item item;
	/**
	 * Paired with item: browse sets both, and any handled request clears both, so each URL serves
	 * at most once.
	 */
	private long randomNumber;
	
	private ItemServer() throws IOException
	{
		super();
		
		serverSocket = new ServerSocket();
		// A null address makes the system pick an ephemeral port and a local address.
		serverSocket.bind(null);
	}
	
	/**
	 * Gets the current instance of this ItemServer.
	 * 
	 * @return The current instance of this ItemServer.
	 * @throws IOException In case of an unexpected error while getting/creating the instance.
	 * See {@link java.net.ServerSocket} for details.
	 */
	public static ItemServer getInstance() throws IOException
	{
		synchronized (ItemServer.class)
		{
			// A server whose thread has ended is replaced by a new one on a new port.
			if (instance == null || !instance.isAlive())
			{
				instance = new ItemServer();
				instance.start();
			}
			
			return instance;
		}
	}
	
	/**
	 * Serves the item to a (browser) process, so that it can be browsed.
	 * 
	 * @param itm The item to browse.
	 * @param inline Whether it shall be browsed inline (true) or attachment (false).
	 * @throws IOException In case of an unexpected error while browsing.
	 * See {@link java.net.ServerSocket} for details.
	 */
	public void browse(Item itm, boolean inline) throws IOException
	{
		if (Desktop.isDesktopSupported())
		{
			synchronized (this)
			{
				// A new browse replaces any pending item, so an older URL stops working.
				item = itm;
				randomNumber = RANDOM.nextLong();
				
				URI uri = ItemServerRequest.getURI(serverSocket.getLocalPort(), inline, randomNumber);
				
				// The browser is opened under the lock, so no request is handled before item and
				// number are both set.
				Desktop.getDesktop().browse(uri);
			}
		}
		else
		{
			throw new UnsupportedOperationException("Desktop.isDesktopSupported() == false");
		}
	}
	
	@Override
	public void run()
	{
		while (!isInterrupted())
		{
			try
			{
				// Requests are handled one at a time on this thread.
				processRequest(serverSocket.accept());
			}
			catch (IOException ex)
			{
				// A failing connection is logged, and the loop keeps accepting.
				LOGGER.warning(ex.toString());
			}
		}
	}
	
	private void processRequest(Socket client) throws IOException
	{
		synchronized (this)
		{
			if (item == null)
			{
				client.close();
				return;
			}
			
			try
			{
				BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream()));
				
				String request = reader.readLine();
				
				if (request == null)
				{
					client.close();
					return;
				}
				
				// Requests that cannot be parsed, or that carry another number, are closed without
				// a response.
				ItemServerRequest itemServerRequest = ItemServerRequest.parseRequest(request);
				
				if (itemServerRequest == null || itemServerRequest.getRandomNumber() != randomNumber)
				{
					client.close();
					return;
				}
				
				skipHeaders(reader);
				
				// The response is sent later on the Swing thread, and the socket is closed there,
				// not here.
				sendResponse(client, itemServerRequest, item);
			}
			catch (IOException | RuntimeException ex)
			{
				client.close();
				throw ex;
			}
			finally
			{
				// Runs on every path after the item check, rejected requests included, so any
				// request ends the pending item.
				item = null;
				randomNumber = 0;
			}
		}
	}
	
	private static void sendResponse(final Socket client, final ItemServerRequest itemServerRequest, final Item item)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				// try-with-resources closes the client socket once the response is written or has
				// failed.
				try (client)
				{
					new ItemServerResponse(itemServerRequest, item)
							.send(client.getOutputStream());
				}
				catch (IOException ex)
				{
					LOGGER.warning(ex.toString());
				}
			}
		});
	}
	
	private static void skipHeaders(BufferedReader reader) throws IOException
	{
		String line = reader.readLine();
		
		// Header lines are read up to the first blank line or the end of the stream.
		while (line != null && !"".equals(line.trim()))
		{
			line = reader.readLine();
		}
	}
}
