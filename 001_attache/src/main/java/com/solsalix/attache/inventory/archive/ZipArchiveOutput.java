/*
 * Builds a zip archive in memory: each added entry goes through a ZipOutputStream into a byte
 * buffer, and getOutput closes the stream to finish the archive and returns the buffer's bytes, so
 * every entry must be added before that call.
 */
package com.solsalix.attache.inventory.archive;

import com.solsalix.attache.AttacheException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * An {@link ArchiveOutput} based on zip files.
 * 
 */
public class ZipArchiveOutput implements ArchiveOutput
{
	private final ByteArrayOutputStream buffer;
	private final ZipOutputStream zipOut;
	
	/**
	 * Constructor for creating a new ZipArchiveOutput.
	 */
	public ZipArchiveOutput()
	{
		this.buffer = new ByteArrayOutputStream();
		this.zipOut = new ZipOutputStream(buffer);
	}
	
	@Override
	public void addEntry(String archiveEntry, byte[] content) throws AttacheException
	{
		try
		{
			// Each entry is opened, filled and closed before the next one starts, which is the
			// order ZipOutputStream requires.
			zipOut.putNextEntry(new ZipEntry(archiveEntry));
			zipOut.write(content);
			zipOut.closeEntry();
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
	
	@Override
	public boolean addDirectoryEntry(String archiveEntry, boolean failOnError) throws AttacheException
	{
		if (!ArchiveUtil.isDirectory(archiveEntry))
		{
			throw new IllegalArgumentException("!ArchiveUtil.isDirectory(archiveEntry)");
		}
		
		try
		{
			zipOut.putNextEntry(new ZipEntry(archiveEntry));
			// The empty write adds no data; the entry exists only through its name ending in the
			// separator.
			zipOut.write(new byte[]{});
			zipOut.closeEntry();
			
			return true;
		}
		catch (IOException ex)
		{
			// With failOnError false an I/O error becomes a false result instead of an exception.
			if (failOnError)
			{
				throw new AttacheException(ex);
			}
			else
			{
				return false;
			}
		}
	}
	
	@Override
	public byte[] getOutput() throws AttacheException
	{
		try
		{
			// Closing writes the zip's central directory into the buffer; reading the buffer
			// before this would give an incomplete archive.
			zipOut.close();
			return buffer.toByteArray();
		}
		catch (IOException ex)
		{
			throw new AttacheException(ex);
		}
	}
}
