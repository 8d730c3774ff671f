/*
 * Decides whether an item, an archive entry name or a file reference denotes a zip archive. Items
 * and references outside any archive are judged by content type first and fall back to the file
 * extension only when the content type is blank, while entry names are judged by extension alone.
 */
package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.Item;
import com.solsalix.attache.inventory.FileRef;

import java.util.Locale;

/**
 * Detects zip archives.
 * 
 */
public class ZipArchiveDetector implements ArchiveDetector
{
	private static final String ZIP_CONTENT_TYPE = "application/zip";
	private static final String ZIP_FILE_EXTENSION = ".zip";
	
	@Override
	public boolean isArchive(Item item)
	{
		return isArchive(item.getFilename(), item.getContentType());
	}
	
	@Override
	public boolean isArchive(String archiveEntry)
	{
		return endsWithZipFileExt(archiveEntry);
	}
	
	@Override
	public boolean isArchive(FileRef fileRef)
	{
		// With no archive entries the reference's own name and content type decide; otherwise only
		// the name of the last entry in the location's entry path is tested.
		if (fileRef.getLocation().getArchiveEntries().length == 0)
		{
			return isArchive(fileRef.getFilename(), fileRef.getContentType());
		}
		else
		{
			String[] archiveEntries = fileRef.getLocation().getArchiveEntries();
			return isArchive(archiveEntries[archiveEntries.length -1]);
		}
	}
	
	private static boolean isArchive(String filename, String contentType)
	{
		if (ZIP_CONTENT_TYPE.equals(contentType))
		{
			return true;
		}
		// For example, a blank content type with "DATA.ZIP" gives true, whereas "text/plain" with
		// "a.zip" gives false.
		if (contentType.trim().isEmpty() && endsWithZipFileExt(filename))
		{
			return true;
		}
		
		return false;
	}
	
	private static boolean endsWithZipFileExt(String name)
	{
		// Locale.ROOT keeps the lower-casing independent of the default locale, so "X.ZIP" matches
		// ".zip" everywhere.
		return name.toLowerCase(Locale.ROOT).endsWith(ZIP_FILE_EXTENSION);
	}
}
