/*
 * Writes an HTTP 200 response for one item: the status line and headers go through a PrintWriter,
 * then the item's raw bytes go straight to the same stream. The item's content type, filename,
 * charset and bytes are captured at construction. The request's inline flag decides the
 * Content-Disposition header.
 */
package com.solsalix.attache.itemserver;

import com.solsalix.attache.Item;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public class ItemServerResponse
{
    private static final String CRLF="\r\n";

    private final ItemServerRequest itemServerRequest;
    private final String contentType;
    private final String filename;
    private final String charset;
    private final byte[] content;

    /**
     * Constructor ItemServerResponse
	 * @param itemServerRequest 
     * @param item 
     */
    public ItemServerResponse(
    	ItemServerRequest itemServerRequest, 
    	Item item)
    {
    	super();

    	this.itemServerRequest = itemServerRequest;
        contentType = item.getContentType();
        filename = item.getFilename();
        charset = item.getCharset();
        content = item.getContent();
    }

	/**
	 * @param out 
	 * @throws IOException
	 */
	public void send(OutputStream out) throws IOException
    {
        // Autoflush on this writer acts only on println, printf and format, and the lines here use
        // print. The explicit flush is what pushes the headers out ahead of the body bytes written
        // directly to out.
        PrintWriter writer = new PrintWriter(out, true);
        println(writer, "HTTP/1.1 200 OK");
        // The length is the byte count of the content array, matching exactly what write sends
        // below.
        println(writer, "Content-Length: " + content.length);
        println(writer, "Content-Type: " + getHeaderContentType());
        println(writer, "Content-Disposition: " + getHeaderContentDisposition());
        println(writer);
        writer.flush();

        out.write(content);
        out.flush();
    }

    private String getHeaderContentType()
    {
        // An empty charset leaves the type bare. For example, text/plain with UTF-8 gives
        // "text/plain; charset=UTF-8".
        return charset.isEmpty() ? contentType : contentType + "; charset=" + charset;
    }

    private String getHeaderContentDisposition()
    {
        // Inline is the default. The attachment form, e.g. attachment; filename="a.pdf", is used
        // only when the item has a filename and the request asked for attachment.
        String headerContentDisposition = "inline";

        if(!filename.isEmpty() && !itemServerRequest.isInline())
        {
            headerContentDisposition = "attachment; filename=\"" + filename + "\"";
        }

        return headerContentDisposition;
    }

    /**
     * Uses print with an explicit CRLF rather than println, so each header line ends in CR LF as
     * HTTP requires, whatever the platform line separator is.
     */
    private static void println(PrintWriter writer, String line)
    {
        writer.print(line + CRLF);
    }

    private static void println(PrintWriter writer)
    {
        writer.print(CRLF);
    }
}
