/*
 * Error handler that writes an error's message as a new line in a message pane through a shared
 * printer.
 */
package com.solsalix.attache.gui.msg;

import com.solsalix.attache.gui.ErrorHandler;

public class ExceptionPrinter<T extends Throwable> implements ErrorHandler<T> {
	private final MessagePane messagePane;
	private final MessagePrinter messagePrinter;

	public ExceptionPrinter(MessagePane messagePane, MessagePrinter messagePrinter) {
		this.messagePane = messagePane;
		this.messagePrinter = messagePrinter;
	}

	@Override
	public void handle(T error) {
		// A null message is appended as the text null.
		messagePrinter.print(messagePane, error.getMessage());
	}
}
