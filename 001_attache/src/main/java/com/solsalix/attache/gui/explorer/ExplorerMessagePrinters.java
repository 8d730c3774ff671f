package com.solsalix.attache.gui.explorer;

import com.solsalix.attache.gui.msg.MessagePrinter;

/**
 * Simple placeholder for the message printers that exist within an
 * <code>Explorer</code>.
 * 
 * @see MessagePane
 * @see MessagePrinter
 */
public class ExplorerMessagePrinters
{
	private final MessagePrinter errorPrinter;
	private final MessagePrinter infoPrinter;


	/**
	 * Default constructor.
	 */
	public ExplorerMessagePrinters()
	{
		super();
		// Two separate printers let error and info text be styled apart, as BasicExplorerUI does
		// with red error text.
		errorPrinter = new MessagePrinter();
		infoPrinter = new MessagePrinter();
	}


	/**
	 * Gets the error message printer.
	 * 
	 * @return the error message printer.
	 */
	public MessagePrinter getErrorPrinter()
	{
		return errorPrinter;
	}


	/**
	 * Gets the info message printer.
	 * 
	 * @return the info message printer.
	 */
	public MessagePrinter getInfoPrinter()
	{
		return infoPrinter;
	}
}
