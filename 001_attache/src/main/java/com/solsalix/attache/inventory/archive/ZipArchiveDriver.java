/*
 * Bundles the zip implementations: each call creates a fresh reader or writer, while every caller
 * shares the same detector and entry meta data instances.
 */
package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;

/**
 * An {@link ArchiveDriver} based on zip files.
 * 
 */
public class ZipArchiveDriver implements ArchiveDriver
{
	/**
	 * Neither class keeps per-instance state, so one instance each serves all callers.
	 */
	private static final ArchiveDetector DETECTOR = new ZipArchiveDetector();
	private static final ArchiveEntryMetaData ENTRY_META_DATA = new ZipArchiveEntryMetaData();
	
	@Override
	public ArchiveDetector getDetector()
	{
		return DETECTOR;
	}
	
	@Override
	public Archive getArchive(byte[] archive) throws AttacheException
	{
		return new ZipArchive(archive);
	}
	
	@Override
	public ArchiveOutput getArchiveOutput() throws AttacheException
	{
		return new ZipArchiveOutput();
	}
	
	@Override
	public ArchiveEntryMetaData getEntryMetaData()
	{
		return ENTRY_META_DATA;
	}
}
