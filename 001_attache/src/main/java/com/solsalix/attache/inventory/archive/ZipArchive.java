package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;
import com.solsalix.lib.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * An {@link Archive} based on zip files.
 * 
 */
public class ZipArchive implements Archive
{
	/**
	 * One forward-only stream over the whole array, so entries can be read only in order and only
	 * once.
	 */
	private final ZipInputStream zipIn;
	
	/**
	 * Constructor for creating an instance from the binary content of a zip archive.
	 * @param content The binary array with the content of the zip archive.
	 */
	public ZipArchive(byte[] content)
	{
		InputStream in = new ByteArrayInputStream(content);
		zipIn = new ZipInputStream(in);
	}
	
	@Override
	public String nextEntry(boolean skipDirs) throws AttacheException
	{
		try
		{
			// Moving on drops any unread content of the current entry.
			ZipEntry zipEntry = zipIn.getNextEntry();
			
			if (skipDirs)
			{
				// ZipEntry marks a directory by a name ending in "/", the same rule as
				// ArchiveUtil.isDirectory.
				while (zipEntry != null && zipEntry.isDirectory())
				{
					zipEntry = zipIn.getNextEntry();
				}
			}
			
			if (zipEntry == null)
			{
				return null;
			}
			
			return zipEntry.getName();
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
	
	@Override
	public byte[] getContent() throws AttacheException
	{
		try
		{
			// ZipInputStream reports end of stream at the end of the current entry, so this yields
			// that entry's bytes only.
			return IOUtil.readAll(zipIn);
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
	
	@Override
	public void close() throws AttacheException
	{
		try
		{
			zipIn.close();
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
}
