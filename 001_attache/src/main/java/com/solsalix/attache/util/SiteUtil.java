package com.solsalix.attache.util;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Entry;
import com.solsalix.attache.Node;
import com.solsalix.attache.Site;
import com.solsalix.attache.SiteElement;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * A utility class for {@link Site} objects.
 */
public final class SiteUtil {
    private SiteUtil() {
    }
    
    /**
     * Returns the path associated with a site element as an array of strings.
     * The first (zeroth) element of the path will be the name of the site root.
     * 
     * @param siteElement
     *            The site element whose path is to be retrieved.
     * @return The path to the site element as an array of strings.
     * 
     * @throws AttacheException
     *             Thrown if an {@link AttacheException} occurs.
     */
    public static String[] getPath(SiteElement siteElement) throws AttacheException {
        // Names are collected leaf first, then read backwards so the root comes first.
        Deque<String> names = new ArrayDeque<String>();
        if (siteElement.getEntryName() != null) {
            names.add(siteElement.getEntryName());
        }
        Node node = siteElement.getNode();
        // do-while, so the element's own node is always included; getNode() must not be null.
        do {
            names.add(node.getName());
            node = node.getParent();
        } while (node != null);
        String[] path = new String[names.size()];
        // Example: entry "e" in node "b" under root "a" collects [e, b, a] and returns ["a", "b",
        // "e"].
        Iterator<String> it = names.descendingIterator();
        for (int i = 0; i < path.length; i++) {
            path[i] = it.next();
        }
        return path;
    }
    
    /**
     * Returns the path associated with a site element as a string, with the
     * specified path separator.
     * 
     * @param siteElement
     *            The site element whose path is to be retrieved.
     * @param pathSeparator
     *            The string used to separate elements in the path.
     * @param includeRoot
     *            Indicates whether or not the name of the site root should be
     *            included as the first element of the path.
     * @return The path to the site element.
     * 
     * @throws AttacheException
     *             Thrown if an {@link AttacheException} occurs.
     */
    public static String getPath(
            SiteElement siteElement,
            String pathSeparator,
            boolean includeRoot
            ) throws AttacheException {
        String[] pathComps = getPath(siteElement);
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < pathComps.length; i++) {
            // Leaving out the root drops only its name, not the separator after it. With ["a",
            // "b", "e"] and "/" the result is "a/b/e", or "/b/e" without the root. A root-only
            // path gives "" without the root.
            if (i > 0 || includeRoot) {
                path.append(pathComps[i]);
            }
            if (i < pathComps.length - 1) {
                path.append(pathSeparator);
            }
        }
        return path.toString();
    }
    
    /**
     * Returns the site element corresponding to a place in the hierarchy of
     * nodes and {@link EntryCabinet}s pointed to by a path.
     * <p>
     * The first (zeroth) element of the path should be the name of the site
     * root.
     * 
     * @param site
     *            The site where the site element is sought.
     * @param path
     *            The path pointing to the site element to retrieve.
     * @return The site element.
     * 
     * @throws AttacheException
     *             Thrown if an {@link AttacheException} occurs.
     */
    public static SiteElement getSiteElement(Site site, String... path) throws AttacheException {
        if (path.length == 0) {
            throw new IllegalArgumentException("path.length == 0");
        }
        Node node = site.getRoot();
        // A path for another root gives null, not an exception.
        if (!node.getName().equals(path[0])) {
            return null;
        }
        for (int i = 1; i < path.length; i++) {
            String name = path[i];
            // An entry name at the last step wins over a child node of the same name.
            if (i == path.length - 1 &&
                    node.getEntryCabinet().getEntryNames().contains(name)) {
                return new SiteElement(node, name);
            }
            try {
                // A missing child is reported as null. An AttacheException from getEntryCabinet()
                // is not caught and still propagates.
                node = node.getChild(name);
            } catch (AttacheException ex) {
                return null;
            }
        }
        // A one-element path returns the root node itself.
        return new SiteElement(node);
    }
    
    /**
     * Returns the entry corresponding to a particular site element. This method
     * throws an {@link IllegalArgumentException} if the specified site element
     * has a <tt>null</tt> entry name.
     * 
     * @param siteElement
     *            The site element that will be used to retrieve the entry.
     * @return The entry corresponding to the given site element.
     * 
     * @throws AttacheException
     *             Thrown if an {@link AttacheException} occurs.
     */
    public static Entry getEntry(SiteElement siteElement) throws AttacheException {
        // Only elements that point at an entry are allowed; node-only elements are rejected.
        if (siteElement.getEntryName() == null) {
            throw new IllegalArgumentException("siteElement.getEntryName() == null");
        }
        return siteElement.getNode().getEntryCabinet().getEntry(siteElement.getEntryName());
    }
}
