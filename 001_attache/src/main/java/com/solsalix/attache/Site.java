/*
 * Site found by a location string, exposing its root node.
 */
package com.solsalix.attache;

public interface Site {
    String getLocation() throws AttacheException;

    Node getRoot() throws AttacheException;
}
