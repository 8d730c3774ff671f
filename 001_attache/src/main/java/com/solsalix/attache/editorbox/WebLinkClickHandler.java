package com.solsalix.attache.editorbox;

import com.solsalix.attache.AttacheException;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * LinkClickHandler that launches monitored URLs with a web browser.
 * 
 * <p/>
 * {@link #linkClicked(String)} does nothing if
 * {@code Desktop.isDesktopSupported() == false}.
 * 
 */
public class WebLinkClickHandler implements LinkClickHandler {

    private final String prefix;

    /**
     * Constructs a web link click handler that monitors URLs matching
     * the specified prefix.
     * 
     * @param prefix The prefix of monitored URLs.
     */
    public WebLinkClickHandler(String prefix) {
        this.prefix = prefix;
    }

    /**
     * Constructs a web link click handler that monitors all HTTP URLs.
     */
    public WebLinkClickHandler() {
        this("http://");
    }

    @Override
    public boolean accepts(String link) {
        return link.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    @Override
    public void linkClicked(String link) throws AttacheException {
        // Without desktop support a click is silently ignored and no exception is raised.
        if (Desktop.isDesktopSupported()) {
            try {
                URI uri = new URI(link);
                Desktop.getDesktop().browse(uri);
            }
            catch (URISyntaxException ex) {
                throw new AttacheException(ex);
            }
            catch (IOException ex) {
                throw new AttacheException(ex);
            }
        }
    }
}
