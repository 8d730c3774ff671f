/*
 * A named node in a tree: it reaches its parent and children, adds or removes children by name,
 * owns an EntryCabinet of entries, and reports the Site it belongs to.
 */
package com.solsalix.attache;

import java.util.Collection;

public interface Node {
    String getName() throws AttacheException;

    void setName(String name) throws AttacheException;

    Node getParent() throws AttacheException;

    Collection<? extends Node> getChildren() throws AttacheException;

    Node addChild(String name) throws AttacheException;

    void removeChild(String name) throws AttacheException;

    Node getChild(String name) throws AttacheException;

    EntryCabinet getEntryCabinet() throws AttacheException;

    Site getSite() throws AttacheException;
}
