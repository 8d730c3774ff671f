/*
 * Parses the first line of an HTTP GET request into a disposition flag and a number, and builds
 * the matching localhost URI. getURI writes a path of one digit, 1 for inline or 0 for attachment,
 * followed by the number. parseRequest reads that same form back and returns null for anything it
 * cannot parse.
 */
package com.solsalix.attache.itemserver;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class ItemServerRequest
{
    private static final String ATTACHMENT="0";
    private static final String INLINE="1";

    private static final String GET_SLASH="GET /";
    private static final String HTTP="HTTP";

    private final boolean inline;
    private final long randomNumber;

    private ItemServerRequest(boolean inline, long randomNumber)
    {
        this.inline=inline;
        this.randomNumber=randomNumber;
    }

    /**
	 * Returns the inline flag
	 * @return the inline flag
	 */
	public boolean isInline()
    {
    	return inline;
    }

	/**
	 * Returns the randomNumber
	 * @return the randomNumber
	 */
	public long getRandomNumber()
    {
    	return randomNumber;
    }
    
    /**
     * Returns null when the request is not a GET, has no HTTP marker after the path, uses an
     * unknown prefix or has a non-numeric rest. Example: "GET /142 HTTP/1.1" gives the path "142",
     * so inline is true and the number is 42.
     */
    public static ItemServerRequest parseRequest(String request)
    {
        String requestURI = getRequestURI(request);
        if(requestURI != null)
        {
            boolean inline;
            String randomNumberString;
            if(requestURI.startsWith(INLINE))
            {
                inline = true;
                randomNumberString = requestURI.substring(INLINE.length());
            }
            else
            if(requestURI.startsWith(ATTACHMENT))
            {
                inline = false;
                randomNumberString = requestURI.substring(ATTACHMENT.length());
            }
            else
            {
                return null;
            }

            try
            {
                // Long.parseLong rejects an empty string, so a path of only the prefix digit, as
                // in "GET /1 HTTP/1.1", yields null.
                return new ItemServerRequest(inline, Long.parseLong(randomNumberString));
            }
            catch(NumberFormatException ex)
            {
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    private static String getRequestURI(String request)
    {
        // The upper-cased copy is used only to match "GET /" and "HTTP" regardless of case. The
        // path itself is cut from the original request, so it keeps its case.
        String ucRequest = request.toUpperCase(Locale.getDefault());
        if(ucRequest.startsWith(GET_SLASH))
        {
            int indexOfHTTP = ucRequest.indexOf(HTTP);
            // The marker must start beyond index 5 so that at least one character lies between the
            // slash and it. "GET / HTTP/1.1" passes this check but trims to an empty path, which
            // parseRequest then rejects.
            if(indexOfHTTP > GET_SLASH.length())
            {
                return request.substring(GET_SLASH.length(), indexOfHTTP).trim();
            }
        }

        return null;
    }

    public static URI getURI(int localPort, boolean inline, long randomNumber)
    {
        String url = "http://localhost:" + localPort + "/" + (inline ? INLINE : ATTACHMENT) + randomNumber;
        try
        {
            return new URI(url);
        }
        catch(URISyntaxException ex)
        {
            throw new AssertionError(ex);
        }
    }
}
