package com.solsalix.attache.inveditor.builder;

import com.solsalix.attache.AttacheException;
import com.solsalix.attache.Item;
import com.solsalix.attache.gui.filter.AutoFilterReverser;
import com.solsalix.attache.gui.filter.FilterReverser;
import com.solsalix.attache.inventory.FileLocation;
import com.solsalix.attache.inventory.FileRef;
import com.solsalix.attache.inventory.MD5HashGenerator;
import com.solsalix.attache.inventory.archive.Archive;
import com.solsalix.attache.inventory.archive.ArchiveDriver;
import com.solsalix.attache.inventory.archive.ArchiveEntryMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class StandardFileRefMaker implements FileRefMaker
{
	private final ArchiveDriver archiveDriver;

	public StandardFileRefMaker(ArchiveDriver archiveDriver)
	{
		this.archiveDriver = archiveDriver;
	}

	@Override
	public Collection<? extends FileRef> makeFileRefs(String[] entryPath, Item item, int itemIndex)
		throws AttacheException
	{
		// Hashing and archive detection see the content with its filters reversed. The finally
		// block restores the filters even if hashing or archive reading throws.
		FilterReverser reverser = new AutoFilterReverser(item);
		reverser.reverseFilters();

		try
		{
			Collection<FileRef> fileRefs = new ArrayList<>();
			FileLocation itemLocation = new FileLocation(entryPath, itemIndex);

			byte[] itemMD5Hash = MD5HashGenerator.generateMD5Hash(item.getContent());
			FileRef itemRef = new FileRef(itemLocation, itemMD5Hash, item.getFilename(), item.getContentType());
			fileRefs.add(itemRef);

			// The top-level item is detected as an archive from the item itself, while nested
			// entries are detected by entry name.
			if (archiveDriver.getDetector().isArchive(item))
				fileRefs.addAll(getArchivedFileRefs(itemLocation, item.getContent()));

			return fileRefs;
		}
		finally
		{
			reverser.recallFilters();
		}
	}

	private Collection<FileRef> getArchivedFileRefs(FileLocation archiveLocation, byte[] archiveContent)
		throws AttacheException
	{
		Collection<FileRef> fileRefs = new ArrayList<>();

		try (Archive archive = archiveDriver.getArchive(archiveContent))
		{
			for (String archiveEntry = archive.nextEntry(true); archiveEntry != null; archiveEntry = archive.nextEntry(true))
			{
				byte[] content = archive.getContent();

				FileRef archivedRef = getArchivedFileRef(archiveLocation, content, archiveEntry);
				fileRefs.add(archivedRef);

				// Nested archives are expanded recursively
				if (archiveDriver.getDetector().isArchive(archiveEntry))
					fileRefs.addAll(getArchivedFileRefs(archivedRef.getLocation(), content));
			}
		}

		return fileRefs;
	}

	private FileRef getArchivedFileRef(FileLocation archiveLocation, byte[] content, String archiveEntry)
		throws AttacheException
	{
		// The copy is one element longer than the parent's chain, with the new name appended; the
		// parent's array is left unchanged. For example, a parent chain ["a.zip"] and the entry
		// "b.txt" give ["a.zip", "b.txt"].
		String[] archiveEntries = Arrays.copyOf(archiveLocation.getArchiveEntries(),
				archiveLocation.getArchiveEntries().length + 1);
		archiveEntries[archiveEntries.length - 1] = archiveEntry;

		FileLocation location = new FileLocation(archiveLocation.getEntryPath(), archiveLocation.getItemIndex(),
				archiveEntries);

		byte[] md5Hash = MD5HashGenerator.generateMD5Hash(content);

		// The file name and content type come from the archive entry name, not from the containing
		// item.
		ArchiveEntryMetaData entryMetaData = archiveDriver.getEntryMetaData();
		String filename = entryMetaData.getFilename(archiveEntry);
		String contentType = entryMetaData.getContentType(archiveEntry);

		return new FileRef(location, md5Hash, filename, contentType);
	}
}
